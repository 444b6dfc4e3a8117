// Stand-in for the RSAsyncDownloader library: downloads a url into Directory/FileName on a worker thread and raises
// <eventName>_started, _update(progress %) and _finished(path) on the main thread.
package com.rootsoft.rsasyncdownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import anywheresoftware.b4a.BA;

public class RSAsyncDownloader {
	private BA ba;
	private String eventName, fileName, directory;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public void Download(final String url) {
		final File file = new File(directory, fileName);
		ba.raiseEvent(this, eventName + "_started");
		new Thread(() -> {
			try {
				URLConnection connection = new URL(url).openConnection();
				long size = connection.getContentLengthLong(), done = 0;
				byte[] buffer = new byte[8192];
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					for (int n; (n = in.read(buffer)) > 0; done += n) {
						out.write(buffer, 0, n);
						if (size > 0)
							ba.raiseEvent(this, eventName + "_update", (int) ((done + n) * 100 / size));
					}
				}
				ba.raiseEvent(this, eventName + "_finished", file.getPath());
			} catch (Exception e) {
				BA.LogInfo("Download of " + url + " failed: " + e);
			}
		}).start();
	}
}
