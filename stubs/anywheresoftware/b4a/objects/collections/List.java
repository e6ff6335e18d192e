// Stand-in for B4A's List (anywheresoftware.b4a.objects.collections.List): a wrapper of java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * This stub offers only some of B4A's List members. RemoveAt, InsertAt and Set, for instance, are
 * absent.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {

    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List list) {
        getObject().addAll(list.getObject());
    }

    public void Clear() {
        getObject().clear();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public int getSize() {
        return getObject().size();
    }

    /** Sorts strings or numbers (all items of one kind). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void Sort(boolean ascending) {
        java.util.List<Object> l = getObject();
        if (!l.isEmpty() && l.get(0) instanceof Number) {
            Collections.sort(l, (a, b) -> Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()));
        } else {
            Collections.sort((java.util.List) l);
        }
        if (!ascending) Collections.reverse(l);
    }
}
