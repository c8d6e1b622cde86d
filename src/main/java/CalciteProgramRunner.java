/*
 * Loads each class named on the command line through its no-argument constructor and binds it as
 * an ArrayBindable to an empty data context. It then prints the class name, followed by one line
 * per row, with array rows shown element by element.
 */
import java.util.Arrays;

import org.apache.calcite.DataContexts;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.ArrayBindable;

/**
 * Does the host's part for compiled programs: binds each named program to an empty DataContext
 * and prints its rows.
 */
public class CalciteProgramRunner {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: CalciteProgramRunner CalciteProgramNNNNN...");
            System.exit(1);
        }
        for (String name : args) {
            ArrayBindable program = (ArrayBindable) Class.forName(name).getDeclaredConstructor().newInstance();
            System.out.println(name);
            Enumerator rows = program.bind(DataContexts.EMPTY).enumerator();
            try {
                while (rows.moveNext()) {
                    Object row = rows.current();
                    System.out.println(row instanceof Object[] ? Arrays.toString((Object[]) row) : row);
                }
            } finally {
                // Closing in finally releases the enumerator even when moveNext or printing
                // throws.
                rows.close();
            }
        }
    }
}
