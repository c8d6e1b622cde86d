/*
 * Counts the literal rows for each value of their first column, keeps only the groups whose count
 * passes the filter, and yields each surviving key as an int. Grouping folds rows into a mutable
 * Record1_0 accumulator and turns each group into a {key, count} array. A hand-written enumerator
 * then filters and projects those arrays. With the given rows, key 1 has two rows and key 2 has
 * three, so only 2 is produced.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function0;
import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.SqlFunctions;
import org.apache.calcite.runtime.Utilities;

public class CalciteProgram91140 implements ArrayBindable, Serializable {
    DataContext root;

    public Enumerable bind(DataContext root) {
        this.root = root;
        // Group rows by the first column and count the rows of each group as {key, count}
        final Enumerable grouped = Linq4j.asEnumerable(new Object[][]{{1, "a"}, {2, "b"}, {1, "b"}, {2, "c"}, {2, "c"}})
                .groupBy(new Function1<Object[], Integer>() {
                    public Integer apply(Object[] row) {
                        // The group key is the first column converted to int; the string column
                        // plays no part in grouping.
                        return SqlFunctions.toInt(row[0]);
                    }
                }, new Function0<Record1_0>() {
                    public Record1_0 apply() {
                        // Each group gets a fresh accumulator whose row count starts at zero.
                        Record1_0 record = new Record1_0();
                        record.f0 = 0L;
                        return record;
                    }
                }, new Function2<Record1_0, Object[], Record1_0>() {
                    public Record1_0 apply(Record1_0 record, Object[] row) {
                        // Each row adds one to its group's record, which is updated in place and
                        // returned.
                        record.f0 += 1L;
                        return record;
                    }
                }, new Function2<Integer, Record1_0, Object[]>() {
                    public Object[] apply(Integer key, Record1_0 record) {
                        // Index 0 of this array holds the key and index 1 holds the count, which
                        // the filter in moveNext reads.
                        return new Object[]{key.intValue(), record.f0};
                    }
                });
        return new AbstractEnumerable() {
            public Enumerator enumerator() {
                return new Enumerator() {
                    final Enumerator inputEnumerator;

                    {
                        // Each enumerator() call opens its own enumerator over the grouped result.
                        this.inputEnumerator = grouped.enumerator();
                    }

                    public void reset() {
                        this.inputEnumerator.reset();
                    }

                    // Keeps only the groups with more than two rows
                    public boolean moveNext() {
                        // Pulls groups until one has a count above two or the input ends; for
                        // example {1, 2L} is skipped and {2, 3L} ends the loop.
                        do {
                            if (!this.inputEnumerator.moveNext()) {
                                return false;
                            }
                        } while(SqlFunctions.toLong(((Object[])this.inputEnumerator.current())[1]) <= 2);

                        return true;
                    }

                    public void close() {
                        this.inputEnumerator.close();
                    }

                    public Object current() {
                        // Only the key is emitted, as an int, which is why getElementType returns
                        // int.class rather than Object[].
                        return SqlFunctions.toInt(((Object[])this.inputEnumerator.current())[0]);
                    }
                };
            }
        };
    }

    public Class getElementType() {
        return int.class;
    }

    /**
     * Per-group accumulator whose f0 holds the running row count.
     */
    public static class Record1_0 implements Serializable {
        public long f0;

        public Record1_0() {
        }

        /**
         * Equality, hashing, ordering and the text form all use only f0.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Record1_0)) {
                return false;
            } else {
                Record1_0 other = (Record1_0)o;
                return this.f0 == other.f0;
            }
        }

        public int hashCode() {
            return Utilities.hash(0, this.f0);
        }

        public int compareTo(Record1_0 other) {
            int compare = Utilities.compare(this.f0, other.f0);
            if (compare != 0) {
                return compare;
            } else {
                return 0;
            }
        }

        public String toString() {
            return "{f0=" + this.f0 + "}";
        }
    }
}
