package office.im;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

// Service module: while it runs, asks the server every main._miao2 seconds for the user's unread messages and
// shows them in the app's notification.
public class kehu extends Service {
	public static kehu mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return kehu.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "office.im", "office.im.kehu");
			processBA.loadHtSubs(this.getClass());
		}
		BA.LogInfo("** Service (kehu) Create **");
		processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (kehu) Start **");
		processBA.raiseEvent(null, "service_start");
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		BA.LogInfo("** Service (kehu) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		mostCurrent = null;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static String _msgurl = "";
public static String  _jobdone(String _jobname) throws Exception{
String _msg = "";
if ((_jobname).equals("msg") && httputils._issuccess(processBA,_msgurl)) {
_msg = httputils._getstring(processBA,_msgurl,"GBK").trim();
if (_msg.length() > 0) {
main._msgmsg = _msg;
main._xiaoxi1(_msg);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_msgurl = "";
return "";
}
public static String  _service_create() throws Exception{
_timer1.Initialize(processBA,"Timer1",(long) (main._miao2*1000));
return "";
}
public static String  _service_destroy() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_start() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer1_tick() throws Exception{
httputils._callbackactivity = "kehu";
httputils._callbackjobdonesub = "JobDone";
_msgurl = "http://"+main._serveraddress+"/wap/message.asp?uid="+main._encodeurl(main._uid)+"&pass="+main._encodeurl(main._up);
httputils._download(processBA,"msg",_msgurl);
return "";
}
}
