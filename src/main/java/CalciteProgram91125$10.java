/*
 * Result selector of the second grouping: it turns a group key and its Record7_1 into one output
 * row, and the Object and Integer overloads cast and unbox into the int one.
 */
import org.apache.calcite.linq4j.function.Function2;

final class CalciteProgram91125$10 implements Function2 {

    public Object[] apply(int key, CalciteProgram91125.Record7_1 agg) {
        // Each value is emitted only if its flag (f1, f3, f5) was set, so an untouched f0/f2 gives
        // null and the Long.MAX_VALUE seed of f4 never reaches the output.
        return new Object[]{key,
                agg.f1 ? agg.f0 : null,
                agg.f3 ? agg.f2 : null,
                agg.f5 ? Long.valueOf(agg.f4) : null,
                agg.f6};
    }

    public Object[] apply(Integer key, CalciteProgram91125.Record7_1 agg) {
        return apply(key.intValue(), agg);
    }

    public Object[] apply(Object key, Object agg) {
        return apply((Integer) key, (CalciteProgram91125.Record7_1) agg);
    }

    CalciteProgram91125$10(CalciteProgram91125 program) {
        this.program = program;
    }

    CalciteProgram91125 program;
}
