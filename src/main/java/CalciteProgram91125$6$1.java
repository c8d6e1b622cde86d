/*
 * Enumerator between the two grouping stages. It passes first-stage rows through and in current
 * replaces the grouping id in column 5 with two booleans: column 5 is true for id 0 (pair groups)
 * and column 6 is true for id 1 (rollup groups).
 */
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91125$6$1 implements Enumerator {

    public final Enumerator inputEnumerator;

    public void reset() {
        inputEnumerator.reset();
    }

    public boolean moveNext() {
        return inputEnumerator.moveNext();
    }

    public void close() {
        inputEnumerator.close();
    }

    public Object current() {
        final Object[] current = (Object[]) inputEnumerator.current();
        // Ids 2 and 3 never arise here, because neither key selector flags column 0 as rolled up.
        final long grouping = SqlFunctions.toLong(current[5]);
        return new Object[]{current[0],
                current[1],
                current[2],
                current[3],
                current[4],
                grouping == 0,
                grouping == 1};
    }

    CalciteProgram91125$6$1(CalciteProgram91125$6 outer) {
        this.outer = outer;
        inputEnumerator = outer.inputEnumerable.enumerator();
    }

    CalciteProgram91125$6 outer;
}
