/*
 * Turns a group key and its finished accumulator into a six-column row: key value, sum, minimum,
 * maximum, count, and a grouping number.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.FlatLists.ComparableList;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91134$5 implements Function2
{

  // The last column marks rows of the grand-total group, which carry no key value
  public Object[] apply(
    ComparableList key, CalciteProgram91134.Record4_0 acc) {
    // For example, the "b" group yields ["b", 3, "b", "b", 2, 0L] and the total group yields
    // [null, 8, "a", "c", 5, 1L].
    return new Object[]
    {
      SqlFunctions.toBoolean(key.get(1)) ? null : key.get(0) == null ? null : key.get(0).toString(),
      acc.f0, acc.f1, acc.f2, acc.f3, SqlFunctions.toBoolean(key.get(1)) ? 1L : 0L
    }; }

  public Object[] apply(Object key, Object acc) {return apply(
    (ComparableList) key, (CalciteProgram91134.Record4_0) acc); }

  CalciteProgram91134 program;
  CalciteProgram91134$5(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
