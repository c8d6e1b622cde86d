/*
 * Accumulator for the first grouping. It folds one input row into its group's Record3_0, keeping
 * the smallest non-null column 1 string in f0, the largest in f1 and a row count in f2.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$4 implements Function2 {

    public CalciteProgram91125.Record3_0 apply(CalciteProgram91125.Record3_0 existing, Object[] record) {
        final String s = ((record[1] == null) ? null : record[1].toString());
        if (s != null) existing.f0 = SqlFunctions.lesser(existing.f0, s);
        if (s != null) existing.f1 = SqlFunctions.greater(existing.f1, s);
        // Counts every row, including rows whose column 1 is null.
        existing.f2++;
        return existing;
    }

    public CalciteProgram91125.Record3_0 apply(Object existing, Object record) {
        return apply((CalciteProgram91125.Record3_0) existing, (Object[]) record);
    }

    CalciteProgram91125$4(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
