/*
 * Counts the rows for each value of the first column over five fixed rows and returns (key, count)
 * pairs sorted by key. groupBy receives a key selector, an initializer that creates a Record1_0
 * with a count of zero, an adder that increments that count for each row, and a result selector
 * that builds the output row. orderBy then sorts those rows ascending on the key. Record1_0 is the
 * mutable per-group accumulator.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.runtime.SqlFunctions;
import org.apache.calcite.runtime.Utilities;

public class CalciteProgram91123 implements org.apache.calcite.runtime.ArrayBindable, java.io.Serializable {
    DataContext root;

    public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
        this.root = root;
        return org.apache.calcite.linq4j.Linq4j.asEnumerable(new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}, new Object[]{1, "b"}, new Object[]{2, "c"}, new Object[]{2, "c"}}).groupBy(new org.apache.calcite.linq4j.function.Function1() {
            // The group key is the first column as a primitive int. The Object overload below
            // casts the row so that untyped calls reach this method.
            public int apply(Object[] row) {
                return SqlFunctions.toInt(row[0]);
            }

            public Object apply(Object row) {
                return apply((Object[]) row);
            }
        }, new org.apache.calcite.linq4j.function.Function0() {
            public Object apply() {
                CalciteProgram91123.Record1_0 record = new CalciteProgram91123.Record1_0();
                // Every group starts from a count of zero.
                record.f0 = 0L;
                return record;
            }
        }, new org.apache.calcite.linq4j.function.Function2() {
            public CalciteProgram91123.Record1_0 apply(CalciteProgram91123.Record1_0 ev, Object[] row) {
                // Adds one for each row whatever its content. Key 1 collects two rows ({1,"a"},
                // {1,"b"}) and key 2 collects three.
                ev.f0 = ev.f0 + 1L;
                return ev;
            }

            public CalciteProgram91123.Record1_0 apply(Object ev, Object row) {
                return apply((CalciteProgram91123.Record1_0) ev, (Object[]) row);
            }
        }, new org.apache.calcite.linq4j.function.Function2() {
            // The output row is {key, count}, which on this data gives {1, 2L} and {2, 3L}.
            public Object[] apply(int key, CalciteProgram91123.Record1_0 ev) {
                return new Object[]{key, ev.f0};
            }

            public Object[] apply(Integer key, CalciteProgram91123.Record1_0 ev) {
                // Unboxes the key and delegates to the int overload.
                return apply(key.intValue(), ev);
            }

            public Object[] apply(Object key, Object ev) {
                return apply((Integer) key, (CalciteProgram91123.Record1_0) ev);
            }
        }).orderBy(new org.apache.calcite.linq4j.function.Function1() {
            // The sort key is the first column again. nullsComparator(false, false) places nulls
            // last and does not reverse the order, so {1, 2L} comes before {2, 3L}.
            public int apply(Object[] row) {
                return SqlFunctions.toInt(row[0]);
            }

            public Object apply(Object row) {
                return apply((Object[]) row);
            }
        }, org.apache.calcite.linq4j.function.Functions.nullsComparator(false, false));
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

    /**
     * Holds the running count for one group; hashCode, equals, compareTo and toString all use only
     * f0.
     */
    public static class Record1_0 implements Serializable {

        public int hashCode() {
            return Utilities.hash(0, this.f0);
        }

        public boolean equals(Object rhs) {
            if (this == rhs) return true;
            if (!(rhs instanceof Record1_0)) return false;
            return f0 == ((Record1_0) rhs).f0;
        }

        public int compareTo(Record1_0 that) {
            int c;

            // Compares the counts numerically; when they are equal the method falls through to
            // return 0.
            c = Utilities.compare(f0, that.f0);
            if (c != 0) return c;
            return 0;
        }

        public String toString() {
            return "{f0=" + f0 + "}";
        }

        /**
         * The number of rows added to this group so far.
         */
        public long f0;
    }

}
