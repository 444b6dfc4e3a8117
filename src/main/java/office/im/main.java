package office.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that is currently in front; onCreate and onResume set it and onPause clears it, and
	 * every static handler below reads its fields, so those handlers only work while it is
	 * non-null.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed over to afterFirstLayout for the current
	 * instance; onCreate resets it to false for each new instance so the polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides between
	 * building processBA and finishing a leftover earlier instance, and it is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of each module are set up only once
     * per process, however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built from the application context on the first create, so it outlives
	 * individual instances; every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; it stays null until afterFirstLayout
	 * runs, and onResume uses that null to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it stays null, onCreateOptionsMenu returns false so no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak reference to an instance that was paused without finishing; the next non-first onCreate
     * finishes it so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * With both flags false, onCreate requests a window without a title bar and leaves the
     * full-screen flag unset.
     */
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    
		public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached result of the lookup for an activity_keypress handler; null means it has not been
	 * checked yet, so the lookup happens on the first key press only. onKeyUpSubExist works the
	 * same way for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Creates the instance, sets up its window and root layout, and defers all event raising to
     * WaitForLayout because child sizes are computed from the root layout's measured size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only on the first creation in the process: processBA takes the application context
			// so it is not tied to this activity, and loadHtSubs registers this class's handlers
			// so event names can be matched to methods.
			processBA = new BA(this.getApplicationContext(), null, null, "office.im", "office.im.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored so dip values convert to pixels; with density 2.0, the
	        // DipToCurrent(50) used in _activity_create yields 100 pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// requestFeature has to come before setContentView, which Android enforces by throwing, so
		// these window settings must stay ahead of the layout being attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
		// Clears the shared weak reference to the previous activity BA, so until afterFirstLayout
		// publishes a new one nothing resolves to a BA of an old activity.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size yet at this point, so WaitForLayout is posted after 5 ms and
		// keeps reposting until a width is known.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current instance's root layout reports a nonzero width, pins the
	 * layout params to the measured size, and then calls afterFirstLayout once. It stops quietly
	 * if the work is already done or if no instance is current, for example after a pause in the
	 * meantime. Being static, it holds no reference to an activity and reads mostCurrent on every
	 * run.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured height and width into the layout params gives the later
			// percentage and dip sizing in _activity_create a fixed base.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation for the current instance only, in a fixed order: build and publish
	 * activityBA, reset view ids, wrap the activity, run process globals once, then instance
	 * globals, raise activity_create, clear isFirst, and finally raise activity_resume unless
	 * another instance became current during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "office.im", "office.im.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting lastId makes the view ids handed out while this instance loads its layout
        // start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must run before activity_create, because _process_globals creates the
        // content chooser _cc that _activity_create initialises on the first run; _globals then
        // replaces every per-instance view wrapper with a fresh one.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The second argument true asks for the event to be raised even while the activity is not
        // yet marked as resumed; isFirst reaches _activity_create as its _firsttime parameter.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have caused another instance to become current, in which case
		// this one must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the options
        // menu is rebuilt with any items added during create; an error is only printed and
        // creation continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items registered while the activity is running; they are turned into real menu
	 * entries the next time onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems: each entry gets its title, an icon when one is set,
	 * a show-in-bar request through reflection on API 11 and above when addToBar is set, and a
	 * click listener. Returning false when no items exist keeps the menu from showing at all.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
			
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
					} 
				catch (Exception e) {
					e.printStackTrace();
					}
                }
			// The event name is lower-cased with the BA culture, so an item whose event name is
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    /**
     * Forwards every focus change to the activity_windowfocuschanged event with the new focus
     * state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * When an activity_keypress handler exists, it gets the key code first: a null or true result
	 * consumes the key, a false result on BACK finishes the activity, and a false result for any
	 * other key falls through to the default handling. Here _activity_keypress returns false when
	 * the user picks the exit button, so BACK then finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same contract as onKeyDown for activity_keyup, without the BACK special case.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    /**
     * Storing the new intent lets GetStartingIntent in _activity_resume see the latest one, such
     * as an intent carrying Notification_Tag.
     */
    @Override
    public void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }
	/**
	 * Returns early when creation never reached afterFirstLayout, since then _activity is null.
	 * Otherwise it dismisses open message boxes, raises activity_pause with isFinishing as the
	 * user-closed flag, marks the process paused, clears mostCurrent, and remembers this instance
	 * in previousOne when it is not finishing.
	 */
	@Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/**
	 * Clearing previousOne on destroy stops onCreate from trying to finish an activity that is
	 * already gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	/**
	 * Makes this instance current again and queues the resume event, but only after creation has
	 * finished; the first resume is raised by afterFirstLayout instead.
	 */
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs on a later turn of
        	// the message loop and ResumeMessage checks again that this instance is still the
        	// current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Queued resume event that keeps only a weak reference, so a pending message does not hold a
     * finished activity in memory; it does nothing if no instance is current or a different one
     * has taken over since it was posted.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Every activity result is passed straight to processBA, which delivers it to whichever
	 * component started the request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising the globals event runs _globals, which resets the per-instance fields of the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Server address in host:port form, used as the authority of every request URL built in this
 * class.
 */
