/* Stand-in for the JavaObject library: reflection on any class or object. */
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity, or the application when there is none. */
	public JavaObject InitializeContext(BA ba) {
		BA current = ba.currentActivityBA();
		setObject(current != null && current.activity != null ? current.activity : BA.applicationContext);
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (accepts(c.getParameterTypes(), params)) {
				setObject(c.newInstance(params));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor");
	}

	/** A static field of the class given to InitializeStatic. */
	public Object GetField(String field) throws Exception {
		return ((Class<?>) getObject()).getField(field).get(null);
	}

	/** A public method of the object, chosen by its name and the arguments given. */
	public Object RunMethod(String method, Object[] params) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && accepts(m.getParameterTypes(), params))
				return m.invoke(getObject(), params);
		}
		throw new NoSuchMethodException(method);
	}

	private static boolean accepts(Class<?>[] types, Object[] params) {
		if (types.length != params.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (params[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(params[i]))
				return false;
		}
		return true;
	}
}
