/*
 * Runs a fixed query over five in-memory rows. It groups them by the string column and again as
 * one total group, takes the sum, count and string minimum and maximum of each group, then reduces
 * all groups to a single row. Numbered helper classes supply the key selectors, accumulator steps
 * and row shapers, and the two Record types hold the mutable accumulator state. bind does the
 * grouping and reduction while it runs and returns an enumerable that only reshapes the one result
 * row.
 */
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.EnumerableDefaults;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.Utilities;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CalciteProgram91134 implements ArrayBindable,  Serializable 
{
  DataContext root;

  public Enumerable bind(final DataContext root)
  {
    this.root = root;
    // Each row is grouped once under every key selector in the list, so the five rows feed the
    // "a", "b" and "c" groups and also the single total group keyed [null, true].
    final Enumerable grouped = EnumerableDefaults.groupByMultiple(
        Linq4j.asEnumerable( new Object[]
              {
                new Object [] {Integer.valueOf(1), "a" },
                  new Object [] {Integer.valueOf(2), "b" },
                new Object [] {Integer.valueOf(1), "b" },
                  new Object [] {Integer.valueOf(2), "c" },
                new Object [] {Integer.valueOf(2), "c" }
                  } ),
      (List) Arrays.asList( new Object[]
        {
          new CalciteProgram91134$2(this), new CalciteProgram91134$1(this)
            } ),
      new CalciteProgram91134$3(this), new CalciteProgram91134$4(this), new CalciteProgram91134$5(this)
    );
    // aggregate iterates the flag-expanded groups right here, so the whole computation happens
    // during bind and singletonEnumerable wraps the one resulting row, [8, "a", "c", 5, 3] for the
    // sample.
    final Enumerable aggregated = Linq4j.singletonEnumerable(
      new CalciteProgram91134$6(this, grouped).aggregate(
          new CalciteProgram91134$7(this).apply(), new CalciteProgram91134$8(this), new CalciteProgram91134$9(this)
        ));
    // The last stage copies that row column by column and requires the fourth column to be a Long.
    return new CalciteProgram91134$10(this, aggregated);

  }


  // Reports Object[] as the element type; the class is resolved by name on the first call and
  // cached in a static field shared by all instances.
  public Class getElementType()
  {
    return ((objectArrayClass != null) ? objectArrayClass : ((objectArrayClass = classForName( "[Ljava.lang.Object;"))));
  }

  // Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError, so callers
  // need no checked-exception handling.
  static Class classForName(java.lang.String typeName)
  {
    try
    {
      return java.lang.Class.forName(typeName);
    }
    catch(java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }

  }

  static Class objectArrayClass;

  // Mutable per-group accumulator: f0 is the integer sum, f1 and f2 are the string minimum and
  // maximum, and f3 is the row count.
  public static class Record4_0 implements Serializable
  {
    public int f0;
    public String f1;
    public String f2;
    public long f3;

    public boolean equals(Object o) {

      if (this == o)
        return true;
      if (!(o instanceof Record4_0))
        return false;
      return ((((
        f0 == ((Record4_0) o).f0)) && (Objects.equals(f1, ((Record4_0) o).f1))) && (Objects.equals(f2, ((Record4_0) o).f2))) && (f3 == ((Record4_0) o).f3); }

    /**
     * Hashes the four fields in the same order that equals compares them, so records equal by
     * equals share a hash.
     */
    public int hashCode()
    {
      int h = 0;
      h = Utilities.hash(h, f0);
      h = Utilities.hash(h, f1);
      h = Utilities.hash(h, f2);
      h = Utilities.hash(h, f3);
      return h;
    }

    /**
     * Compares field by field in declaration order, puts null strings after non-null ones, and
     * returns the first nonzero result.
     */
    public int compareTo(Record4_0 that)
    {
      int c;
      c = Utilities.compare(f0, that.f0);
      if (c != 0) {
        return c;
      }
      c = Utilities.compareNullsLast(f1, that.f1);
      if (c != 0) {
        return c;
      }
      c = Utilities.compareNullsLast(f2, that.f2);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f3, that.f3);
      if (c != 0) {
        return c;
      }
      return 0;
    }

    public String toString() {

      return "{f0=" + f0 + ", f1=" + f1 + ", f2=" + f2 + ", f3=" + f3 + "}";
    }


  }

  // Mutable state of the final aggregate: f0, f2, f4 and f6 are running minimums, f1, f3, f5 and
  // f7 record whether the minimum before each was ever set, and f8 is the count.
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

      if (this == o)
        return true;
      if (!(o instanceof Record9_1))
        return false;
      return (((((((((
        f0 == ((Record9_1) o).f0)) && (f1 == ((Record9_1) o).f1)) && (Objects.equals(f2, ((Record9_1) o).f2))) && (f3 == ((Record9_1) o).f3)) && (Objects.equals(f4, ((Record9_1) o).f4))) && (f5 == ((Record9_1) o).f5)) && (f6 == ((Record9_1) o).f6)) && (f7 == ((Record9_1) o).f7)) && (f8 == ((Record9_1) o).f8); }

    public int hashCode()
    {
      int h = 0;
      h = Utilities.hash(h, f0);
      h = Utilities.hash(h, f1);
      h = Utilities.hash(h, f2);
      h = Utilities.hash(h, f3);
      h = Utilities.hash(h, f4);
      h = Utilities.hash(h, f5);
      h = Utilities.hash(h, f6);
      h = Utilities.hash(h, f7);
      h = Utilities.hash(h, f8);
      return h;
    }

    /**
     * Compares all nine fields in declaration order, with nulls last for the two strings.
     */
    public int compareTo(Record9_1 that)
    {
      int c;
      c = Utilities.compare(f0, that.f0);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f1, that.f1);
      if (c != 0) {
        return c;
      }
      c = Utilities.compareNullsLast(f2, that.f2);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f3, that.f3);
      if (c != 0) {
        return c;
      }
      c = Utilities.compareNullsLast(f4, that.f4);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f5, that.f5);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f6, that.f6);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f7, that.f7);
      if (c != 0) {
        return c;
      }
      c = Utilities.compare(f8, that.f8);
      if (c != 0) {
        return c;
      }
      return 0;
    }

    public String toString() {

      return "{f0=" + f0 + ", f1=" + f1 + ", f2=" + f2 + ", f3=" + f3 + ", f4=" + f4 + ", f5=" + f5 + ", f6=" + f6 + ", f7=" + f7 + ", f8=" + f8 + "}";
    }


  }

}
