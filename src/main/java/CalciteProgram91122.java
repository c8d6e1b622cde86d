/*
 * Combines a two-row table with the five-row table by set union and compares rows element by
 * element with an array comparer. getElementType loads and caches the Object[] element class.
 */
import org.apache.calcite.DataContext;

public class CalciteProgram91122 implements org.apache.calcite.runtime.ArrayBindable, java.io.Serializable {
    DataContext root;

    public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
        this.root = root;
        // Union drops duplicates, so the result holds four distinct rows: {1, "a"}, {2, "b"}, {1,
        // "b"} and {2, "c"}. The overlapping rows and the repeated {2, "c"} appear only once.
        return ((org.apache.calcite.linq4j.ExtendedEnumerable) org.apache.calcite.linq4j.Linq4j.asEnumerable(new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}})).union(org.apache.calcite.linq4j.Linq4j.asEnumerable(new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}, new Object[]{1, "b"}, new Object[]{2, "c"}, new Object[]{2, "c"}}), org.apache.calcite.linq4j.function.Functions.arrayComparer());
    }

    public Class getElementType() {
        return objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"));
    }

    static Class objectArrayClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
