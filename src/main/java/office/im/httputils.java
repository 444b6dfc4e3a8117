package office.im;

import anywheresoftware.b4a.BA;

// Code module: downloads urls through the service httputilsservice, and calls the sub _callbackjobdonesub of the
// module _callbackactivity with the job's name when a download ends (and _callbackurldonesub with its url).
public class httputils {
private static httputils mostCurrent = new httputils();
	public static Class<?> getObject() {
		return httputils.class;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _callbackactivity = "";
public static String _callbackjobdonesub = "";
public static String _callbackurldonesub = "";
public static boolean _complete = false;
public static java.util.HashMap<String, byte[]> _successfulurls = null;
public static java.util.ArrayList<String[]> _tasks = null;
public httputilsservice _httputilsservice = null;
public static String  _download(BA _ba,String _jobname,String _url) throws Exception{
_complete = anywheresoftware.b4a.keywords.Common.False;
_tasks.add(new String[]{_jobname,_url});
anywheresoftware.b4a.keywords.Common.StartService(_ba,(Object)(mostCurrent._httputilsservice.getObject()));
return "";
}
public static String  _getstring(BA _ba,String _url,String _encoding) throws Exception{
if (true) return new String(_successfulurls.get(_url),_encoding);
return "";
}
public static boolean  _issuccess(BA _ba,String _url) throws Exception{
if (true) return _successfulurls.containsKey(_url);
return false;
}
public static String  _process_globals() throws Exception{
_callbackactivity = "";
_callbackjobdonesub = "";
_callbackurldonesub = "";
_complete = false;
_successfulurls = new java.util.HashMap<String, byte[]>();
_tasks = new java.util.ArrayList<String[]>();
return "";
}
}
