// Stand-in for the BASIC-to-Android runtime's BA: a module's subs, found by name, and the events raised to them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static String packageName;
	public static Context applicationContext;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Exception lastException;
	}

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	private final HashMap<String, Method> htSubs;
	private boolean activityPaused;

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.className = className;
		packageName = notUsed;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	/** Collects the module's subs: its static methods named "_" + the sub's name. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named after the event and returns its result (none while the activity is paused, unless allowed);
	 * raised on another thread, it runs later on the main thread. */
	public Object raiseEvent2(final Object sender, final boolean allowDuringPause, final String event, final boolean throwErrorIfMissing, final Object... params) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(() -> raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params));
			return null;
		}
		Method m = htSubs.get(event.toLowerCase(cul));
		if (activityPaused && !allowDuringPause)
			return null;
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	/** No module of this program asks for an activity result. */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		LogInfo("onActivityResult " + requestCode + ": " + resultCode);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	/** The index of the first value that equals o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(o))
				return i;
		return -1;
	}

	public static String NumberToString(double d) {
		return d == (long) d ? Long.toString((long) d) : Double.toString(d);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}
