/*
 * Serves a fixed five-row table of (integer, string) pairs, filtered to rows whose first column is
 * 3 or 4, so enumeration yields {3, "b"} then {4, "c"}. bind records the data context and wraps
 * the literal rows. Each enumerator() call opens its own cursor on them, moveNext advances that
 * cursor past rejected rows, and current returns a two-column copy of the cursor's row.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.SqlFunctions;

public class CalciteProgram91148 implements ArrayBindable, Serializable {
  DataContext root;
  public Enumerable bind(DataContext root) {
    this.root = root;
    final Enumerable inputEnumerable = Linq4j.asEnumerable(
        new Object[] {
            new Object[] { 1, "a" },
            new Object[] { 2, "b" },
            new Object[] { 3, "b" },
            new Object[] { 4, "c" },
            new Object[] { 2, "c" } } );
    return new AbstractEnumerable(){
      public Enumerator enumerator() {
        return new Enumerator(){
          // Created per enumerator, so separate enumerations keep independent positions over the
          // same rows.
          public final Enumerator inputEnumerator = inputEnumerable.enumerator();
          public void reset() {
            inputEnumerator.reset();
          }

          // Skips rows until one whose first column is 3 or 4.
          public boolean moveNext() {
            while (true) {
              if (!inputEnumerator.moveNext()) {
                return false;
              }
            // For the first row, 1 falls to default and the loop reads the next row.
            switch (SqlFunctions.toInt(((Object[]) inputEnumerator.current())[0]))    {
            case 3:
            case 4:
              break;
            default:
              continue;
            }    return true;
            }
          }

          public void close() {
            inputEnumerator.close();
          }

          public Object current() {
            Object[] current =
                (Object[]) inputEnumerator.current();
            return new Object[] { current[0], current[1] };
          }

        };
      }

    };
  }

  public Class getElementType() {
    return (Object[].class);
  }
}
