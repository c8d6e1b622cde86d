/*
 * Computes a two-stage aggregate over five literal (int, string) rows. First, groupByMultiple
 * groups the rows two ways: by both columns, and by column 0 alone. Each group yields the smallest
 * and largest string, a row count and a grouping id. A flagging stage marks each grouped row as
 * grouping id 0 or 1. A second groupBy on column 0 then folds those rows into one Record7_1 per
 * key, which is emitted as a five-column row and sorted by key. A final projection unboxes the
 * count column and returns Object[] rows, the type that getElementType reports.
 */
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.calcite.DataContext;
import org.apache.calcite.runtime.SqlFunctions;
import org.apache.calcite.runtime.Utilities;

public class CalciteProgram91143 implements org.apache.calcite.runtime.ArrayBindable, Serializable {
  DataContext root;
  static Class arrayClass;

  /**
   * Builds a lazy pipeline of three enumerables (grouped, flagged, sorted) plus a projection; no
   * rows are read until the returned enumerable is enumerated.
   */
  public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
    this.root = root;
    // For the literal rows this yields four grouping id 0 rows, (1,a,a,a,1), (2,b,b,b,1),
    // (1,b,b,b,1) and (2,c,c,c,2), plus two grouping id 1 rows with column 1 nulled,
    // (1,null,a,b,2) and (2,null,b,c,3).
    final org.apache.calcite.linq4j.Enumerable grouped =
        org.apache.calcite.linq4j.EnumerableDefaults.groupByMultiple(
            org.apache.calcite.linq4j.Linq4j.asEnumerable(
                new Object[][] {
                    new Object[] {
                        1,
                        "a"},
                    new Object[] {
                        2,
                        "b"},
                    new Object[] {
                        1,
                        "b"},
                    new Object[] {
                        2,
                        "c"},
                    new Object[] {
                        2,
                        "c"}}),
            (List) Arrays.asList(
                new org.apache.calcite.linq4j.function.Function1 < Object[], List > () {

                      // Key for the full grouping keeps both columns and sets both rolled-up flags
                      // false, so the two (2,"c") rows share one group with count 2.
                      public List apply(Object[] inp) {
                        return org.apache.calcite.runtime.FlatLists.of(
                            Integer.valueOf(SqlFunctions.toInt(inp[0])),
                            inp[1] == null ? null : inp[1].toString(),
                            Boolean.valueOf(false),
                            Boolean.valueOf(false));
                      }
                    }, new org.apache.calcite.linq4j.function.Function1<Object[], List>() {

                      // Key for grouping by column 0 alone: column 1 becomes null so rows with the
                      // same first column fall together, and the last element marks column 1 as
                      // rolled up. Neither selector sets the third element, so column 0 is never
                      // nulled and grouping ids are only 0 or 1.
                      public List apply(Object[] inp) {
                        return org.apache.calcite.runtime.FlatLists.of(
                            Integer.valueOf(
                                SqlFunctions.toInt(
                                    inp[0])), null, Boolean.valueOf(false), Boolean.valueOf(true));
                      }
                }),
            new org.apache.calcite.linq4j.function.Function0() {

                  // Fresh accumulator per group: both string bounds start null and the count
                  // starts at zero.
                  public Object apply() {
                    final Record3_0 record0 = new Record3_0();
                    record0.f0 = null;
                    record0.f1 = null;
                    record0.f2 = 0L;
                    return record0;
                  }
                },
            new org.apache.calcite.linq4j.function.Function2 < Record3_0, Object[], Record3_0 > () {
                  public Record3_0 apply(Record3_0 acc, Object[] inp) {
                    final String s = inp[1] == null ? null : inp[1].toString();
                    // Null strings are skipped, so a group whose second column is always null
                    // keeps null bounds; f0 tracks the smallest string seen.
                    if (s != null)
                      acc.f0 =
                          SqlFunctions.lesser(
                              acc.f0,
                              s);
                    // f1 tracks the largest non-null string, using the same null skip as f0.
                    if (s != null)
                      acc.f1 =
                          SqlFunctions.greater(
                              acc.f1,
                              s);
                    // Counts every row, including rows with a null second column.
                    acc.f2 =
                        acc.f2
                        + 1L;
                    return acc;
                  }
                },
            new org.apache.calcite.linq4j.function.Function2<
                org.apache.calcite.runtime.FlatLists.ComparableList, Record3_0, Object[]>() {

                  // Nulls the columns that the key flags as rolled up, then appends min, max,
                  // count and the grouping id; key (2,null,false,true) with accumulator (b,c,3)
                  // gives [2,null,b,c,3,1].
                  public Object[] apply(
                      org.apache.calcite.runtime.FlatLists
                          . ComparableList key,
                      Record3_0 acc) {
                    // Last column is the grouping id: 2 when column 0 is rolled up, 1 when column 1 is
                    return new Object[] {
                        SqlFunctions.toBoolean(
                            key.get(2)
                        ) ? null : Integer.valueOf(SqlFunctions.toInt(key.get(0))),
                        SqlFunctions.toBoolean(
                            key.get(3)
                        ) ? null : (key.get(1) == null ? null : key.get(1).toString()),
                        acc.f0,
                        acc.f1,
                        acc.f2,
                        (SqlFunctions.toBoolean(
                            key.get(
                                2))
                        ? 2L
                        : 0L) + (SqlFunctions.toBoolean(
                            key.get(
                                3))
                            ? 1L
                            : 0L)};
                  }
                });
    // Each enumerator() call opens its own enumerator over grouped and re-emits each row with two
    // booleans appended in place of the grouping id.
    final org.apache.calcite.linq4j.Enumerable flagged =
        new org.apache.calcite.linq4j.AbstractEnumerable() {
              public org.apache.calcite.linq4j.Enumerator enumerator() {
                return new org.apache.calcite.linq4j.Enumerator() {
                      public final org.apache.calcite.linq4j.Enumerator inputEnumerator =
                          grouped.enumerator();
                      public void reset() {
                        inputEnumerator.reset();
                      }

                      public boolean moveNext() {
                        return inputEnumerator.moveNext();
                      }

                      public void close() {
                        inputEnumerator.close();
                      }

                      public Object current() {
                        final Object[] current = (Object[])inputEnumerator.current();
                        // current[5] is 0 or 1 here, so exactly one of the two appended flags is
                        // true.
                        final long grouping = SqlFunctions.toLong(current[5]);
                        // Flags marking rows of grouping id 0 and grouping id 1
                        return new Object[] {
                            current[0],
                            current[1],
                            current[2],
                            current[3],
                            current[4],
                            grouping == 0L,
                            grouping == 1L};
                      }
                    };
              }
            };
    // Groups the flagged rows by column 0 and sorts the results by that key. Column 0 is never
    // null, because no grouping set rolls it up, so toInt on it is used as the key.
    final org.apache.calcite.linq4j.Enumerable sorted =
        flagged.groupBy(
            new org.apache.calcite.linq4j.function.Function1<Object[], Integer>() {

                  public Integer apply(Object[] row) {
                    return Integer.valueOf(
                        SqlFunctions.toInt(
                            row[0]));
                  }
                },
            new org.apache.calcite.linq4j.function.Function0<Object>() {

                  // Each value slot has a companion boolean that records whether any row
                  // contributed, so an untouched slot can be reported as null; f4 starts at
                  // Long.MAX_VALUE so the first count taken by lesser replaces it.
                  public Object apply() {
                    final Record7_1 record0 = new Record7_1();
                    record0.f0 = null;
                    record0.f1 = false;
                    record0.f2 = null;
                    record0.f3 = false;
                    record0.f4 = Long.MAX_VALUE;
                    record0.f5 = false;
                    record0.f6 = 0L;
                    return record0;
                  }
                },
            new org.apache.calcite.linq4j.function.Function2<Record7_1, Object[], Record7_1>() {

                  // Only grouping id 1 rows (row[6] true) feed f0, f2 and f4; they carry the
                  // per-first-column min, max and count from the first stage.
                  public Record7_1 apply(Record7_1 acc, Object[] row) {
                    final String min = row[2] == null ? null : row[2].toString();
                    final boolean inGrouping = SqlFunctions.toBoolean(
                        row[6]);
                    if (min != null && inGrouping) {
                      acc.f1 = true;
                      acc.f0 =
                          SqlFunctions.lesser(
                              acc.f0,
                              min);
                    }
                    final String max = row[3] == null ? null : row[3].toString();
                    if (max != null && inGrouping) {
                      acc.f3 = true;
                      // Takes the lesser of the max values; with exactly one grouping id 1 row per
                      // key, this is just that row's max.
                      acc.f2 =
                          SqlFunctions.lesser(
                              acc.f2,
                              max);
                    }
                    // For key 2, the only grouping id 1 row has count 3, so f4 drops from
                    // Long.MAX_VALUE to 3 and f5 becomes true.
                    if (inGrouping) {
                      acc.f5 = true;
                      acc.f4 =
                          SqlFunctions.lesser(
                              acc.f4,
                              SqlFunctions.toLong(
                                  row[4]));
                    }
                    // Counts grouping id 0 rows with a non-null column 1. The first stage emits
                    // one such row per distinct (column 0, column 1) pair, so f6 is the number of
                    // distinct non-null second-column values for the key: 2 for key 2 (b and c),
                    // though three input rows had key 2.
                    if (row[1] != null
                        && row[1].toString()
                           != null
                        && SqlFunctions.toBoolean(
                            row[5]))
                      acc.f6 =
                          acc.f6
                          + 1L;
                    return acc;
                  }
                },
            new org.apache.calcite.linq4j.function.Function2<Integer, Record7_1, Object[]>() {

                  // Boxed entry point used by groupBy; it delegates to the int overload below.
                  public Object[] apply(Integer key, Record7_1 acc) {
                    return apply(
                        key.intValue(),
                        acc);
                  }

                  // Emits [key, min, max, count, distinct count], using null where the companion
                  // flag shows no row contributed; key 1 gives [1, a, b, 2, 2] and key 2 gives [2,
                  // b, c, 3, 2].
                  public Object[] apply(int key, Record7_1 acc) {
                    return new Object[] {
                        key,
                        acc.f1
                        ? acc.f0
                        : null,
                        acc.f3
                        ? acc.f2
                        : null,
                        acc.f5
                        ? acc.f4
                        : null,
                        acc.f6};
                  }
                }).orderBy(
            new org.apache.calcite.linq4j.function.Function1<Object[], Integer>() {

                  public Integer apply(Object[] row) {
                    return Integer.valueOf(
                        SqlFunctions.toInt(
                            row[0]));
                  }
                },
            org.apache.calcite.linq4j.function.Functions.nullsComparator(
                true,
                true));
    // Copies each sorted row, converting the two string columns with toString and unboxing the
    // fourth column to a primitive long.
    return new org.apache.calcite.linq4j.AbstractEnumerable() {
          public org.apache.calcite.linq4j.Enumerator enumerator() {
            return new org.apache.calcite.linq4j.Enumerator() {
                  public final org.apache.calcite.linq4j.Enumerator inputEnumerator =
                      sorted.enumerator();
                  public void reset() {
                    inputEnumerator.reset();
                  }

                  public boolean moveNext() {
                    return inputEnumerator.moveNext();
                  }

                  public void close() {
                    inputEnumerator.close();
                  }

                  // current[3] is never null here: every key has one grouping id 1 row, so f5 is
                  // true for every group and the cast and unboxing succeed.
                  public Object current() {
                    final Object[] current = (Object[])inputEnumerator.current();
                    return new Object[] {
                        current[0],
                        current[1] == null ? null : current[1].toString(),
                        current[2] == null ? null : current[2].toString(),
                        ((java.lang.Long)current[3]).longValue(),
                        current[4]};
                  }
                };
          }
        };
  }

  /**
   * Loads the Object[] class on first call and caches it in the static field; later calls return
   * the cached Class.
   */
  public Class getElementType() {
    return arrayClass != null ? arrayClass : (arrayClass = loadClass(
        "[Ljava.lang.Object;"
    )
  );
  }

  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
   * only the message.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * First-stage accumulator: f0 holds the smallest and f1 the largest non-null second-column
   * string, and f2 holds the row count.
   */
  public static class Record3_0 implements Serializable {
    public String f0;
    public String f1;
    public long f2;

    /**
     * Equal only to another Record3_0 with matching strings (null equals null) and the same count.
     */
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Record3_0)) return false;
      return (Objects.equals(this.f0, ((Record3_0)o).f0)) && (Objects.equals(this.f1, ((Record3_0)o).f1)) && (this.f2 == ((Record3_0)o).f2);
    }

    public int hashCode() {
      return Utilities.hash(
          Utilities.hash(
              Utilities.hash(0, this.f0),
              this.f1), this.f2);
    }

    /**
     * Compares f0, then f1, then f2; a null string sorts after any non-null one.
     */
    public int compareTo(Record3_0 that) {
      int c;
      c = Utilities.compareNullsLast(this.f0, that.f0);
      if (c != 0) return c;
      c = Utilities.compareNullsLast(this.f1, that.f1);
      if (c != 0) return c;
      c = Utilities.compare(this.f2, that.f2);
      if (c != 0) return c;
      return 0;
    }

    public String toString() {
      return "{f0=" + this.f0 + ", f1=" + this.f1 + ", f2=" + this.f2 + "}";
    }
  }

  /**
   * Second-stage accumulator: f0, f2 and f4 hold the lesser min, max and count taken from grouping
   * id 1 rows, each paired with a flag (f1, f3, f5) saying whether a value was taken; f6 counts
   * grouping id 0 rows.
   */
  public static class Record7_1 implements Serializable {
    public String f0;
    public boolean f1;
    public String f2;
    public boolean f3;
    public long f4;
    public boolean f5;
    public long f6;

    /**
     * Equal only when all seven fields match, with null strings equal to each other.
     */
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Record7_1)) return false;
      return (Objects.equals(this.f0, ((Record7_1)o).f0)) && (this.f1 == ((Record7_1)o).f1) && (Objects.equals(this.f2, ((Record7_1)o).f2)) && (this.f3 == ((Record7_1)o).f3) && (this.f4 == ((Record7_1)o).f4) && (this.f5 == ((Record7_1)o).f5) && (this.f6 == ((Record7_1)o).f6);
    }

    public int hashCode() {
      return Utilities.hash(
          Utilities.hash(
              Utilities.hash(
                  Utilities.hash(
                      Utilities.hash(
                          Utilities.hash(
                              Utilities.hash(0, this.f0),
                              this.f1), this.f2), this.f3), this.f4), this.f5), this.f6);
    }

    /**
     * Compares the seven fields in declaration order, stopping at the first difference; strings
     * use nulls-last ordering.
     */
    public int compareTo(Record7_1 that) {
      int c;
      c = Utilities.compareNullsLast(this.f0, that.f0);
      if (c != 0) return c;
      c = Utilities.compare(this.f1, that.f1);
      if (c != 0) return c;
      c = Utilities.compareNullsLast(this.f2, that.f2);
      if (c != 0) return c;
      c = Utilities.compare(this.f3, that.f3);
      if (c != 0) return c;
      c = Utilities.compare(this.f4, that.f4);
      if (c != 0) return c;
      c = Utilities.compare(this.f5, that.f5);
      if (c != 0) return c;
      c = Utilities.compare(this.f6, that.f6);
      if (c != 0) return c;
      return 0;
    }

    public String toString() {
      return "{f0=" + this.f0 + ", f1=" + this.f1 + ", f2=" + this.f2 + ", f3=" + this.f3 + ", f4=" + this.f4 + ", f5=" + this.f5 + ", f6=" + this.f6 + "}";
    }
  }
}
