/*
 * Enumerable applying the column 0 > 1 filter to inputEnumerable: each enumerator() call opens a
 * fresh CalciteProgram91126$1$1 with its own cursor.
 */
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91126$1 extends AbstractEnumerable {

    public Enumerator enumerator() {
        return new CalciteProgram91126$1$1(this);
    }

    CalciteProgram91126$1(CalciteProgram91126 program, Enumerable inputEnumerable) {
        this.program = program;
        this.inputEnumerable = inputEnumerable;
    }

    CalciteProgram91126 program;
    Enumerable inputEnumerable;
}
