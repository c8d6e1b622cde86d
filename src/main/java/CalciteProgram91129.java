/*
 * Returns the five literal rows with exact duplicates removed, so (2, "c") appears once and four
 * rows remain.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.ExtendedEnumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Functions;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91129 implements ArrayBindable, Serializable {
  DataContext root;
  static Class objectArrayClass;

  public Enumerable bind(DataContext root) {
    this.root = root;
    // Java arrays lack value equality, so arrayComparer supplies element-wise equals and hashCode;
    // without it, every row would count as distinct.
    return ((ExtendedEnumerable) Linq4j.asEnumerable(new Object[] {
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
    })).distinct(Functions.<Object[]>arrayComparer());
  }

  /**
   * Row type is Object[]; the class is loaded by name once and cached in the static field.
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
