/*
 * Binds a two-row literal table to a filter that keeps rows whose first column squared exceeds 1,
 * so only the value 2 is produced.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91135 implements ArrayBindable,  Serializable 
{
  DataContext root;

  public Enumerable bind(final DataContext root)
  {
    this.root = root;
    final Enumerable _inputEnumerable = Linq4j.asEnumerable( new Object []
          {
            new Object [] {Integer.valueOf(1), "a" },
              new Object [] {Integer.valueOf(2), "b" }
              } );

    return new CalciteProgram91135$1(this, _inputEnumerable);

  }


  /**
   * Each result is a single int column, so the element type is int rather than Object[].
   */
  public Class getElementType()
  {
    return int.class;
  }

}
