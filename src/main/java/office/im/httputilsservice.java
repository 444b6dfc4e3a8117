package office.im;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

// Service module: fetches the urls that httputils queues, each on a worker thread, and hands each result back
// on the main thread to httputils and to its callback module.
public class httputilsservice extends Service {
	public static httputilsservice mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return httputilsservice.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "office.im", "office.im.httputilsservice");
			processBA.loadHtSubs(this.getClass());
		}
		BA.LogInfo("** Service (httputilsservice) Create **");
		processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (httputilsservice) Start **");
		processBA.raiseEvent(null, "service_start");
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		BA.LogInfo("** Service (httputilsservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		mostCurrent = null;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public httputils _httputils = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
while (httputils._tasks.size() > 0) {
final String[] _task = httputils._tasks.remove(0);
new Thread(() -> _fetch(_task[0],_task[1])).start();
}
return "";
}
// Runs on a worker thread: the body of a url that answers 200 OK, or null.
public static void  _fetch(String _jobname,String _url) {
byte[] _body = null;
try {
java.net.HttpURLConnection _hc = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
_hc.setConnectTimeout(10000);
_hc.setReadTimeout(30000);
if (_hc.getResponseCode() == 200) _body = _hc.getInputStream().readAllBytes();
 } 
       catch (java.io.IOException e) {
BA.LogInfo("Error: " + _url + " " + e);
 };
processBA.raiseEvent(null,"response",_jobname,_url,_body);
}
public static String  _response(String _jobname,String _url,byte[] _body) throws Exception{
if (_body == null) {
httputils._successfulurls.remove(_url);
 }else {
httputils._successfulurls.put(_url,_body);
 };
httputils._complete = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(httputils._callbackactivity),httputils._callbackurldonesub,(Object)(_url));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(httputils._callbackactivity),httputils._callbackjobdonesub,(Object)(_jobname));
return "";
}
}
