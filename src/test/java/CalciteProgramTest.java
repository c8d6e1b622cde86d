/*
 * Binds each compiled program to an empty data context and compares every row it yields with an
 * expected list. The comparison uses equals, so 2 and 2L count as different. The provider pairs
 * each program with its expected rows, and the test reads the same enumerable twice, so a program
 * that yields its rows only once fails. read turns array rows into lists so that equality compares
 * them element by element.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.apache.calcite.DataContexts;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.ArrayBindable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Binds each program as the runner does and checks its rows, values and their types alike. */
class CalciteProgramTest {
    /**
     * Builds one expected row as a list, matching what read makes of an array row.
     */
    static List<Object> row(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * Builds the outer list; the elements may be rows or bare values.
     */
    static List<Object> rows(Object... rows) {
        return Arrays.asList(rows);
    }

    /**
     * The full five-row table, duplicates kept, expected unchanged and in this order by the
     * programs that pass their input through.
     */
    static final List<Object> T = rows(row(1, "a"), row(2, "b"), row(1, "b"), row(2, "c"), row(2, "c"));

    /**
     * Programs that yield a single column expect bare values such as rows(1, 2), since read adds
     * non-array rows as they are.
     */
    static Stream<Arguments> programs() {
        return Stream.of(
                arguments(new CalciteProgram91116(), rows(row(1, "a"))),
                arguments(new CalciteProgram91117(), rows()),
                arguments(new CalciteProgram91119(), rows()),
                arguments(new CalciteProgram91120(), rows(row(1, "a"))),
                arguments(new CalciteProgram91121(), T),
                arguments(new CalciteProgram91149(), T),
                arguments(new CalciteProgram91122(), rows(row(1, "a"), row(2, "b"), row(1, "b"), row(2, "c"))),
                arguments(new CalciteProgram91123(), rows(row(1, 2L), row(2, 3L))),
                arguments(new CalciteProgram91125(), rows(row(1, "a", "b", 2L, 2L), row(2, "b", "c", 3L, 2L))),
                arguments(new CalciteProgram91126(), rows(2)),
                arguments(new CalciteProgram91128(), rows(row(2, "a", "b", 2L, 2L), row(6, "b", "c", 3L, 2L))),
                arguments(new CalciteProgram91129(), rows(row(1, "a"), row(2, "b"), row(1, "b"), row(2, "c"))),
                arguments(new CalciteProgram91130(), T),
                arguments(new CalciteProgram91133(), rows(row(1, "a"), row(2, "b"), row(1, "a"), row(2, "b"),
                        row(1, "b"), row(2, "c"), row(2, "c"))),
                arguments(new CalciteProgram91134(), rows(row(8, "a", "c", 5L, 3L))),
                arguments(new CalciteProgram91135(), rows(2)),
                arguments(new CalciteProgram91136(), rows(1, 2)),
                arguments(new CalciteProgram91137(), rows(1, 2)),
                arguments(new CalciteProgram91139(), rows(row(1, "b"), row(2, "c"), row(2, "c"))),
                arguments(new CalciteProgram91140(), rows(2)),
                arguments(new CalciteProgram91141(), rows(row(2, "b"), row(2, "b"), row(2, "c"), row(2, "c"))),
                arguments(new CalciteProgram91142(), rows(row(3, "b"), row(4, "c"))),
                arguments(new CalciteProgram91148(), rows(row(3, "b"), row(4, "c"))),
                arguments(new CalciteProgram91143(), rows(row(2, "b", "c", 3L, 2L), row(1, "a", "b", 2L, 2L))),
                arguments(new CalciteProgram91145(), rows(row(1, "a"), row(2, "b"))),
                arguments(new CalciteProgram91146(), rows(2)));
    }

    @ParameterizedTest
    @MethodSource("programs")
    void returnsItsRowsOnEachEnumeration(ArrayBindable program, List<Object> expected) {
        Enumerable result = program.bind(DataContexts.EMPTY);
        assertEquals(expected, read(result));
        // A second enumerator over the same enumerable must give the same rows again.
        assertEquals(expected, read(result));
    }

    static List<Object> read(Enumerable result) {
        List<Object> rows = new ArrayList<>();
        Enumerator enumerator = result.enumerator();
        try {
            while (enumerator.moveNext()) {
                Object row = enumerator.current();
                // Arrays compare by identity, so each one is wrapped with Arrays.asList to get
                // element-wise equals.
                rows.add(row instanceof Object[] ? Arrays.asList((Object[]) row) : row);
            }
        } finally {
            // Closed in finally so that a failing moveNext still releases the enumerator.
            enumerator.close();
        }
        return rows;
    }
}
