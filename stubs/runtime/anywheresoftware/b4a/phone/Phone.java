// Stand-in for the runtime's Phone library: its ContentChooser, which picks content and raises <eventName>_result.
package anywheresoftware.b4a.phone;

public class Phone {
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName;
		}
	}
}
