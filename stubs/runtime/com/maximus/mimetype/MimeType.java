// Stand-in for the MimeType library: Android's MIME type of a file extension.
package com.maximus.mimetype;

import android.webkit.MimeTypeMap;

public class MimeType {
	/** null where the device knows no MIME type for the extension. */
	public String getMimeTypeFromExt(String extension) {
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
	}
}