public static String _serveraddress = "";
/**
 * Id and password as typed at the last login; _activity_resume and the GPS update reuse them after
 * the text fields may have changed.
 */
public static String _uid = "";
public static String _up = "";
/**
 * Integer form of the interval string _miao, recomputed only in _activity_create.
 */
public static int _miao2 = 0;
/**
 * Set to 8 when login is pressed and to 2 after a successful login; this class only writes it.
 */
public static int _isdl = 0;
public static String _msgmsg = "";
/**
 * Content chooser created once per process by _process_globals and initialised with event prefix
 * CC on the first create; results arrive in _cc_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public static String _miao = "";
public com.rootsoft.rsasyncdownloader.RSAsyncDownloader _asyncdownloader = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _p1t1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _p1b1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _p1b2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _web1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p21 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p32 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _p3t1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _p3t2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _p3b1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _p3b2 = null;
/**
 * URLs of the httputils jobs; the job name passed to _download is the same as the field name, such
 * as php1, which is how _jobdone picks the case.
 */
public static String _php1 = "";
public static String _php2 = "";
public static String _phpgps = "";
public static String _php33 = "";
public static String _php44 = "";
public static String _return1 = "";
/**
 * Latitude, longitude and altitude as strings, set by _gps_locationchanged and sent with the GPS
 * update after login; they stay empty until a location arrives.
 */
public static String _gpsx = "";
public static String _gpsy = "";
public static String _gpsz = "";
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
/**
 * Although static, the port, interval, flags and URL strings are reached as mostCurrent._port and
 * similar; Java resolves such accesses to the class field, so the instance reference is not
 * actually read.
 */
public static String _port = "";
public anywheresoftware.b4a.objects.EditTextWrapper _p3t3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _p3tt1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _p3tt2 = null;
/**
 * Remember flags loaded from yt5.txt and yt6.txt; only the exact string 1 counts as on.
 */
public static String _ifid = "";
public static String _ifpass = "";
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _webviewextras1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p1top = null;
public anywheresoftware.b4a.objects.LabelWrapper _p1topt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _p2t2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _p1t2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p3top1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _p3topt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p1tu1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p3tu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p2b6 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public kehu _kehu = null;

/**
 * Runs the process globals of this module and of httputils, httputilsservice and kehu once per
 * process. The flag is set before the calls, so a failure is not retried, and any checked
 * exception is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
	        processGlobalsRun = true;
	        try {
		        main._process_globals();
		        httputils._process_globals();
		        httputilsservice._process_globals();
		        kehu._process_globals();
	        } catch (Exception e) {
		        throw new RuntimeException(e);
	        }
        }
	}
/**
 * True only while an instance of this activity is current, which is between onCreate or onResume
 * and the next onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
/**
 * Replaces every per-instance view wrapper with a new, unbound wrapper and resets the per-instance
 * strings; LoadLayout in _activity_create then binds the wrappers to the views of layout 1, so
 * this must run first.
 */
