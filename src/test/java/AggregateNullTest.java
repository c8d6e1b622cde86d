/*
 * Drives the row adders of four compiled aggregate programs directly, feeding them rows that the
 * programs' own data never contains. Each test fills a first accumulator record from a row with a
 * value and then a row with null, and checks the min, max and count fields. It then feeds a second
 * record two per-pair rows, one with null keys, and checks the distinct count. Two tests construct
 * the adder classes by name; the other two find them through adder by the record type the typed
 * apply takes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.apache.calcite.linq4j.function.Function2;
import org.junit.jupiter.api.Test;

/**
 * The branch the literal data never reaches: a null second column. MIN/MAX skip it while COUNT(*)
 * still counts the row, and COUNT(DISTINCT) counts only the non-null keys of the per-pair rows.
 */
class AggregateNullTest {
    static final Object[] A = {1, "a"};
    /**
     * Shares A's first value and holds null in the second column.
     */
    static final Object[] NULL = {1, null};

    /** The adder that bind() builds as an anonymous class, found by the accumulator it takes. */
    static Function2 adder(Object program, Class<?> accumulator) throws ReflectiveOperationException {
        // The loop has no upper bound, so a program without a matching class ends with
        // Class.forName throwing ClassNotFoundException out of the test.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(program.getClass().getName() + "$" + i);
            for (Method method : type.getDeclaredMethods()) {
                // Matching the exact pair (accumulator, Object[]) finds the typed apply; a bridge
                // method's (Object, Object) parameters never match.
                if (Arrays.equals(method.getParameterTypes(), new Class<?>[]{accumulator, Object[].class})) {
                    // An anonymous class declared in instance code takes its enclosing instance as
                    // the constructor argument, so the program is passed in.
                    return (Function2) type.getDeclaredConstructor(program.getClass()).newInstance(program);
                }
            }
        }
    }

    @Test
    void program91125() {
        CalciteProgram91125 program = new CalciteProgram91125();
        CalciteProgram91125.Record3_0 first = new CalciteProgram91125.Record3_0();
        CalciteProgram91125$4 firstAdder = new CalciteProgram91125$4(program);
        // Trace: after A, min and max are "a" and the count is 1; the null row leaves both at "a"
        // and raises the count to 2.
        firstAdder.apply(firstAdder.apply(first, A), NULL);
        assertEquals(Arrays.asList("a", "a", 2L), Arrays.asList(first.f0, first.f1, first.f2));

        CalciteProgram91125.Record7_1 second = new CalciteProgram91125.Record7_1();
        CalciteProgram91125$9 secondAdder = new CalciteProgram91125$9(program);
        // The null-key row goes first, so a count of 1 shows that it added nothing and only the
        // "a" row was counted.
        secondAdder.apply(second, new Object[]{1, null, null, null, 1L, true, false});
        secondAdder.apply(second, new Object[]{1, "a", "a", "a", 1L, true, false});
        assertEquals(1L, second.f6);
    }

    @Test
    void program91143() throws ReflectiveOperationException {
        CalciteProgram91143 program = new CalciteProgram91143();
        CalciteProgram91143.Record3_0 first = new CalciteProgram91143.Record3_0();
        Function2 firstAdder = adder(program, CalciteProgram91143.Record3_0.class);
        firstAdder.apply(firstAdder.apply(first, A), NULL);
        assertEquals(Arrays.asList("a", "a", 2L), Arrays.asList(first.f0, first.f1, first.f2));

        CalciteProgram91143.Record7_1 second = new CalciteProgram91143.Record7_1();
        Function2 secondAdder = adder(program, CalciteProgram91143.Record7_1.class);
        secondAdder.apply(second, new Object[]{1, null, null, null, 1L, true, false});
        secondAdder.apply(second, new Object[]{1, "a", "a", "a", 1L, true, false});
        assertEquals(1L, second.f6);
    }

    @Test
    void program91128() throws ReflectiveOperationException {
        CalciteProgram91128 program = new CalciteProgram91128();
        CalciteProgram91128.Record4_0 first = new CalciteProgram91128.Record4_0();
        Function2 firstAdder = adder(program, CalciteProgram91128.Record4_0.class);
        firstAdder.apply(firstAdder.apply(first, A), NULL);
        // The extra leading field sums the first column, 1 + 1 = 2, ahead of min, max and count.
        assertEquals(Arrays.asList(2, "a", "a", 2L), Arrays.asList(first.f0, first.f1, first.f2, first.f3));

        CalciteProgram91128.Record9_1 second = new CalciteProgram91128.Record9_1();
        Function2 secondAdder = adder(program, CalciteProgram91128.Record9_1.class);
        // In this layout the key columns sit at indexes 1, 3 and 4, so the distinct count lands in
        // f8 rather than f6.
        secondAdder.apply(second, new Object[]{1, null, 1, null, null, 1L, true, false});
        secondAdder.apply(second, new Object[]{1, "a", 1, "a", "a", 1L, true, false});
        assertEquals(1L, second.f8);
    }

    @Test
    void program91134() {
        CalciteProgram91134 program = new CalciteProgram91134();
        CalciteProgram91134.Record4_0 first = new CalciteProgram91134.Record4_0();
        CalciteProgram91134$4 firstAdder = new CalciteProgram91134$4(program);
        firstAdder.apply(firstAdder.apply(first, A), NULL);
        assertEquals(Arrays.asList(2, "a", "a", 2L), Arrays.asList(first.f0, first.f1, first.f2, first.f3));

        CalciteProgram91134.Record9_1 second = new CalciteProgram91134.Record9_1();
        CalciteProgram91134$8 secondAdder = new CalciteProgram91134$8(program);
        // Here the keys come first and the 1 second, a column order unlike the other programs'
        // second records.
        secondAdder.apply(second, new Object[]{null, 1, null, null, 1L, true, false});
        secondAdder.apply(second, new Object[]{"a", 1, "a", "a", 1L, true, false});
        assertEquals(1L, second.f8);
    }
}
