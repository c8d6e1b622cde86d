/*
 * Streams a five-row literal table, passing on only rows whose first column is 1 or 2, each copied
 * into a fresh two-element array. The filter lives in moveNext, which advances the upstream
 * enumerator until a row matches, so current() only sees matching rows; with this data all five
 * rows pass.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;
import org.apache.calcite.runtime.SqlFunctions;

public class CalciteProgram91130 implements ArrayBindable, Serializable {
  DataContext root;
  static Class objectArrayClass;

  public Enumerable bind(DataContext root) {
    this.root = root;
    final Enumerable enumerable = Linq4j.asEnumerable(new Object[] {
        new Object[] {
            1,
            "a"
        },
        new Object[] {
            2,
            "b"
        },
        new Object[] {
            1,
            "b"
        },
        new Object[] {
            2,
            "c"
        },
        new Object[] {
            2,
            "c"
        }
    });

    return new AbstractEnumerable(){
      public Enumerator enumerator() {
        return new Enumerator(){
          public final Enumerator enumerator =
                  enumerable.enumerator();
          public void reset() {
            enumerator.reset();
          }

          public boolean moveNext() {
            // skip rows whose first column is neither 1 nor 2
            label0 : while (true) {
              if (!enumerator.moveNext()) {
                return false;
              }
              // break label0 leaves the outer loop and reports a match, while continue label0
              // fetches the next upstream row, so the inner for runs its body at most once per
              // row.
              final Object[] current = (Object[]) enumerator.current();
              for (;;) {
                switch (SqlFunctions.toInt(current[0])) {
                case 1:
                  break label0;
                case 2:
                  break label0;
                default:
                  continue label0;
                }
              }
            }
            return true;
          }

          public void close() {
            enumerator.close();
          }

          // Builds a new array on each call, so callers may keep or change it without touching the
          // source row.
          public Object current() {
            final Object[] current = (Object[]) enumerator.current();
            return new Object[] {
              current[0],
              current[1]
            };
          }
        };
      }
    };
  }

  /**
   * Object[] class, loaded by name on the first call and cached.
   */
  public Class getElementType() {
    return objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")); 
  }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
