/*
 * Computes, for each first-column value of a fixed five-row table, the sum of that column, the
 * least and greatest second-column string, the row count and the number of distinct non-null
 * second values. A first pass, groupByMultiple, aggregates every row twice: once per (first,
 * second) pair, tagged with grouping id 0, and once per first value alone, tagged with id 1. A
 * wrapping enumerator turns the id into two booleans. A second groupBy on the first column then
 * takes the totals from the id-1 row and counts the id-0 rows, and a last wrapper drops the key
 * and unboxes the results.
 */
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.EnumerableDefaults;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function0;
import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.FlatLists;
import org.apache.calcite.runtime.SqlFunctions;
import org.apache.calcite.runtime.Utilities;

/**
 * Callers bind it to a DataContext and read the resulting rows as Object[] arrays; the rows come
 * from literal data built inside bind.
 */
public class CalciteProgram91128 implements ArrayBindable, Serializable {
  DataContext root;
  /**
   * Static cache of the Object[] class, shared by all instances and filled on the first
   * getElementType call.
   */
  static Class objectArrayClass;

  public Enumerable bind(DataContext root) {
    this.root = root;
    // groupByMultiple takes the source rows, one key selector per grouping set, an accumulator
    // factory, an adder and a result selector; every row goes through both key selectors, so each
    // input row lands in two groups.
    final Enumerable grouped = EnumerableDefaults.groupByMultiple(
            Linq4j.asEnumerable(new Object[] {
                new Object[] {
                    1,
                    "a"
                },
                new Object[] {
                    2,
                    "b"
                },
                new Object[] {
                    1,
                    "b"
                },
                new Object[] {
                    2,
                    "c"
                },
                new Object[] {
                    2,
                    "c"
                }
            }),
            Arrays.asList(
                    new Function1() {
                        // Key for the (first, second) grouping set: both values plus two false
                        // roll-up flags, so row (1, "a") gets key [1, "a", false, false];
                        // FlatLists.of gives a list with value equality, so equal keys share one
                        // group.
                        public List apply(Object[] row) {
                            return FlatLists.of(
                                    Integer.valueOf(SqlFunctions.toInt(row[0])),
                                    row[1] == null ? null : row[1].toString(),
                                    Boolean.valueOf(false),
                                    Boolean.valueOf(false));
                        }

                        // Untyped bridge called through the raw Function1 interface; it casts the
                        // row to Object[] and delegates to the typed overload.
                        public Object apply(Object row) {
                            return apply((Object[]) row);
                        }
                    },
                    new Function1() {
                        // Key for the first-value-only grouping set: the second value is replaced
                        // by null and its roll-up flag set true, so (1, "a") and (1, "b") both map
                        // to [1, null, false, true].
                        public List apply(Object[] row) {
                            return FlatLists.of(
                                    Integer.valueOf(SqlFunctions.toInt(row[0])),
                                    null,
                                    Boolean.valueOf(false),
                                    Boolean.valueOf(true));
                        }

                        public Object apply(Object row) {
                            return apply((Object[]) row);
                        }
                    }),
            new Function0() {
                // Fresh accumulator per group: f0 sums the first column, f1 and f2 hold the least
                // and greatest second value, f3 counts rows; the strings start null so lesser and
                // greater take the first non-null value seen.
                public Record4_0 apply() {
                    Record4_0 record = new Record4_0();
                    record.f0 = 0;
                    record.f1 = null;
                    record.f2 = null;
                    record.f3 = 0L;
                    return record;
                }
            },
            new Function2() {
                public Record4_0 apply(Record4_0 acc, Object[] in) {
                    acc.f0 += SqlFunctions.toInt(in[0]);
                    String v = in[1] == null ? null : in[1].toString();
                    // A null second value leaves f1 and f2 untouched but is still counted in f3,
                    // matching MIN/MAX versus COUNT(*).
                    if (v != null) {
                        acc.f1 = SqlFunctions.lesser(
                                acc.f1, v);
                    }
                    if (v != null) {
                        acc.f2 = SqlFunctions.greater(
                                acc.f2, v);
                    }
                    ++acc.f3;
                    return acc;
                }

                public Record4_0 apply(Object acc, Object in) {
                    return apply((Record4_0) acc, (Object[]) in);
                }
            },
            new Function2() {
                // Builds the seven-column first-stage row: key columns with rolled-up ones nulled,
                // the four aggregates, then the grouping id; for first value 1 this yields [1,
                // "a", 1, "a", "a", 1, 0], [1, "b", 1, "b", "b", 1, 0] and [1, null, 2, "a", "b",
                // 2, 1].
                public Object[] apply(FlatLists.ComparableList key, Record4_0 acc) {
                    // the last column is the grouping id built from the two "rolled up" flags
                    return new Object[] {
                        SqlFunctions.toBoolean(
                                key.get(2)) ? null : Integer.valueOf(SqlFunctions.toInt(key.get(0))),
                        SqlFunctions.toBoolean(
                                key.get(3)) ? null : key.get(1) == null ? null : key.get(1).toString(),
                        acc.f0,
                        acc.f1,
                        acc.f2,
                        acc.f3,
                        (SqlFunctions.toBoolean(key.get(2)) ? 2L : 0L)
                        + (SqlFunctions.toBoolean(key.get(3)) ? 1L : 0L)
                    };
                }

                public Object[] apply(Object key, Object acc) {
                    return apply((FlatLists.ComparableList) key, (Record4_0) acc);
                }
            });

    // Widens each first-stage row to eight columns, replacing the grouping id with two flags:
    // index 6 is true for per-pair rows (id 0) and index 7 for per-first-value rows (id 1).
    final Enumerable aggregated = new AbstractEnumerable(){
      public Enumerator enumerator() {
        return new Enumerator(){
          // Each call to enumerator() opens its own upstream enumerator, and reset, moveNext and
          // close are forwarded to it unchanged.
          public final Enumerator enumerator =
                  grouped.enumerator();
          public void reset() {
            enumerator.reset();
          }

          public boolean moveNext() {
            return enumerator.moveNext();
          }

          public void close() {
            enumerator.close();
          }

          public Object current() {
            final Object[] current = (Object[]) enumerator.current();
            // current[6] is the grouping id; only 0 and 1 occur here, so exactly one of the two
            // new flags is true.
            long grouping = SqlFunctions.toLong(current[6]);
            return new Object[] {
              current[0],
              current[1],
              current[2],
              current[3],
              current[4],
              current[5],
              grouping == 0L,
              grouping == 1L
            };
          }
        };
      }
    }.groupBy(
            new Function1() {
              // Second-stage key is the first column alone, so each first value collects all of
              // its id-0 rows and its single id-1 row.
              public int apply(Object[] row) {
                return SqlFunctions.toInt(row[0]);
              }

              public Object apply(Object row) {
                return apply((Object[]) row);
              }
            },
            new Function0() {
              // f0 and f6 start at MAX_VALUE so lesser keeps the first real value; the booleans
              // f1, f3, f5 and f7 record whether f0, f2, f4 and f6 were ever set, letting the
              // result emit null instead of a sentinel.
              public Record9_1 apply() {
                Record9_1 record = new Record9_1();
                record.f0 = Integer.MAX_VALUE;
                record.f1 = false;
                record.f2 = null;
                record.f3 = false;
                record.f4 = null;
                record.f5 = false;
                record.f6 = Long.MAX_VALUE;
                record.f7 = false;
                record.f8 = 0L;
                return record;
              }
            },
            new Function2() {
              public Record9_1 apply(Record9_1 acc, Object[] in) {
                // in[7] marks the id-1 row; only it feeds the min-based slots, and since each
                // first value has one such row, each minimum is just that row's value.
                boolean inGrouping = SqlFunctions.toBoolean(in[7]);
                if (inGrouping) {
                  acc.f1 = true;
                  acc.f0 = SqlFunctions.lesser(
                          acc.f0, SqlFunctions.toInt(in[2]));
                }
                String min = in[3] == null ? null : in[3].toString();
                if ((min != null) && inGrouping) {
                  acc.f3 = true;
                  acc.f2 = SqlFunctions.lesser(
                          acc.f2, min);
                }
                String max = in[4] == null ? null : in[4].toString();
                if ((max != null) && inGrouping) {
                  acc.f5 = true;
                  acc.f4 = SqlFunctions.lesser(
                          acc.f4, max);
                }
                if (inGrouping) {
                  acc.f7 = true;
                  acc.f6 = SqlFunctions.lesser(
                          acc.f6, SqlFunctions.toLong(in[5]));
                }
                // Counts id-0 rows with a non-null second column; there is one id-0 row per
                // distinct (first, second) pair, so f8 becomes the number of distinct second
                // values, e.g. 2 for first value 2 (b and c).
                if ((in[1] != null) && (in[1].toString() != null)) {
                  if (SqlFunctions.toBoolean(in[6])) {
                    ++acc.f8;
                  }
                }
                return acc;
              }

              public Record9_1 apply(Object acc, Object in) {
                return apply((Record9_1) acc, (Object[]) in);
              }
            },
            new Function2() {
              // Emits [key, sum, min, max, count, distinct count], with null wherever a slot was
              // never set; for key 2 the trace gives [2, 6, "b", "c", 3L, 2L].
              public Object[] apply(int key, Record9_1 acc) {
                return new Object[] {
                  key,
                  acc.f1 ? Integer.valueOf(acc.f0) : null,
                  acc.f3 ? acc.f2 : null,
                  acc.f5 ? acc.f4 : null,
                  acc.f7 ? Long.valueOf(acc.f6) : null,
                  acc.f8
                };
              }

              // Boxed and untyped overloads unwrap the key and accumulator and delegate to the int
              // version.
              public Object[] apply(Integer key, Record9_1 acc) {
                return apply(key.intValue(), acc);
              }

              public Object[] apply(Object key, Object acc) {
                return apply((Integer) key, (Record9_1) acc);
              }
            });

    // Final projection drops the key and unboxes sum and count; the casts rely on each key having
    // seen its id-1 row, which holds because every input row feeds both grouping sets.
    return new AbstractEnumerable(){
      public Enumerator enumerator() {
        return new Enumerator(){
          public final Enumerator enumerator =
                  aggregated.enumerator();
          public void reset() {
            enumerator.reset();
          }

          public boolean moveNext() {
            return enumerator.moveNext();
          }

          public void close() {
            enumerator.close();
          }

          public Object current() {
            final Object[] current = (Object[]) enumerator.current();
            // For the sample data this yields [2, "a", "b", 2L, 2L] for first value 1 and [6, "b",
            // "c", 3L, 2L] for first value 2.
            return new Object[] {
              ((Integer) current[1]).intValue(),
              current[2] == null ? null : current[2].toString(),
              current[3] == null ? null : current[3].toString(),
              ((Long) current[4]).longValue(),
              current[5]
            };
          }
        };
      }
    };
  }

