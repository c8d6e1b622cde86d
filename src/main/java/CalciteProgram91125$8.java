/*
 * Seed for each group of the second grouping: a Record7_1 with null strings, false flags and zero
 * counts, except for f4.
 */
import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91125$8 implements Function0 {

    public Object apply() {
        final CalciteProgram91125.Record7_1 record = new CalciteProgram91125.Record7_1();
        // start value for the running minimum
        record.f4 = Long.MAX_VALUE;
        return record;
    }

    CalciteProgram91125$8(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