public static String  _globals() throws Exception{
mostCurrent._asyncdownloader = new com.rootsoft.rsasyncdownloader.RSAsyncDownloader();
_miao = "";
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1t1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p1b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p1b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._web1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._p21 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p2b2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p2b3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p2b5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p2b4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_php1 = "";
_php2 = "";
_phpgps = "";
_php33 = "";
_php44 = "";
_return1 = "";
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p32 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3t1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p3t2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p3b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p3b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_gpsx = "";
_gpsy = "";
_gpsz = "";
mostCurrent._p3t3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p3tt1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._p3tt2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_port = "";
_ifid = "";
_ifpass = "";
mostCurrent._webviewextras1 = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._p1top = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p1topt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p2t2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p1t2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p3top1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p3topt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p1tu1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p3tu1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p2b6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pp1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads layout 1, colours and sizes every panel relative to the screen, skins buttons and text
 * fields, restores settings and saved credentials from the files in internal storage, fills the
 * settings panel, posts the status notification and attaches a chrome client to the WebView.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
mostCurrent._pp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (158),(int) (182)));
mostCurrent._lv1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
mostCurrent._lv1.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
mostCurrent._lv1.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lv1.getTwoLinesLayout().Label.setTextSize((float) (18));
mostCurrent._lv1.getTwoLinesLayout().SecondLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
mostCurrent._lv1.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lv1.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
mostCurrent._lv1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
// PerXToCurrent(100) and PerYToCurrent(100) give the full width and height in pixels, so on a
// screen 1080 pixels wide p1 becomes 1080 wide; p2 and p3 are sized the same way further down.
mostCurrent._p1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Job results from httputils are directed to the JobDone handler of Main, which is _jobdone here.
mostCurrent._httputils._callbackactivity = "Main";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
mostCurrent._p21.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (231),(int) (234)));
mostCurrent._p1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p1.setTop((int) (0));
mostCurrent._p1.setLeft((int) (0));
// Places the left edge 40 dip left of the horizontal centre; at 1080 pixels and density 2.0 that
// is 540 - 80 = 460.
mostCurrent._p1tu1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Text fields and buttons of the login and settings panels are 100 dip narrower than the screen;
// at 1080 pixels and density 2.0 they are 880 pixels wide.
mostCurrent._p1t1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p1t2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p1b1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p1b2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Puts the left edge of label6 150 dip in from the right edge of the screen.
mostCurrent._label6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
mostCurrent._p3tu1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._p3t1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p3t2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p3t3.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p3b1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._p3b2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Both states use the same drawable, so these buttons keep one look whether pressed or not.
_myan(mostCurrent._p1b1,"dh_bg111","dh_bg111");
_myan(mostCurrent._p1b2,"dh_bg111","dh_bg111");
_myan(mostCurrent._p3b1,"dh_bg111","dh_bg111");
_myan(mostCurrent._p3b2,"dh_bg111","dh_bg111");
// The text fields are rewrapped as plain views so _mybj can give each one the input drawable as
// its background.
_mybj((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p1t1.getObject()))),"input");
_mybj((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p1t2.getObject()))),"input");
_mybj((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p3t1.getObject()))),"input");
_mybj((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p3t2.getObject()))),"input");
_mybj((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p3t3.getObject()))),"input");
mostCurrent._p3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p3.setTop((int) (0));
mostCurrent._p3.setLeft((int) (0));
mostCurrent._p2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p2.setTop((int) (0));
mostCurrent._p2.setLeft((int) (0));
mostCurrent._web1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The WebView takes the height of p2 minus 50 dip, leaving the bottom strip for the p21 button bar
// placed below.
mostCurrent._web1.setHeight((int) (mostCurrent._p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The file list panel pp1, label7 and lv1 are made 5 dip wider than the screen; lv1 is 90 dip
// shorter than p2, whereas pp1 matches the WebView height.
mostCurrent._pp1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pp1.setHeight((int) (mostCurrent._p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._label7.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lv1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lv1.setHeight((int) (mostCurrent._p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._web1.setHeight((int) (mostCurrent._p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The bar p21 fills the last 50 dip of p2 across its full width.
mostCurrent._p21.setTop((int) (mostCurrent._p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._p21.setWidth(mostCurrent._p2.getWidth());
mostCurrent._p21.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The six bar icons sit in slots one sixth of the width wide, each at width/12 - 25 dip + k *
// width/6, with k running from 0 to 5 for p2b1, p2b2, p2b3, p2b6, p2b4 and p2b5. At 1080 pixels
// and density 2.0 the left edges are 40, 220, 400, 580, 760 and 940.
mostCurrent._p2b1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._p2b2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
mostCurrent._p2b3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
mostCurrent._p2b6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
mostCurrent._p2b4.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
mostCurrent._p2b5.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
// The port comes from yt3.txt when it exists and is otherwise 60000.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt")) {
mostCurrent._port = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt");
 }else {
mostCurrent._port = "60000";
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt1.txt")) {
_serveraddress = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt1.txt");
mostCurrent._p3t1.setText(_serveraddress);
mostCurrent._port = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt");
_serveraddress = _serveraddress+":"+mostCurrent._port;
anywheresoftware.b4a.keywords.Common.Log(_serveraddress);
 }else {
// Without a saved address, both the field and _serveraddress fall back to the built-in default
// host and port 60000.
mostCurrent._p3t1.setText("203.0.113.10");
_serveraddress = "203.0.113.10:60000";
 };
// The interval comes from yt2.txt, defaulting to 30, and any value that IsNumber rejects is
// replaced by 30 as well.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt2.txt")) {
mostCurrent._miao = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt2.txt");
 }else {
mostCurrent._miao = "30";
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._miao)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._miao = "30";
 };
// The cast truncates, so a saved interval of 12.7 becomes 12.
_miao2 = (int) (Double.parseDouble(mostCurrent._miao));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_miao2));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt")) {
mostCurrent._ifid = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt");
 }else {
mostCurrent._ifid = "0";
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt")) {
mostCurrent._ifpass = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt");
 }else {
mostCurrent._ifpass = "0";
 };
// Only the exact string 1 turns a toggle on; any other content leaves it unchecked.
if ((mostCurrent._ifid).equals("1")) {
mostCurrent._p3tt1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._ifpass).equals("1")) {
mostCurrent._p3tt2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// The saved id and password are put back into the login fields only when their remember flag is 1
// and the file exists.
if ((mostCurrent._ifid).equals("1")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt7.txt")) {
mostCurrent._p1t1.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt7.txt"));
 };
 };
if ((mostCurrent._ifpass).equals("1")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt8.txt")) {
mostCurrent._p1t2.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt8.txt"));
 };
 };
// The settings panel shows the effective interval and port, including any defaults chosen above.
mostCurrent._p3t2.setText(mostCurrent._miao);
mostCurrent._p3t3.setText(mostCurrent._port);
_xiaoxi1("officeIM");
mostCurrent._webviewextras1.addWebChromeClient(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._web1.getObject()),"");
// The content chooser is initialised only on the first create in the process, matching its
// one-time creation in _process_globals.
if (_firsttime) {
_cc.Initialize("CC");
 };
return "";
}
/**
 * On BACK, shows a three-button dialog whose responses switchObjectToInt maps as NEGATIVE to 0,
 * CANCEL to 1 and POSITIVE to 2. NEGATIVE (the cancel button) returns true so the key is consumed
 * and nothing happens; CANCEL (the hide button) opens the home screen and consumes the key;
 * POSITIVE (the exit button) returns false, and onKeyDown then finishes the activity. Any other
 * response or key falls through to false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _ret = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2("确认关闭程序","","退出","隐藏","取消",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_ret,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(1));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
case 1:
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(2));
_showhomescreen();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
case 2:
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(3));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
 };
return false;
}
/**
 * Writes only a fixed number to the log; the user-closed flag is not used.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(11111111123L));
return "";
}
/**
 * When the starting intent carries a Notification_Tag extra, requests the message-read page as job
 * php33 with the id and password from the last login. _jobdone has no case for php33, so only the
 * request itself has an effect.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _xi = null;
_xi = mostCurrent._activity.GetStartingIntent();
if (_xi.HasExtra("Notification_Tag")) {
anywheresoftware.b4a.keywords.Common.Log(String.valueOf(_xi.GetExtra("Notification_Tag")));
mostCurrent._php33 = "http://"+_serveraddress+"/wap/message_read.asp?uid="+_encodeurl(_uid)+"&pass="+_encodeurl(_up);
mostCurrent._httputils._download(mostCurrent.activityBA,"php33",mostCurrent._php33);
 };
return "";
}
/**
 * Reports the finished download with its directory and file name, then offers to open the file
 * through _okwenj using directory + "/" + file name.
 */
