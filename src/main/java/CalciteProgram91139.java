/*
 * Serves a fixed five-row table through bind, skipping the first two rows so callers see {1, "b"},
 * {2, "c"}, {2, "c"}. Rows are reported as Object[].
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91139 implements ArrayBindable, Serializable {
    DataContext root;

    public Enumerable bind(DataContext root) {
        this.root = root;
        final Enumerable rows = Linq4j.asEnumerable(new Object[][]{{1, "a"}, {2, "b"}, {1, "b"}, {2, "c"}, {2, "c"}});
        return rows.skip(2);
    }

    public Class getElementType() {
        // The Object[] class is looked up by name on the first call and then reused from the
        // static field.
        return objectArrayClass == null ? (objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class objectArrayClass;
}
