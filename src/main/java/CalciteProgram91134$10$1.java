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
    final Object col0 = row[0];
    final Object col1 = row[1];
    final Object col2 = row[2];
    final long col3 = ((Long) row[3]).longValue();
    final Object col4 = row[4];
    return new Object[]
    {
      col0,
      col1,
      col2,
      col3,
      col4
    }; }

  CalciteProgram91134$10 parent;
  CalciteProgram91134$10$1(CalciteProgram91134$10 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
