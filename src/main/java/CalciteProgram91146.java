/*
 * Filters a two-row literal table, keeping rows whose first column exceeds one, and returns that
 * column as a bare int, so the only value produced is 2.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.runtime.SqlFunctions;

public class CalciteProgram91146 implements org.apache.calcite.runtime.ArrayBindable, Serializable {
  DataContext root;

  public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
    this.root = root;
    final org.apache.calcite.linq4j.Enumerable _inputEnumerable =
        org.apache.calcite.linq4j.Linq4j.asEnumerable(
            new Object[] {
                new Object[] {
                    1,
                    "a"},
                new Object[] {
                    2,
                    "b"}});
    // Each enumerator() call wraps a fresh enumerator over the input, so separate iterations do
    // not share a position.
    return new org.apache.calcite.linq4j.AbstractEnumerable() {
          public org.apache.calcite.linq4j.Enumerator enumerator() {
            return new org.apache.calcite.linq4j.Enumerator() {
                  public final org.apache.calcite.linq4j.Enumerator inputEnumerator =
                      _inputEnumerable.enumerator();
                  public void reset() {
                    inputEnumerator.reset();
                  }

                  public boolean moveNext() {
                    // Skip rows whose first column minus one is not positive
                    while (inputEnumerator.moveNext()) {
                      // For row (1,"a") the test is 1 - 1 = 0, which is not above zero, so that
                      // row is skipped; (2,"b") gives 1 and is returned.
                      if (SqlFunctions.toInt(
                              ((Object[])inputEnumerator.current())[0]) - 1 > 0)
                        return true;
                    }
                    return false;
                  }

                  public void close() {
                    inputEnumerator.close();
                  }

                  // Reads the row the inner enumerator is on, so it is valid only after moveNext
                  // has returned true; it yields just the first column.
                  public Object current() {
                    return SqlFunctions.toInt(
                        ((Object[])inputEnumerator.current())[0]);
                  }
                };
          }
        };
  }

  /**
   * Rows are single int values rather than arrays, so the element type is int.class.
   */
  public Class getElementType() {
    return int.class;
  }
}
