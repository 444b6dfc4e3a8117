// Stand-in for the runtime's Timer: raises <eventName>_tick on the main thread every interval (ms) while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String tick;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.tick = eventName + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		BA.handler.removeCallbacks(this);
		if (value)
			BA.handler.postDelayed(this, interval);
	}

	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, tick);
	}
}
