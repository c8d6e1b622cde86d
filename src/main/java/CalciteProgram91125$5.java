/*
 * Result selector for the first grouping: it flattens a grouping key and its Record3_0 into six
 * columns, which are the two key values, f0, f1, f2 and a grouping id.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.FlatLists;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$5 implements Function2 {

    public Object[] apply(FlatLists.ComparableList key, CalciteProgram91125.Record3_0 agg) {
        // A key flagged as rolled up (index 2 or 3 true) yields null in its column. For example,
        // key [1, null, false, true] with f0 a, f1 b, f2 2 gives [1, null, a, b, 2, 1].
        return new Object[]{(SqlFunctions.toBoolean(key.get(2)) ? null : SqlFunctions.toInt(key.get(0))),
                (SqlFunctions.toBoolean(key.get(3)) ? null : ((key.get(1) == null) ? null : key.get(1).toString())),
                agg.f0,
                agg.f1,
                agg.f2,
                // grouping id: 2 if the first key is rolled up, plus 1 if the second is
                (SqlFunctions.toBoolean(key.get(2)) ? 2L : 0L) + (SqlFunctions.toBoolean(key.get(3)) ? 1L : 0L)};
    }

    public Object[] apply(Object key, Object agg) {
        return apply((FlatLists.ComparableList) key, (CalciteProgram91125.Record3_0) agg);
    }

    CalciteProgram91125$5(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