public static String  _asyncdownloader_finished(String _filepath) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("下载完成，已保存到"+mostCurrent._asyncdownloader.getDirectory()+"  "+mostCurrent._asyncdownloader.getFileName(),anywheresoftware.b4a.keywords.Common.False);
_okwenj(mostCurrent._asyncdownloader.getDirectory()+"/"+mostCurrent._asyncdownloader.getFileName());
return "";
}
public static String  _asyncdownloader_started() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("开始下载",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Progress updates are received but ignored.
 */
public static String  _asyncdownloader_update(int _progress) throws Exception{
return "";
}
/**
 * On success, turns a content result into a file path, splits it at "/", and joins every segment
 * except the last into _ftp with a trailing slash; the results are only logged. For
 * /sdcard/a/b.txt the parts are "", sdcard, a and b.txt, so _ftp becomes /sdcard/a/ and b.txt is
 * logged last. On failure, shows the last exception message if one is set.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
String _realpath = "";
String[] _stringarray = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
String _ftp = "";
int _i = 0;
if (_success) {
anywheresoftware.b4a.keywords.Common.Log("Dir");
anywheresoftware.b4a.keywords.Common.Log(_dir);
if ((_dir).equals("ContentDir")) {
_realpath = _getpathfromcontentresult(_filename);
anywheresoftware.b4a.keywords.Common.Log("realPath = "+_realpath);
 }else {
_realpath = _filename;
 };
anywheresoftware.b4a.keywords.Common.Log("FileName");
anywheresoftware.b4a.keywords.Common.Log(_realpath);
_stringarray = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_realpath);
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(_stringarray));
_ftp = "";
{
final int step = 1;
// With only one segment the limit is -1, so the loop is skipped and _ftp stays empty.
final int limit = (int) (_l2.getSize()-2);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
anywheresoftware.b4a.keywords.Common.Log("l2========"+String.valueOf(_l2.Get(_i)));
_ftp = _ftp+String.valueOf(_l2.Get(_i))+"/";
anywheresoftware.b4a.keywords.Common.Log("=============="+_ftp);
 }
};
anywheresoftware.b4a.keywords.Common.Log("ftp==========================");
anywheresoftware.b4a.keywords.Common.Log(_ftp);
anywheresoftware.b4a.keywords.Common.Log(String.valueOf(_l2.Get((int) (_l2.getSize()-1))));
}else {
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
// Busy-waits for the given number of milliseconds.
public static String  _delay(int _milliseconds) throws Exception{
long _now = 0L;
// The end time is the current time plus the delay; with now at 1000 and a delay of 500, the loop
// spins until the clock reaches 1500.
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_milliseconds);
while ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_now)) {
};
return "";
}
/**
 * Paths that already start with "/" are returned unchanged. A media-documents URI is resolved by
 * taking the id after the first %3A and looking it up by _id in the external images table; any
 * other content URI is queried directly. The _data column of the first row is returned, and the
 * cursor is closed in every case.
 */
public static String  _getpathfromcontentresult(String _contentpath) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri1 = null;
String _id = "";
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
String[] _projection = null;
anywheresoftware.b4a.keywords.Common.Log("GetPathFromContentResult1");
if (_contentpath.startsWith("/")) { 
if (true) return _contentpath;
 }else {
_uri1 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_projection = new String[]{"_data"};
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_resolver.Initialize("");
if (_contentpath.startsWith("content://com.android.providers.media.documents")) {
// Adding 3 skips the three characters of %3A, so a URI ending in image%3A42 gives the id 42;
// without %3A, indexOf gives -1 and the id starts at index 2.
_id = _contentpath.substring((int) (_contentpath.indexOf("%3A")+3));
_uri1.Parse("content://media/external/images/media");
_cursor = _resolver.Query(_uri1,_projection,"_id = ?",new String[]{_id},"");
 }else {
_uri1.Parse(_contentpath);
_cursor = _resolver.Query(_uri1,_projection,"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
try {
// An empty cursor makes this fail, and the finally block still closes the cursor before the
// exception leaves the method.
_cursor.setPosition((int) (0));
_result = _cursor.GetString("_data");
 } finally {
_cursor.Close();
 };
anywheresoftware.b4a.keywords.Common.Log("GetPathFromContentResult2");
if (true) return _result;
 };
return "";
}
/**
 * Stores the latest latitude, longitude and altitude as strings for the GPS update that _jobdone
 * sends after login.
 */
public static String  _gps_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("1111111111111111111111111111111");
anywheresoftware.b4a.keywords.Common.Log(String.valueOf(_location1));
mostCurrent._gpsx = BA.NumberToString(_location1.getLatitude());
mostCurrent._gpsy = BA.NumberToString(_location1.getLongitude());
mostCurrent._gpsz = BA.NumberToString(_location1.getAltitude());
return "";
}
/**
 * For php1, the body is read as GBK only when the job succeeded, so a failed request leaves
 * _return1 empty. A reply of 1 means login succeeded: the login panel is swapped for the web
 * panel, the WebView logs in with the typed credentials, a GPS update is queued as phpgps and the
 * kehu service is restarted. A reply of 2 reports a wrong id or password, and any other reply
 * reports a connection failure and opens the settings panel. php2 has no effect.
 */
public static String  _jobdone(String _jobname) throws Exception{
String _url = "";
switch (BA.switchObjectToInt(_jobname,"php1","php2")) {
case 0:
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(1));
mostCurrent._return1 = "";
if (mostCurrent._httputils._issuccess(mostCurrent.activityBA,mostCurrent._php1)) {
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(2));
mostCurrent._return1 = mostCurrent._httputils._getstring(mostCurrent.activityBA,mostCurrent._php1,"GBK");
 };
if ((mostCurrent._return1).equals("1") == false && (mostCurrent._return1).equals("2") == false) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("连接wap服务器失败",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._return1).equals("1")) {
mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_isdl = (int) (2);
_url = "http://"+_serveraddress+"/wap/login.asp?action=adminlogin&user="+_encodeurl(mostCurrent._p1t1.getText())+"&pass="+_encodeurl(mostCurrent._p1t2.getText());
mostCurrent._web1.LoadUrl(_url);
// The update uses the typed id but the password saved in _up, and the coordinates are empty
// strings if no location has arrived yet.
_url = "http://"+_serveraddress+"/wap/gps_update.asp?uid="+_encodeurl(mostCurrent._p1t1.getText())+"&c1="+_gpsx+"&c2="+_gpsy+"&c3="+_gpsz+"&pass="+_encodeurl(_up);
mostCurrent._httputils._download(mostCurrent.activityBA,"phpgps",_url);
// Stopping before starting restarts the kehu service even if it was already running from an
// earlier login.
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._kehu.getObject()));
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._kehu.getObject()));
 };
