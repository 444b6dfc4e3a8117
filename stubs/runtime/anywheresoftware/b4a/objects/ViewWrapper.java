// Stand-in for the runtime's ViewWrapper: a view's place, size, colour and visibility, and its click event.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Joins the view's events to the subs named after eventName (a layout's view: its name). */
	public void innerInitialize(final BA ba, final String eventName) {
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_click"));
	}

	private ViewGroup.MarginLayoutParams lp() {
		return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
	}

	private void changed() {
		getObject().requestLayout();
	}

	public void setLeft(int left) {
		lp().leftMargin = left;
		changed();
	}

	public void setTop(int top) {
		lp().topMargin = top;
		changed();
	}

	public void setWidth(int width) {
		lp().width = width;
		changed();
	}

	public void setHeight(int height) {
		lp().height = height;
		changed();
	}

	public int getWidth() {
		return lp().width;
	}

	public int getHeight() {
		return lp().height;
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}
}
