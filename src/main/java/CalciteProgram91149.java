/*
 * Returns the five literal (integer, string) rows unfiltered, the duplicate {2, "c"} row included,
 * after storing the data context. getElementType tells callers that each element is an Object
 * array.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91149 implements ArrayBindable, Serializable {
  DataContext root;
  public Enumerable bind(DataContext root) {
    this.root = root;
    return Linq4j.asEnumerable(
        new Object[] {
            new Object[] { 1, "a" },
            new Object[] { 2, "b" },
            new Object[] { 1, "b" },
            new Object[] { 2, "c" },
            new Object[] { 2, "c" } } );
  }

  public Class getElementType() {
    return (Object[].class);
  }
}
