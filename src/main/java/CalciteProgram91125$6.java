/*
 * Enumerable wrapping the first grouping's output: each enumerator() call opens a new
 * CalciteProgram91125$6$1 over inputEnumerable, and bind() chains groupBy and orderBy onto it.
 */
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91125$6 extends AbstractEnumerable {

    public Enumerator enumerator() {
        return new CalciteProgram91125$6$1(this);
    }

    CalciteProgram91125$6(CalciteProgram91125 program, Enumerable inputEnumerable) {
        this.program = program;
        this.inputEnumerable = inputEnumerable;
    }

    CalciteProgram91125 program;
    Enumerable inputEnumerable;
}