if ((mostCurrent._return1).equals("2")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("用户名或密码错误",anywheresoftware.b4a.keywords.Common.False);
 };
break;
case 1:
if (mostCurrent._httputils._issuccess(mostCurrent.activityBA,mostCurrent._php2)) {
 };
break;
}
;
// _complete is reset after every job, including jobs that no case handles.
mostCurrent._httputils._complete = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The clicked row's value, which _p2b6_click sets to the file name, is passed along with its
 * position so a delete can remove the same row.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
_okwenj2(String.valueOf(mostCurrent._lv1.GetItem(_position)),_position);
return "";
}
/**
 * Looks up both drawables by name in the app's R$drawable class through reflection, using the
 * package name stored in BA, and sets a state list as the button background: picname0 while
 * pressed, picname1 otherwise. A name with no matching drawable field makes the lookup fail.
 */
public static String  _myan(anywheresoftware.b4a.objects.ButtonWrapper _button1,String _picname1,String _picname0) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ap = null;
String _pkg = "";
int _myfg0 = 0;
int _myfg1 = 0;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sc = null;
_ap = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pkg = String.valueOf(_ap.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_myfg0 = (int)(BA.ObjectToNumber(_ap.GetStaticField(_pkg+".R$drawable",_picname1)));
_myfg1 = (int)(BA.ObjectToNumber(_ap.GetStaticField(_pkg+".R$drawable",_picname0)));
_ap.Target = _ap.GetContext(processBA);
_ap.Target = _ap.RunMethod("getResources");
_sc = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sc.Initialize();
// The pressed state is added before the catch-all because a state list uses the first state that
// matches; in the reverse order the catch-all would always win.
_sc.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_ap.RunMethod2("getDrawable",BA.NumberToString(_myfg1),"java.lang.int")));
_sc.AddCatchAllState((android.graphics.drawable.Drawable)(_ap.RunMethod2("getDrawable",BA.NumberToString(_myfg0),"java.lang.int")));
_button1.setBackground(_sc.getObject());
return "";
}
/**
 * Same name-based drawable lookup as _myan, but sets a single drawable as the background of any
 * view.
 */
