/*
 * Filters the input rows, keeps those where 1 plus the first column exceeds 1, and returns that
 * column as an Integer.
 */
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91137$1$1 implements Enumerator
{
  public final Enumerator inputEnumerator;

      public void reset()
      {
        inputEnumerator.reset();
      }

      public boolean moveNext()
      {
        while (inputEnumerator.moveNext()) {
  // This holds for positive values except Integer.MAX_VALUE, whose sum wraps negative; rows 1 and
  // 2 both pass.
  if (!(1 + SqlFunctions.toInt( ((Object[]) inputEnumerator.current())[0]) > 1)) continue;
  return true;
}
        return false;
      }

      public void close()
      {
        inputEnumerator.close();
      }

      public Object current()
      {
        return Integer.valueOf(SqlFunctions.toInt( ((Object[]) inputEnumerator.current())[0]));
      }

  CalciteProgram91137$1 parent;
  CalciteProgram91137$1$1(CalciteProgram91137$1 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
