// Stand-in for the runtime's ImageViewWrapper: an image view.
package anywheresoftware.b4a.objects;

public class ImageViewWrapper extends ViewWrapper<android.widget.ImageView> {
}