public static String  _mybj(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _bjpic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ap = null;
int _myfg0 = 0;
_ap = new anywheresoftware.b4a.agraham.reflection.Reflection();
_myfg0 = (int)(BA.ObjectToNumber(_ap.GetStaticField(_ap.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_bjpic)));
_ap.Target = _ap.GetContext(processBA);
_ap.Target = _ap.RunMethod("getResources");
_view.setBackground((android.graphics.drawable.Drawable)(_ap.RunMethod2("getDrawable",BA.NumberToString(_myfg0),"java.lang.int")));
return "";
}
/**
 * Asks whether to open a downloaded file. Dismissing the menu returns at once; choosing open
 * derives a MIME type from the extension and starts a view intent on a file URI, with a toast when
 * no type is known or no app can handle it.
 */
public static String  _okwenj(String _file) throws Exception{
String _dakai = "";
com.tchart.inputmenu.InputMenuWrapper _im1 = null;
anywheresoftware.b4a.objects.collections.List _lb = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
String[] _stringarray = null;
com.maximus.mimetype.MimeType _mime = null;
String _typ = "";
anywheresoftware.b4a.objects.IntentWrapper _xi = null;
int _i = 0;
_im1 = new com.tchart.inputmenu.InputMenuWrapper();
_lb = new anywheresoftware.b4a.objects.collections.List();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_lb.Initialize();
_lb.Add((Object)("打开"));
_lb.Add((Object)("取消"));
// Show returns the index of the chosen entry in _lb, or DialogResponse.CANCEL when the menu is
// dismissed.
_i = _im1.Show(_lb,"下载成功，要不要立刻打开？",mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
if (true) return "";
 };
_dakai = String.valueOf(_lb.Get(_i));
if ((_dakai).equals("打开")) {
// The dot is escaped because Split takes a regular expression; the last part is the extension, so
// /x/report.final.pdf gives pdf.
_stringarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_file);
_l2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(_stringarray));
_mime = new com.maximus.mimetype.MimeType();
_typ = _mime.getMimeTypeFromExt(String.valueOf(_l2.Get((int) (_l2.getSize()-1))));
anywheresoftware.b4a.keywords.Common.Log("typ");
anywheresoftware.b4a.keywords.Common.Log(_typ);
if (_typ== null) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("没有安装打开这个类型文件的应用",anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_xi = new anywheresoftware.b4a.objects.IntentWrapper();
_xi.Initialize(_xi.ACTION_VIEW,"file://"+_file);
_xi.SetType(_typ);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_xi.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("没有安装打开这个类型文件的应用",anywheresoftware.b4a.keywords.Common.True);
 };
 };
if ((_dakai).equals("取消")) {
 };
return "";
}
/**
 * Same flow as _okwenj for a file name relative to the default external directory, with an extra
 * delete entry that removes both the file and its row in lv1.
 */
public static String  _okwenj2(String _file,int _lv1weizhi) throws Exception{
String _dakai = "";
com.tchart.inputmenu.InputMenuWrapper _im1 = null;
anywheresoftware.b4a.objects.collections.List _lb = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
String[] _stringarray = null;
com.maximus.mimetype.MimeType _mime = null;
String _typ = "";
anywheresoftware.b4a.objects.IntentWrapper _xi = null;
int _i = 0;
_im1 = new com.tchart.inputmenu.InputMenuWrapper();
_lb = new anywheresoftware.b4a.objects.collections.List();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_lb.Initialize();
_lb.Add((Object)("打开"));
_lb.Add((Object)("删除"));
_lb.Add((Object)("取消"));
_i = _im1.Show(_lb,"下载成功，要不要立刻打开？",mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
if (true) return "";
 };
_dakai = String.valueOf(_lb.Get(_i));
if ((_dakai).equals("打开")) {
_stringarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/"+_file);
_l2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(_stringarray));
_mime = new com.maximus.mimetype.MimeType();
_typ = _mime.getMimeTypeFromExt(String.valueOf(_l2.Get((int) (_l2.getSize()-1))));
anywheresoftware.b4a.keywords.Common.Log("typ");
anywheresoftware.b4a.keywords.Common.Log(_typ);
if (_typ== null) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("没有安装打开这个类型文件的应用",anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_xi = new anywheresoftware.b4a.objects.IntentWrapper();
_xi.Initialize(_xi.ACTION_VIEW,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/"+_file);
_xi.SetType(_typ);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_xi.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("没有安装打开这个类型文件的应用",anywheresoftware.b4a.keywords.Common.True);
 };
 };
if ((_dakai).equals("删除")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_file);
// Removing the row at the clicked position keeps the list in step with the files on disk.
mostCurrent._lv1.RemoveAt(_lv1weizhi);
 };
