/*
 * Returns the rows of a two-row literal table that also occur in a five-row literal table, giving
 * (1,"a") and (2,"b"), with Object[] as the reported element type.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;

public class CalciteProgram91145 implements org.apache.calcite.runtime.ArrayBindable, Serializable {
  DataContext root;
  static Class arrayClass;

  public org.apache.calcite.linq4j.Enumerable bind(DataContext root) {
    this.root = root;
    // Functions.arrayComparer() compares rows by their elements. Plain Object[] equality is
    // identity, so without it no row of the first table would match one in the second.
    return ((org.apache.calcite.linq4j.ExtendedEnumerable) org.apache.calcite.linq4j.Linq4j.asEnumerable(
            new Object[] {
                new Object[] {
                    1,
                    "a"},
                new Object[] {
                    2,
                    "b"}})).intersect(
        org.apache.calcite.linq4j.Linq4j.asEnumerable(
            new Object[] {
                new Object[] {
                    1,
                    "a"},
                new Object[] {
                    2,
                    "b"},
                new Object[] {
                    1,
                    "b"},
                new Object[] {
                    2,
                    "c"},
                new Object[] {
                    2,
                    "c"}}),
        org.apache.calcite.linq4j.function.Functions.arrayComparer());
  }

  /**
   * Loads the Object[] class on first call and reuses the cached value afterwards.
   */
  public Class getElementType() {
    return arrayClass != null ? arrayClass : (arrayClass = loadClass(
        "[Ljava.lang.Object;"
    )
  );
  }

  /**
   * Converts ClassNotFoundException into an unchecked NoClassDefFoundError.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
