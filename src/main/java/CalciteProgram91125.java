/*
 * Builds a two-stage linq4j pipeline over five literal (int, String) rows. The first stage groups
 * every row under two keys at once, the pair and the int alone, and computes min, max and count
 * per group, tagged with a grouping id. The second stage regroups by the int, takes min, max and
 * count from the int-only groups, counts the pair groups, and then sorts by the int. Record3_0 and
 * Record7_1 hold the running state of the two stages.
 */
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.EnumerableDefaults;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Functions;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.Utilities;

public class CalciteProgram91125 implements ArrayBindable, Serializable {
    DataContext root;

    @Override
    public Enumerable bind(DataContext root) {
        this.root = root;
        // Each row is added once per key selector, so it counts in both a pair group and an
        // int-only group. For example, the two (2,c) rows give pair group count 2 and add 2 to
        // group 2's count of 3.
        final Enumerable grouped = EnumerableDefaults.groupByMultiple(Linq4j.asEnumerable(
                new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}, new Object[]{1, "b"}, new Object[]{2, "c"}, new Object[]{2, "c"}}),
                (List) Arrays.asList(new Object[]{new CalciteProgram91125$2(this), new CalciteProgram91125$1(this)}),
                new CalciteProgram91125$3(this), new CalciteProgram91125$4(this), new CalciteProgram91125$5(this));
        // Regroups the tagged rows by column 0 with $7, folds them with $8 and $9, emits rows with
        // $10, and sorts ascending by column 0 via $11.
        final Enumerable sorted = new CalciteProgram91125$6(this, grouped)
                .groupBy(new CalciteProgram91125$7(this), new CalciteProgram91125$8(this),
                        new CalciteProgram91125$9(this), new CalciteProgram91125$10(this))
                .orderBy(new CalciteProgram91125$11(this), Functions.nullsComparator(false, false));
        // For the literal input, the rows read through this wrapper are [1, a, b, 2, 2] and [2, b,
        // c, 3, 2].
        return new CalciteProgram91125$12(this, sorted);
    }

    @Override
    public Class getElementType() {
        // Loads the Object array class by name on the first call and keeps it in objectArrayClass
        // for later calls.
        return objectArrayClass != null ? objectArrayClass
                : (objectArrayClass = classForName("[Ljava.lang.Object;"));
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so callers need no
     * throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class objectArrayClass;

    /**
     * Running state of one first-stage group: f0 holds the smallest non-null column 1 string, f1
     * the largest, and f2 the row count. $4 fills it and $5 reads it.
     */
    public static class Record3_0 implements Serializable {
        public String f0;
        public String f1;
        public long f2;

        public Record3_0() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Record3_0)) return false;
            // Field-by-field value equality in which two null strings count as equal; hashCode
            // mixes the same fields, so equal records hash alike.
            return Objects.equals(f0, ((Record3_0) o).f0)
                    && Objects.equals(f1, ((Record3_0) o).f1)
                    && f2 == ((Record3_0) o).f2;
        }

        @Override
        public int hashCode() {
            int h = Utilities.hash(0, f0);
            h = Utilities.hash(h, f1);
            h = Utilities.hash(h, f2);
            return h;
        }

        public int compareTo(Record3_0 that) {
            int c;
            // Orders by f0, then f1, then f2, with null strings after non-null ones; the result is
            // 0 only when all three match.
            c = Utilities.compareNullsLast(f0, that.f0);
            if (c != 0) return c;
            c = Utilities.compareNullsLast(f1, that.f1);
            if (c != 0) return c;
            c = Utilities.compare(f2, that.f2);
            if (c != 0) return c;
            return 0;
        }

        @Override
        public String toString() {
            return "{" + "f0=" + f0 + ", " + "f1=" + f1 + ", " + "f2=" + f2 + "}";
        }
    }

    /**
     * Running state of one second-stage group. f0, f2 and f4 come from rollup rows, and the flag
     * after each (f1, f3, f5) records that a value arrived; f6 counts pair groups. $9 fills it and
     * $10 reads it.
     */
    public static class Record7_1 implements Serializable {
        public String f0;
        public boolean f1;
        public String f2;
        public boolean f3;
        public long f4;
        public boolean f5;
        public long f6;

        public Record7_1() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Record7_1)) return false;
            return Objects.equals(f0, ((Record7_1) o).f0)
                    && f1 == ((Record7_1) o).f1
                    && Objects.equals(f2, ((Record7_1) o).f2)
                    && f3 == ((Record7_1) o).f3
                    && f4 == ((Record7_1) o).f4
                    && f5 == ((Record7_1) o).f5
                    && f6 == ((Record7_1) o).f6;
        }

        @Override
        public int hashCode() {
            int h = Utilities.hash(0, f0);
            h = Utilities.hash(h, f1);
            h = Utilities.hash(h, f2);
            h = Utilities.hash(h, f3);
            h = Utilities.hash(h, f4);
            h = Utilities.hash(h, f5);
            h = Utilities.hash(h, f6);
            return h;
        }

        public int compareTo(Record7_1 that) {
            int c;
            // Compares fields in declaration order, with strings nulls last and booleans and longs
            // in natural order.
            c = Utilities.compareNullsLast(f0, that.f0);
            if (c != 0) return c;
            c = Utilities.compare(f1, that.f1);
            if (c != 0) return c;
            c = Utilities.compareNullsLast(f2, that.f2);
            if (c != 0) return c;
            c = Utilities.compare(f3, that.f3);
            if (c != 0) return c;
            c = Utilities.compare(f4, that.f4);
            if (c != 0) return c;
            c = Utilities.compare(f5, that.f5);
            if (c != 0) return c;
            c = Utilities.compare(f6, that.f6);
            if (c != 0) return c;
            return 0;
        }

        @Override
        public String toString() {
            return "{" + "f0=" + f0 + ", " + "f1=" + f1 + ", " + "f2=" + f2 + ", " + "f3=" + f3 + ", " + "f4=" + f4 + ", " + "f5=" + f5 + ", " + "f6=" + f6 + "}";
        }
    }
}
