/*
 * Returns the two-row literal followed by the five-row literal, seven rows in all with duplicates
 * kept, so (1, "a") and (2, "b") each appear twice.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91133 implements ArrayBindable, Serializable {
  DataContext root;
  static Class objectArrayClass;

  public Enumerable bind(DataContext root) {
    this.root = root;
    // concat keeps order: the second source is read only after the first is exhausted.
    return Linq4j.asEnumerable(new Object[] {
        new Object[] {
            1,
            "a"
        },
        new Object[] {
            2,
            "b"
        }
    }).concat(Linq4j.asEnumerable(new Object[] {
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
    }));
  }

  /**
   * Reports Object[] rows, caching the class after the first lookup.
   */
  public Class getElementType() {
    return objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")); 
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so the failure surfaces unchecked.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
