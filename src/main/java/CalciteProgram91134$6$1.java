/*
 * Enumerates grouped rows by handing cursor moves, reset and close to one input enumerator;
 * current keeps the first five columns and derives two booleans from the sixth.
 */
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91134$6$1 implements Enumerator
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
    // The sixth column is 0L or 1L as built by the result selector; any other number would leave
    // both flags false.
    final long grouping = SqlFunctions.toLong(row[5]);
    // Appends one flag for per-value groups and one for the grand-total group
    return new Object[]
    {
      row[0],
      row[1],
      row[2],
      row[3],
      row[4],
      grouping == 0L,
      grouping == 1L
    }; }

  CalciteProgram91134$6 parent;
  CalciteProgram91134$6$1(CalciteProgram91134$6 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
