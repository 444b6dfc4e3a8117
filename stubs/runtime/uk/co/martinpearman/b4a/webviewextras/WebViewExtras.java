// Stand-in for the WebViewExtras library: gives a WebView a WebChromeClient (JavaScript dialogs, progress).
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient());
	}
}
