// Stand-in for the runtime's WebViewWrapper: loads pages, goes back and forward, and asks the overrideurl event
// whether to leave a link to the app.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(getObject(), eventName + "_overrideurl", url));
			}
		});
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public String getUrl() {
		return getObject().getUrl();
	}

	public void Back() {
		getObject().goBack();
	}

	public void Forward() {
		getObject().goForward();
	}
}
