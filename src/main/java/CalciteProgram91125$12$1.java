/*
 * Enumerator for the program's last stage. It forwards reset, moveNext and close to the sorted
 * aggregate rows, and in current rebuilds each five-column row with columns 1 and 2 as String and
 * column 3 unboxed to long.
 */
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91125$12$1 implements Enumerator {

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
        return new Object[]{current[0],
                string(current[1]),
                string(current[2]),
                long_(current[3]),
                current[4]};
    }

    private String string(Object value) {
        return (value == null) ? null : value.toString();
    }

    private long long_(Object value) {
        return ((Long) value).longValue();
    }

    CalciteProgram91125$12$1(CalciteProgram91125$12 outer) {
        this.outer = outer;
        // The input cursor is opened here, so every enumerator() call on the outer class gets an
        // independent cursor.
        inputEnumerator = outer.inputEnumerable.enumerator();
    }

    CalciteProgram91125$12 outer;
}