if ((_dakai).equals("取消")) {
 };
return "";
}
/**
 * Starts a login: the callbacks are set again, the typed id and password are copied into _uid and
 * _up, and job php1 is queued, whose reply _jobdone handles. The id is always saved to yt7.txt,
 * while yt8.txt is removed and rewritten only when the remember-password toggle is on.
 */
public static String  _p1b1_click() throws Exception{
_isdl = (int) (8);
mostCurrent._httputils._callbackactivity = "Main";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
anywheresoftware.b4a.keywords.Common.Log(_gpsx);
anywheresoftware.b4a.keywords.Common.Log(_gpsy);
_uid = mostCurrent._p1t1.getText();
_up = mostCurrent._p1t2.getText();
mostCurrent._php1 = "http://"+_serveraddress+"/wap/login2.asp?action=adminlogin&user="+_encodeurl(mostCurrent._p1t1.getText())+"&pass="+_encodeurl(mostCurrent._p1t2.getText());
mostCurrent._httputils._download(mostCurrent.activityBA,"php1",mostCurrent._php1);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt7.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt7.txt");
 };
// The id is written whatever the toggle state; whether it reappears on the next create depends on
// the flag in yt5.txt.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt7.txt",mostCurrent._p1t1.getText());
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt8.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt8.txt");
 };
if (mostCurrent._p3tt2.getChecked()) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt8.txt",mostCurrent._p1t2.getText());
 };
return "";
}
/**
 * Opens the settings panel over the login panel.
 */
public static String  _p1b2_click() throws Exception{
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The back, forward and reload buttons each hide the file list panel first, so the WebView is
 * visible again.
 */
public static String  _p2b1_click() throws Exception{
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._web1.Back();
return "";
}
public static String  _p2b2_click() throws Exception{
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._web1.Forward();
return "";
}
public static String  _p2b3_click() throws Exception{
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._web1.LoadUrl(mostCurrent._web1.getUrl());
return "";
}
/**
 * After confirmation, sends the logout request as job php44, which _jobdone ignores, loads the
 * server's wap root in the WebView, stops the kehu service, returns to the login panel and clears
 * the password field.
 */
public static String  _p2b4_click() throws Exception{
com.tchart.inputmenu.InputMenuWrapper _im1 = null;
anywheresoftware.b4a.objects.collections.List _lb = null;
String _wapweb = "";
int _i = 0;
_im1 = new com.tchart.inputmenu.InputMenuWrapper();
_lb = new anywheresoftware.b4a.objects.collections.List();
_lb.Initialize();
_lb.Add((Object)("注销"));
_lb.Add((Object)("取消"));
_i = _im1.Show(_lb,"确认注销？",mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
if (true) return "";
 };
if ((_lb.Get(_i)).equals((Object)("注销"))) {
mostCurrent._php44 = "http://"+_serveraddress+"/wap/logout2.asp?user="+_encodeurl(mostCurrent._p1t1.getText())+"&pass="+_encodeurl(mostCurrent._p1t2.getText());
mostCurrent._httputils._download(mostCurrent.activityBA,"php44",mostCurrent._php44);
_wapweb = "http://"+_serveraddress+"/wap/";
anywheresoftware.b4a.keywords.Common.Log(_wapweb);
mostCurrent._web1.LoadUrl(_wapweb);
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._kehu.getObject()));
mostCurrent._p2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p1t2.setText("");
 };
return "";
}
/**
 * Exits the whole application only when the exit entry is chosen; dismissing or cancelling leaves
 * everything as it is.
 */
public static String  _p2b5_click() throws Exception{
com.tchart.inputmenu.InputMenuWrapper _im1 = null;
anywheresoftware.b4a.objects.collections.List _lb = null;
int _i = 0;
_im1 = new com.tchart.inputmenu.InputMenuWrapper();
_lb = new anywheresoftware.b4a.objects.collections.List();
_lb.Initialize();
_lb.Add((Object)("退出"));
_lb.Add((Object)("取消"));
_i = _im1.Show(_lb,"确认退出？",mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
if (true) return "";
 };
if ((_lb.Get(_i)).equals((Object)("退出"))) {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Shows the file list panel and refills lv1 with every file in the default external directory: the
 * name, then the size in whole kB and the last-modified date and time. A file of 2560 bytes shows
 * as 2 kB because the quotient 2.5 is truncated.
 */
public static String  _p2b6_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
String _cml = "";
String _cri = "";
String _crirl = "";
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lv1.Clear();
_l1 = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal());
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_l1.getSize()));
{
final int step = 1;
final int limit = (int) (_l1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_cml = String.valueOf(_l1.Get(_i));
_cri = BA.NumberToString((int) (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_cml)/(double)1024));
_crirl = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_cml))+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_cml));
anywheresoftware.b4a.keywords.Common.Log(_cml);
mostCurrent._lv1.AddTwoLines2(_cml,_cri+" kB, "+_crirl,(Object)(_cml));
 }
};
return "";
}
/**
 * Saves the settings: the port, then the address as host:port, and rewrites yt1.txt, yt2.txt and
 * yt3.txt with the host, interval and port. The interval is not checked here, and _miao2 only
 * picks up the new value on the next create.
 */
