package office.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListAdapter;

import anywheresoftware.b4a.keywords.Common;

import com.sun.net.httpserver.HttpServer;

import wap.WapServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The host's part under Robolectric, as a phone does it: a new process, main started, the services that the app
 *  starts and stops, time passing; and a person answering the app's dialogs. */
public class Host {
	static ActivityController<main> activity;
	static final Map<String, ServiceController<?>> services = new HashMap<>();

	/** The wap server stand-in on a free port of 127.0.0.1, with its sample data. */
	static HttpServer server() throws Exception {
		WapServer.requests.clear();
		return WapServer.start(0, "stubs/server/wap-data.txt");
	}

	/** Settings saved earlier: the wap server at 127.0.0.1 on that port. */
	static void settings(HttpServer server, String seconds) throws Exception {
		String dir = RuntimeEnvironment.getApplication().getFilesDir().toString();
		Common.File.WriteString(dir, "yt1.txt", "127.0.0.1");
		Common.File.WriteString(dir, "yt3.txt", String.valueOf(server.getAddress().getPort()));
		Common.File.WriteString(dir, "yt2.txt", seconds);
	}

	/** A new process starts main, which lays out and runs Activity_Create. */
	static main start() throws Exception {
		for (String name : new String[] {"isFirst", "processGlobalsRun", "afterFirstLayout", "mostCurrent", "previousOne"}) {
			Field f = main.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, name.equals("isFirst") ? Boolean.TRUE : f.getType() == boolean.class ? Boolean.FALSE : null);
		}
		kehu.processBA = null;
		services.clear();
		activity = Robolectric.buildActivity(main.class).setup();
		run(() -> activity.get()._p1 != null && activity.get()._p1.IsInitialized());
		return activity.get();
	}

	/** Lets time pass on the main thread (100 ms a step) and starts or stops the services asked for, until done. */
	static void run(BooleanSupplier done) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Application app = RuntimeEnvironment.getApplication();
			for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
				ServiceController<?> s = services.remove(i.getComponent().getClassName());
				if (s != null)
					s.destroy();
			}
			for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
				String name = i.getComponent().getClassName();
				if (!services.containsKey(name))
					services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create());
				services.get(name).startCommand(0, 1);
			}
			if (done.getAsBoolean())
				return;
		}
		throw new AssertionError("timed out");
	}

	/** Answers the next dialog that the app shows, from another thread, as a person taps it. */
	static void answer(Consumer<AlertDialog> tap) {
		Dialog before = ShadowDialog.getLatestDialog();
		new Thread(() -> {
			for (int i = 0; i < 1000; i++) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != before && d != null && d.isShowing()) {
					new Handler(Looper.getMainLooper()).post(() -> tap.accept((AlertDialog) d));
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	/** Taps the item of that text in the next menu. */
	static void pick(String item) {
		answer(d -> {
			ListAdapter items = d.getListView().getAdapter();
			for (int i = 0; i < items.getCount(); i++)
				if (items.getItem(i).toString().equals(item))
					d.getListView().performItemClick(null, i, i);
		});
	}
}
