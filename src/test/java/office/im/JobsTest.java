package office.im;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import wap.WapServer;

/** The jobs of main, each from the program's start, against the wap server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	static final String USER = "张三", MESSAGE = "下午三点在会议室开会", KEHU = "office.im.kehu";
	HttpServer server;

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	static boolean shown(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static long requests(String page) {
		return WapServer.requests.stream().filter(r -> r.startsWith(page + "?")).count();
	}

	static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	static Notification notification() {
		return shadowOf(notifications()).getNotification(1);
	}

	static void waitFor(long ms) throws Exception {
		long end = SystemClock.uptimeMillis() + ms;
		Host.run(() -> SystemClock.uptimeMillis() >= end);
	}

	/** Settings at this server (polling every second), the program's start, and a login. */
	main login(String password) throws Exception {
		server = Host.server();
		Host.settings(server, "1");
		main m = Host.start();
		m._p1t1.setText(USER);
		m._p1t2.setText(password);
		m._p1b1.getObject().performClick();
		return m;
	}

	main loggedIn() throws Exception {
		main m = login("123456");
		Host.run(() -> shown(m._p2) && Host.services.containsKey(KEHU));
		return m;
	}

	String wap() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/wap/";
	}

	@Test
	public void startShowsTheLoginPanelWithTheDefaultsAndTheNotification() throws Exception {
		main m = Host.start();
		assertTrue(shown(m._p1));
		assertFalse(shown(m._p2) || shown(m._p3) || shown(m._pp1));
		assertEquals(m.layout.getWidth(), m._p1.getObject().getWidth());
		assertEquals("203.0.113.10", m._p3t1.getText());
		assertEquals("60000", m._p3t3.getText());
		assertEquals("30", m._p3t2.getText());
		assertEquals(30, main._miao2);
		assertEquals("officeIM", shadowOf(notification()).getContentText());
	}

	@Test
	public void settingsAreSavedOrDroppedAndReadBackAtTheNextStart() throws Exception {
		server = Host.server();
		main m = Host.start();
		String dir = Common.File.getDirInternal(), port = String.valueOf(server.getAddress().getPort());
		m._p1b2.getObject().performClick();
		assertTrue(shown(m._p3));
		m._p3t1.setText("127.0.0.1");
		m._p3t2.setText("5");
		m._p3t3.setText(port);
		m._p3tt1.getObject().performClick();
		m._p3tt2.getObject().performClick();
		assertEquals("1", Common.File.ReadString(dir, "yt6.txt"));
		m._p3tt2.getObject().performClick();
		m._p3b1.getObject().performClick();
		assertEquals("设置已保存", toast());
		assertFalse(shown(m._p3));
		m._p1b2.getObject().performClick();
		m._p3t1.setText("192.0.2.1");
		m._p3b2.getObject().performClick();
		assertFalse(shown(m._p3));
		assertEquals("127.0.0.1", Common.File.ReadString(dir, "yt1.txt"));
		m._p1t1.setText(USER);
		m._p1t2.setText("123456");
		m._p1b1.getObject().performClick();
		Host.run(() -> shown(m._p2));
		assertFalse(Common.File.Exists(dir, "yt8.txt"));

		main next = Host.start();
		assertEquals("127.0.0.1", next._p3t1.getText());
		assertEquals("5", next._p3t2.getText());
		assertEquals(port, next._p3t3.getText());
		assertEquals("127.0.0.1:" + port, main._serveraddress);
		assertEquals(5, main._miao2);
		assertTrue(next._p3tt1.getObject().isChecked());
		assertFalse(next._p3tt2.getObject().isChecked());
		assertEquals(USER, next._p1t1.getText());
		assertEquals("", next._p1t2.getText());
		next._p3t2.setText("abc");
		next._p3b1.getObject().performClick();
		assertEquals("30", Host.start()._p3t2.getText());
		assertEquals(30, main._miao2);
	}

	@Test
	public void loginShowsTheStartPageSendsThePositionAndStartsKehu() throws Exception {
		main m = loggedIn();
		assertFalse(shown(m._p1));
		assertEquals(wap() + "login.asp?action=adminlogin&user=%D5%C5%C8%FD&pass=123456", shadowOf(m._web1.getObject()).getLastLoadedUrl());
		Host.run(() -> WapServer.requests.stream().anyMatch(r -> r.startsWith("gps_update.asp?") && r.contains("uid=" + USER)));
	}

	@Test
	public void loginFailsWithAWrongPasswordOrNoServer() throws Exception {
		main m = login("654321");
		Host.run(() -> "用户名或密码错误".equals(toast()));
		assertTrue(shown(m._p1));
		assertFalse(shown(m._p2) || shown(m._p3) || Host.services.containsKey(KEHU));
		server.stop(0);
		m._p1b1.getObject().performClick();
		Host.run(() -> "连接wap服务器失败".equals(toast()));
		assertTrue(shown(m._p3));
	}

	@Test
	public void webButtonsGoBackForwardAndReload() throws Exception {
		main m = loggedIn();
		WebView web = m._web1.getObject();
		String start = web.getUrl(), news = wap() + "news.asp?id=3";
		shadowOf(web).pushEntryToHistory(start);
		shadowOf(web).pushEntryToHistory(news); // a link followed in the start page
		String[] urls = {start, news, news};
		ViewWrapper<?>[] buttons = {m._p2b1, m._p2b2, m._p2b3};
		for (int i = 0; i < 3; i++) {
			m._pp1.setVisible(true);
			buttons[i].getObject().performClick();
			assertFalse(shown(m._pp1));
			assertEquals(urls[i], web.getUrl());
		}
		assertEquals(news, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void logoutAsksThenLogsOutAndStopsKehu() throws Exception {
		main m = loggedIn();
		Host.pick("取消");
		m._p2b4.getObject().performClick();
		assertTrue(shown(m._p2) && Host.services.containsKey(KEHU));
		Host.pick("注销");
		m._p2b4.getObject().performClick();
		assertTrue(shown(m._p1));
		assertFalse(shown(m._p2));
		assertEquals("", m._p1t2.getText());
		assertEquals(wap(), shadowOf(m._web1.getObject()).getLastLoadedUrl());
		Host.run(() -> requests("logout2.asp") == 1 && !Host.services.containsKey(KEHU));
	}

	@Test
	public void exitAsksThenEndsTheApp() throws Exception {
		main m = loggedIn();
		Host.pick("取消");
		m._p2b5.getObject().performClick();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Host.pick("退出");
		m._p2b5.getObject().performClick();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backKeyAsksToExitHideOrCancel() throws Exception {
		main m = Host.start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		Host.answer(d -> {
			assertEquals("确认关闭程序", shadowOf(d).getMessage().toString());
			d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		});
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(m.isFinishing());
		assertNull(shadowOf(m).getNextStartedActivity());
		Host.answer(d -> d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(shadowOf(m).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(m.isFinishing());
		Host.answer(d -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(m.isFinishing());
	}

	@Test
	public void aLinkToAFileIsDownloadedThenOpenedOrNot() throws Exception {
		main m = loggedIn();
		WebView web = m._web1.getObject();
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, wap() + "news.asp?id=3"));
		Host.pick("打开");
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, wap() + "report.pdf"));
		assertEquals("开始下载", toast());
		Host.run(() -> toast().startsWith("下载完成，已保存到") && toast().endsWith("report.pdf"));
		String file = Common.File.getDirDefaultExternal() + "/report.pdf";
		assertEquals("%PDF-1.4 本周工作报告", new String(Files.readAllBytes(Paths.get(file)), "GBK"));
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("file://" + file, view.getDataString());
		Host.pick("取消");
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, wap() + "notes.txt");
		Host.run(() -> toast().endsWith("notes.txt"));
		assertNull(shadowOf(m).getNextStartedActivity());
		Host.pick("打开");
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, wap() + "plan.dps");
		Host.run(() -> "没有安装打开这个类型文件的应用".equals(toast()));
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void downloadsListShowsTheFilesThenOpensOrDeletesThem() throws Exception {
		main m = loggedIn();
		String dir = Common.File.getDirDefaultExternal();
		Files.write(Paths.get(dir, "a.txt"), new byte[3 * 1024]);
		Files.write(Paths.get(dir, "b.pdf"), new byte[10]);
		m._p2b6.getObject().performClick();
		assertTrue(shown(m._pp1));
		ListView list = m._lv1.getObject();
		assertEquals(2, list.getAdapter().getCount());
		int a = m._lv1.GetItem(0).equals("a.txt") ? 0 : 1;
		ViewGroup row = (ViewGroup) list.getAdapter().getView(a, null, list);
		assertEquals("a.txt", ((TextView) row.getChildAt(0)).getText().toString());
		assertTrue(((TextView) row.getChildAt(1)).getText().toString().matches("3 kB, \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		Host.pick("取消");
		list.performItemClick(null, a, a);
		assertEquals(2, list.getAdapter().getCount());
		assertNull(shadowOf(m).getNextStartedActivity());
		Host.pick("删除");
		list.performItemClick(null, a, a);
		assertFalse(Common.File.Exists(dir, "a.txt"));
		assertEquals(1, list.getAdapter().getCount());
		Host.pick("打开");
		list.performItemClick(null, 0, 0);
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals("application/pdf", view.getType());
		assertEquals("file://" + dir + "/b.pdf", view.getDataString());
	}

	@Test
	public void kehuShowsNewMessagesUntilReadAndStopsAtLogout() throws Exception {
		main m = login("654321");
		Host.run(() -> "用户名或密码错误".equals(toast()));
		waitFor(2000);
		assertEquals("officeIM", shadowOf(notification()).getContentText());
		m._p1t2.setText("123456");
		m._p1b1.getObject().performClick();
		Host.run(() -> MESSAGE.equals(shadowOf(notification()).getContentText()));
		assertEquals(MESSAGE, main._msgmsg);
		Host.activity.pause().newIntent(shadowOf(notification().contentIntent).getSavedIntent()).resume();
		Host.run(() -> requests("message_read.asp") == 1);
		notifications().cancelAll();
		long polls = requests("message.asp");
		Host.run(() -> requests("message.asp") >= polls + 2);
		assertNull(notification());
		Host.pick("注销");
		m._p2b4.getObject().performClick();
		Host.run(() -> !Host.services.containsKey(KEHU));
		waitFor(500);
		long stopped = requests("message.asp");
		waitFor(3000);
		assertEquals(stopped, requests("message.asp"));
	}

	@Test
	public void kehuShowsNoOldMessageOnceTheServerIsGone() throws Exception {
		loggedIn();
		Host.run(() -> MESSAGE.equals(shadowOf(notification()).getContentText()));
		server.stop(0);
		notifications().cancelAll();
		waitFor(3000);
		assertNull(notification());
	}
}
