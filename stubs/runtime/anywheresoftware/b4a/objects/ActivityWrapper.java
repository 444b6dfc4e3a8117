// Stand-in for the runtime's ActivityWrapper: loads a layout into the activity and hands each named view to the
// module's field of that name, joined to the module's subs named after it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** A resource name can't start with a digit: layout "1" is res/layout/layout1.xml. */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, BA ba) throws Exception {
		String res = name.toLowerCase(BA.cul);
		if (Character.isDigit(res.charAt(0)))
			res = "layout" + res;
		// Unlike B4A, which reads a .bal layout from assets, this inflates an XML layout resource.
		android.content.res.Resources r = ba.context.getResources();
		LayoutInflater.from(ba.context).inflate(r.getIdentifier(res, "layout", BA.packageName), getObject(), true);
		for (Field f : ba.activity.getClass().getFields()) {
			if (!ViewWrapper.class.isAssignableFrom(f.getType()))
				continue;
			int id = r.getIdentifier(f.getName().substring(1), "id", BA.packageName);
			View view = id == 0 ? null : getObject().findViewById(id);
			if (view == null)
				continue;
			ViewWrapper<View> wrapper = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, f.getName().substring(1));
			f.set(ba.activity, wrapper);
		}
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper intent = new IntentWrapper();
		intent.setObject(ba.activity.getIntent());
		return intent;
	}
}
