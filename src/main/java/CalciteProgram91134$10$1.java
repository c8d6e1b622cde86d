/*
 * Enumerates the enclosing enumerable's rows. It hands cursor moves, reset and close to one input
 * enumerator and rebuilds each five-column row in current.
 */
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91134$10$1 implements Enumerator
{
  public final Enumerator inputEnumerator;

  public void reset()
  {
    inputEnumerator.reset();
  }

  public boolean moveNext()
  {
    return inputEnumerator.moveNext();
  }

  public void close()
  {
    inputEnumerator.close();
  }

  public Object current()
  {
    final Object[] row = (Object[]) inputEnumerator.current();
    // The fourth column must be a non-null Long, because it is unboxed with longValue and then
    // boxed again.
    return new Object[]
    {
      row[0],
      row[1],
      row[2],
      ((Long) row[3]).longValue(),
      row[4]
    }; }

  CalciteProgram91134$10 parent;
  CalciteProgram91134$10$1(CalciteProgram91134$10 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
