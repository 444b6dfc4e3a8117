// Stand-in for the runtime's ButtonWrapper: a button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}
