/*
 * Seed for each group of the first grouping: a fresh Record3_0 with null strings and a zero count.
 */
import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91125$3 implements Function0 {

    public Object apply() {
        return new CalciteProgram91125.Record3_0();
    }

    CalciteProgram91125$3(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
