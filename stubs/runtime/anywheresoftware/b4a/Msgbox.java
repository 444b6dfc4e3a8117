// Stand-in for the runtime's Msgbox: modal dialogs, which return only once they are answered or dismissed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;
	private static int result;

	/** Closes the modal dialog on screen, if any (the activity is paused). */
	public static void dismiss(boolean force) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/** Records the answer of a button or list item; the dialog then closes itself. */
	public static final DialogInterface.OnClickListener answer = (dialog, which) -> result = which;

	/** Shows the dialog and runs the main thread's messages until it closes; returns the answer, or cancelled (-3). */
	public static int showModal(Dialog dialog) {
		final boolean[] closed = {false};
		result = DialogInterface.BUTTON_NEUTRAL;
		dialog.setOnDismissListener(d -> closed[0] = true);
		dialog.show();
		Dialog outer = visible;
		visible = dialog;
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message msg = (Message) next.invoke(Looper.myQueue());
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			visible = outer;
		}
		return result;
	}
}
