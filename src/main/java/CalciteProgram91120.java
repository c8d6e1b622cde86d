/*
 * Returns the first of five fixed rows whose first column, read as an int, equals 1. It does this
 * with a filtering enumerator that take(1) cuts off after one result. moveNext advances the input
 * until a row matches or the input runs out. current copies both columns of the matched row, and
 * reset and close forward to the input enumerator.
 */
import org.apache.calcite.DataContext;
import org.apache.calcite.runtime.SqlFunctions;

public class CalciteProgram91120 implements org.apache.calcite.runtime.ArrayBindable, java.io.Serializable {
    DataContext root;

    public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
        this.root = root;
        final org.apache.calcite.linq4j.Enumerable enumerable = org.apache.calcite.linq4j.Linq4j.asEnumerable(new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}, new Object[]{1, "b"}, new Object[]{2, "c"}, new Object[]{2, "c"}});
        return new org.apache.calcite.linq4j.AbstractEnumerable() {
            public org.apache.calcite.linq4j.Enumerator enumerator() {
                return new org.apache.calcite.linq4j.Enumerator() {
                    public final org.apache.calcite.linq4j.Enumerator inputEnumerator = enumerable.enumerator();

                    public void reset() {
                        inputEnumerator.reset();
                    }

                    public boolean moveNext() {
                        // Skips rows until one passes the test. On this data the first call stops
                        // at once on {1, "a"}; a further call would skip {2, "b"} and stop on {1,
                        // "b"}.
                        while (true) {
                            if (!inputEnumerator.moveNext()) {
                                // The input is exhausted, so there is no further matching row.
                                return false;
                            }
                            // SqlFunctions.toInt turns the boxed first column into a primitive int
                            // before the comparison with 1.
                            if (SqlFunctions.toInt(((Object[]) inputEnumerator.current())[0]) == 1) {
                                return true;
                            }
                        }
                    }

                    public void close() {
                        inputEnumerator.close();
                    }

                    public Object current() {
                        Object[] current = (Object[]) inputEnumerator.current();
                        return new Object[]{current[0], current[1]};
                    }
                };
            }
        }.take(1);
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
