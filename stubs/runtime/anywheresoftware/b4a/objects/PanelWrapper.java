// Stand-in for the runtime's PanelWrapper: a panel.
package anywheresoftware.b4a.objects;

public class PanelWrapper extends ViewWrapper<anywheresoftware.b4a.BALayout> {
}
