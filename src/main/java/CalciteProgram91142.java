/*
 * Streams a five-row literal table and keeps only the rows whose first column lies between 3 and 4
 * inclusive, yielding {3, "b"} and {4, "c"} as fresh Object[] copies. bind returns a lazy
 * enumerable whose enumerator wraps the input enumerator and filters during moveNext.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.SqlFunctions;

public class CalciteProgram91142 implements ArrayBindable, Serializable {
    DataContext root;

    public Enumerable bind(DataContext root) {
        this.root = root;
        final Enumerable input = Linq4j.asEnumerable(new Object[][]{{1, "a"}, {2, "b"}, {3, "b"}, {4, "c"}, {2, "c"}});
        return new AbstractEnumerable() {
            public Enumerator enumerator() {
                return new Enumerator() {
                    final Enumerator inputEnumerator;

                    {
                        this.inputEnumerator = input.enumerator();
                    }

                    public void reset() {
                        this.inputEnumerator.reset();
                    }

                    public boolean moveNext() {
                        // This loop has no exit condition, so it ends only by returning: true on a
                        // match, or false when the input runs out.
                        do {
                            if (!this.inputEnumerator.moveNext()) {
                                return false;
                            }

                            int id = SqlFunctions.toInt(((Object[])this.inputEnumerator.current())[0]);
                            // Both bounds are inclusive, so 2 is skipped while 3 and 4 pass.
                            if (id >= 3 && id <= 4) {
                                return true;
                            }
                        } while(true);
                    }

                    public void close() {
                        this.inputEnumerator.close();
                    }

                    public Object current() {
                        Object[] row = (Object[])this.inputEnumerator.current();
                        // current copies the two columns into a new array instead of returning the
                        // input row itself.
                        return new Object[]{row[0], row[1]};
                    }
                };
            }
        };
    }

    public Class getElementType() {
        // The Object[] class is resolved once by name and kept in objectArrayClass.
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
