// Stand-in for the runtime's NotificationWrapper: an Android notification; tapping it opens the module's activity
// with the extra "Notification_Tag".
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private static final String CHANNEL = "officeIM";
	private int icon;
	private boolean sound = true, vibrate = true;
	private Notification.Builder builder;

	public void Initialize() {
		builder = new Notification.Builder(BA.applicationContext, CHANNEL);
	}

	/** The drawable resource of that name. */
	public void setIcon(String name) {
		icon = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	/** activity: the activity module to open, or "" for the module of ba. */
	public void SetInfo(BA ba, String title, String body, Object activity) throws ClassNotFoundException {
		Class<?> cls = activity instanceof Class ? (Class<?>) activity : Class.forName(ba.className);
		Intent intent = new Intent(ba.context, cls).putExtra("Notification_Tag", String.valueOf(activity))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		builder.setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(ba.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	@SuppressWarnings("deprecation")
	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
		// The defaults here never ask for the light, while the runtime's Notification also has a
		// Light setting that stays on unless it is turned off.
		nm.notify(id, builder.setSmallIcon(icon).setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)).build());
	}
}
