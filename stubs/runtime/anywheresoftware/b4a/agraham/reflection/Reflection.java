// Stand-in for the Reflection library: Java reflection on a Target object.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** Calls the method with one argument of the given type ("java.lang.int" for an int, or a class that takes a String). */
	public Object RunMethod2(String method, String argument, String type) throws Exception {
		// Only int maps to a primitive here; the library maps all primitives.
		if (type.equals("java.lang.int"))
			return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(argument));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, argument);
	}
}
