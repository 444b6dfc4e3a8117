// Stand-in for the runtime's CompoundButtonWrapper: a toggle button and its checkedchange event.
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
		@Override
		public void innerInitialize(final BA ba, final String eventName) {
			super.innerInitialize(ba, eventName);
			getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(getObject(), eventName + "_checkedchange", checked));
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
