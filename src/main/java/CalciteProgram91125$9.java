/*
 * Accumulator for the second grouping. It fills f0, f2 and f4 only from rows whose column 6 is
 * true, which are the rollup rows, and sets the flag after each value. It counts in f6 the pair
 * rows (column 5 true) that have a non-null column 1.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$9 implements Function2 {

    public CalciteProgram91125.Record7_1 apply(CalciteProgram91125.Record7_1 existing, Object[] record) {
        final String min = ((record[2] == null) ? null : record[2].toString());
        final boolean inGrouping = SqlFunctions.toBoolean(record[6]);
        // The non-short-circuit & evaluates both sides. Each column 0 value has exactly one rollup
        // row, so f0 and f2 end as that row's columns 2 and 3.
        if (min != null & inGrouping) {
            existing.f1 = true;
            existing.f0 = SqlFunctions.lesser(existing.f0, min);
        }
        final String max = ((record[3] == null) ? null : record[3].toString());
        if (max != null & inGrouping) {
            existing.f3 = true;
            existing.f2 = SqlFunctions.lesser(existing.f2, max);
        }
        if (inGrouping) {
            existing.f5 = true;
            // With one rollup row, f4 ends as that row's count; for key 2 that is 3.
            existing.f4 = SqlFunctions.lesser(existing.f4, SqlFunctions.toLong(record[4]));
        }
        if (((record[1] != null) && (record[1].toString() != null)) && SqlFunctions.toBoolean(record[5])) {
            // Each pair row stands for one distinct non-null column 1 value under this key, so for
            // key 1 the groups (1,a) and (1,b) give f6 = 2.
            existing.f6++;
        }
        return existing;
    }

    public CalciteProgram91125.Record7_1 apply(Object existing, Object record) {
        return apply((CalciteProgram91125.Record7_1) existing, (Object[]) record);
    }

    CalciteProgram91125$9(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
