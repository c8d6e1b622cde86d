/*
 * Filtering enumerator for the first input. moveNext skips rows whose column 0 is 1 or less, and
 * current returns that column as a boxed int from the row moveNext stopped on.
 */
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91126$1$1 implements Enumerator {

    public final Enumerator inputEnumerator;

    public void reset() {
        inputEnumerator.reset();
    }

    public boolean moveNext() {
        while (inputEnumerator.moveNext()) {
            if (SqlFunctions.toInt(((Object[]) inputEnumerator.current())[0]) > 1) {
                return true;
            }
        }
        // False once the input is exhausted; current has no accepted row after that.
        return false;
    }

    public void close() {
        inputEnumerator.close();
    }

    public Object current() {
        return SqlFunctions.toInt(((Object[]) inputEnumerator.current())[0]);
    }

    CalciteProgram91126$1$1(CalciteProgram91126$1 outer) {
        this.outer = outer;
        inputEnumerator = outer.inputEnumerable.enumerator();
    }

    CalciteProgram91126$1 outer;
}
