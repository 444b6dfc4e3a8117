// Stand-in for the runtime's ContentResolverWrapper: queries of Android's content providers.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<android.content.ContentResolver> {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}

	/**
	 * The eventName is ignored in this stub, while the runtime's ContentResolver keeps it to name
	 * the events of its asynchronous queries.
	 */
	public void Initialize(String eventName) {
		setObject(BA.applicationContext.getContentResolver());
	}

	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		cursor.setObject(getObject().query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
		return cursor;
	}
}