public static String  _p3b1_click() throws Exception{
mostCurrent._port = mostCurrent._p3t3.getText();
_serveraddress = mostCurrent._p3t1.getText()+":"+mostCurrent._port;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt1.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt1.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt1.txt",mostCurrent._p3t1.getText());
mostCurrent._miao = mostCurrent._p3t2.getText();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt2.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt2.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt2.txt",mostCurrent._miao);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt3.txt",mostCurrent._port);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("设置已保存",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _p3b2_click() throws Exception{
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Persists the remember-id toggle as 1 or 0 in yt5.txt, which _activity_create reads back.
 */
public static String  _p3tt1_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt","1");
 };
if (_checked==anywheresoftware.b4a.keywords.Common.False) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt5.txt","0");
 };
return "";
}
/**
 * Persists the remember-password toggle as 1 or 0 in yt6.txt, which _activity_create reads back.
 */
public static String  _p3tt2_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt","1");
 };
if (_checked==anywheresoftware.b4a.keywords.Common.False) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yt6.txt","0");
 };
return "";
}
/**
 * Resets the process-wide fields and creates the content chooser once; it is initialised later by
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_serveraddress = "";
_uid = "";
_up = "";
_miao2 = (int) (0);
_isdl = (int) (0);
_msgmsg = "";
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Starts the launcher's home screen in a new task, which moves this app to the background without
 * finishing it.
 */
public static String  _showhomescreen() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MAIN","");
_i.AddCategory("android.intent.category.HOME");
_i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
// URL-encodes the text using the GB2312 charset.
public static String  _encodeurl(String _s) throws Exception{
// Each user id and password placed into a request URL in this class passes through here.
anywheresoftware.b4a.objects.StringUtils _ss = null;
_ss = new anywheresoftware.b4a.objects.StringUtils();
if (true) return _ss.EncodeUrl(_s,"gb2312");
return "";
}
// Links to known file types are downloaded instead of being opened in the WebView.
public static boolean  _web1_overrideurl(String _url) throws Exception{
String[] _stringarray = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
anywheresoftware.b4a.keywords.Common.Log(_url);
// indexOf matches anywhere in the URL, not just at the end, so a query such as page.asp?f=a.txt is
// also downloaded, and .doc already covers .docx.
if (_url.indexOf(".7z")>-1 || _url.indexOf(".cert")>-1 || _url.indexOf(".exe")>-1 || _url.indexOf(".bak")>-1 || _url.indexOf(".id")>-1 || _url.indexOf(".ini")>-1 || _url.indexOf(".txt")>-1 || _url.indexOf(".zip")>-1 || _url.indexOf(".rar")>-1 || _url.indexOf(".dwg")>-1 || _url.indexOf(".pdf")>-1 || _url.indexOf(".doc")>-1 || _url.indexOf(".docx")>-1 || _url.indexOf(".xls")>-1 || _url.indexOf(".xlsx")>-1 || _url.indexOf(".ppt")>-1 || _url.indexOf(".pptx")>-1 || _url.indexOf(".wps")>-1 || _url.indexOf(".et")>-1 || _url.indexOf(".exe")>-1 || _url.indexOf(".apk")>-1 || _url.indexOf(".dps")>-1 || _url.indexOf(".dpt")>-1 || _url.indexOf(".pps")>-1 || _url.indexOf(".avi")>-1 || _url.indexOf(".png")>-1 || _url.indexOf(".MP3")>-1 || _url.indexOf(".mp3")>-1 || _url.indexOf(".mkv")>-1 || _url.indexOf(".wmv")>-1 || _url.indexOf(".rmvb")>-1) {
_stringarray = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_url);
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(_stringarray));
anywheresoftware.b4a.keywords.Common.Log(String.valueOf(_l2.Get((int) (_l2.getSize()-1))));
// The downloader is initialised on every matching link with event prefix AsyncDownloader, so the
// _asyncdownloader_ handlers above receive its callbacks. The file name is the last path segment,
// so a link ending in files/a.pdf saves a.pdf.
mostCurrent._asyncdownloader.Initialize(processBA,"AsyncDownloader");
mostCurrent._asyncdownloader.setFileName(String.valueOf(_l2.Get((int) (_l2.getSize()-1))));
mostCurrent._asyncdownloader.setDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal());
mostCurrent._asyncdownloader.Download(_url);
// Returning true stops the WebView from navigating to the file link; false lets it load the page
// itself.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Posts a silent notification without vibration, titled officeIM, with the given text; it always
 * uses id 1, so each call replaces the previous notification.
 */
public static String  _xiaoxi1(String _msg1) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
String _su = "";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.SetInfo(processBA,"officeIM",_msg1,(Object)(_su));
_n.Notify((int) (1));
return "";
}
}
