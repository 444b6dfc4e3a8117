// Stand-in for the runtime's keywords (Common): files, dates, colours, sizes, toasts, dialogs, activities and services.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;

	public static class Colors {
		public static final int Black = Color.BLACK, Gray = Color.GRAY;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
				CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
		public String getMessage() {
			return getObject().getMessage();
		}
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).toString();
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}

		public static String ReadString(String dir, String name) throws IOException {
			return new String(Files.readAllBytes(new java.io.File(dir, name).toPath()), StandardCharsets.UTF_8);
		}

		public static void WriteString(String dir, String name, String text) throws IOException {
			Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}

		/** The names of the files in dir. */
		public static List ListFiles(String dir) {
			List list = new List();
			list.Initialize2(ArrayToList(new java.io.File(dir).list()));
			return list;
		}

		public static long Size(String dir, String name) {
			return new java.io.File(dir, name).length();
		}

		public static long LastModified(String dir, String name) {
			return new java.io.File(dir, name).lastModified();
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			// The date format is fixed in this stub, while the runtime's DateTime.Date follows
			// DateTime.DateFormat, which a program can change.
			return new SimpleDateFormat("MM/dd/yyyy").format(ticks);
		}

		/**
		 * The time format is fixed in this stub, while the runtime's DateTime.Time follows the
		 * changeable DateTime.TimeFormat.
		 */
		public static String Time(long ticks) {
			return new SimpleDateFormat("HH:mm:ss").format(ticks);
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static java.util.List<Object> ArrayToList(Object[] array) {
		return new ArrayList<Object>(Arrays.asList(array));
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static void ToastMessageShow(String text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** What the module's process last caught. */
	public static ExceptionWrapper LastException(BA ba) {
		ExceptionWrapper e = new ExceptionWrapper();
		e.setObject(ba.sharedProcessBA.lastException);
		return e;
	}

	/** component: an Intent, or a module's class. */
	public static void StartActivity(BA ba, Object component) {
		// A module name passed as a String fails the Class cast in this stub, while the runtime's
		// StartActivity also accepts the target module's name.
		ba.context.startActivity(component instanceof Intent ? (Intent) component : new Intent(ba.context, (Class<?>) component));
	}

	public static void StartService(BA ba, Object service) {
		// Only a class is accepted here, as in StartActivity, while the runtime also accepts the
		// service module's name as a String.
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) service));
	}

	/** Calls a sub of another module, named by its class or by its name. */
	public static Object CallSubNew2(BA mine, Object module, String sub, Object argument) throws Exception {
		Class<?> cls = module instanceof Class ? (Class<?>) module : Class.forName(BA.packageName + "." + ((String) module).toLowerCase(BA.cul));
		BA ba = (BA) cls.getField("processBA").get(null);
		return ba == null ? null : ba.raiseEvent(mine, sub, argument);
	}

	/** Shows a modal dialog; returns the button pressed (DialogResponse), once one is pressed. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, Msgbox.answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, Msgbox.answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, Msgbox.answer);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		return Msgbox.showModal(b.create());
	}

	/** Ends the process, as on a phone. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