  /**
   * Reports Object[] as the row type, loading the class by name once and then returning the cached
   * value.
   */
  public Class getElementType() {
    return objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")); 
  }

  /**
   * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
   * callers need no throws clause.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Mutable first-stage accumulator; the adder updates it in place and returns the same instance.
   */
  public static class Record4_0 implements Serializable
  {
    public int f0;
    public String f1;
    public String f2;
    public long f3;

    /**
     * Field-by-field equality; Objects.equals lets null strings compare equal to each other.
     */
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (!(o instanceof Record4_0)) return false; 
        return (f0 == ((Record4_0) o).f0 && Objects.equals(f1, ((Record4_0) o).f1)) && Objects.equals(f2, ((Record4_0) o).f2) && f3 == ((Record4_0) o).f3;
    }

    /**
     * Chains Utilities.hash over all four fields starting from 0, so records that are equal hash
     * alike.
     */
    public int hashCode() {
      return Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(
      0, f0), f1), f2), f3);
    }

    /**
     * Orders by f0, f1, f2, f3 in turn, with null strings after non-null ones; the class does not
     * declare Comparable, so this is called only by name.
     */
    public int compareTo(Record4_0 o) {
      int c;
      c = Utilities.compare(f0, o.f0);
      if (c != 0) {
         return c;
      }
      c = Utilities.compareNullsLast(f1, o.f1);
      if (c != 0) {
         return c;
      }
      c = Utilities.compareNullsLast(f2, o.f2);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f3, o.f3);
      if (c != 0) {
         return c;
      }

      return 0;
    }

    public String toString() {
      return "{" + "f0=" + String.valueOf(f0) + ", f1=" + String.valueOf(f1) + ", f2=" + String.valueOf(f2) + ", " + "f3=" + String.valueOf(f3) + "}";
    }
  }

  /**
   * Second-stage accumulator: value slots f0, f2, f4 and f6, each followed by the boolean that
   * says it was set, plus the counter f8.
   */
  public static class Record9_1 implements Serializable
  {
    public int f0;
    public boolean f1;
    public String f2;
    public boolean f3;
    public String f4;
    public boolean f5;
    public long f6;
    public boolean f7;
    public long f8;

    public boolean equals(Object o) {
        if (this == o) return true; 
        if (!(o instanceof Record9_1)) return false; 
        return (((f0 == ((Record9_1) o).f0 && f1 == ((Record9_1) o).f1) && Objects.equals(f2, ((Record9_1) o).f2) && f3 == ((Record9_1) o).f3) && Objects.equals(f4, ((Record9_1) o).f4) && f5 == ((Record9_1) o).f5) && f6 == ((Record9_1) o).f6 && f7 == ((Record9_1) o).f7 && f8 == ((Record9_1) o).f8;
    }

    public int hashCode() {
      return Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(Utilities.hash(0, f0), f1), f2), f3), f4), f5), f6), f7), f8);
    }

    /**
     * Compares all nine fields in declaration order, with null strings sorting last, returning at
     * the first difference.
     */
    public int compareTo(Record9_1 o) {
      int c;
      c = Utilities.compare(f0, o.f0);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f1, o.f1);
      if (c != 0) {
         return c;
      }
      c = Utilities.compareNullsLast(f2, o.f2);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f3, o.f3);
      if (c != 0) {
         return c;
      }
      c = Utilities.compareNullsLast(f4, o.f4);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f5, o.f5);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f6, o.f6);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f7, o.f7);
      if (c != 0) {
         return c;
      }
      c = Utilities.compare(f8, o.f8);
      if (c != 0) {
         return c;
      }

      return 0;
    }

    public String toString() {
      return "{" + "f0=" + String.valueOf(f0) + ", f1=" + String.valueOf(f1) + ", f2=" + String.valueOf(f2) + ", " + "f3=" + String.valueOf(f3) + ", f4=" + String.valueOf(f4) + ", f5=" + String.valueOf(f5) + ", f6=" + String.valueOf(f6) + ", f7=" + String.valueOf(f7) + ", f8=" + String.valueOf(f8) + "}";
    }
  }
}
