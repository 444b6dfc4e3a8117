// Stand-in for the runtime's EditTextWrapper: a text field.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper<android.widget.EditText> {
}
