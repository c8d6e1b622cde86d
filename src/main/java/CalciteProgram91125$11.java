/*
 * Sort key for the final orderBy: it reads column 0 of each aggregated row as an int, so output
 * rows come out ordered by the group key.
 */
import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$11 implements Function1 {

    public int apply(Object[] record) {
        return SqlFunctions.toInt(record[0]);
    }

    public Object apply(Object record) {
        return apply((Object[]) record);
    }

    CalciteProgram91125$11(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
