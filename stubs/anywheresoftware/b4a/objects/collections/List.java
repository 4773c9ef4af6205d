/* Stand-in for the runtime library's List collection. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	/**
	 * The library writes a list as (ArrayList) [a, b]; this gives just [a, b].
	 */
	@Override
	public String toString() {
		return String.valueOf(getObject());
	}
}
