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
    final Object col0 = row[0];
    final Object col1 = row[1];
    final Object col2 = row[2];
    final Object col3 = row[3];
    final Object col4 = row[4];
    final long j = SqlFunctions.toLong(row[5]);
    // Appends one flag for per-value groups and one for the grand-total group
    return new Object[]
    {
      col0,
      col1,
      col2,
      col3,
      col4,
      j == 0L,
      j == 1L
    }; }

  CalciteProgram91134$6 parent;
  CalciteProgram91134$6$1(CalciteProgram91134$6 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
