/*
 * Key selector for the finer grouping set. It turns each row into [column 0 as int, column 1 as
 * String or null, false, false], so a group forms per distinct pair and neither column is flagged
 * as rolled up.
 */
import java.util.List;

import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.runtime.FlatLists;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$2 implements Function1 {

    public List apply(Object[] record) {
        return FlatLists.of(SqlFunctions.toInt(record[0]),
                ((record[1] == null) ? null : record[1].toString()),
                Boolean.FALSE, Boolean.FALSE);
    }

    public Object apply(Object record) {
        return apply((Object[]) record);
    }

    CalciteProgram91125$2(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
