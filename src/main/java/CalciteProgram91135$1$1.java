/*
 * Filters the input rows, keeps those whose first column squared exceeds 1, and returns that
 * column alone as an Integer.
 */
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91135$1$1 implements Enumerator
{
  public final Enumerator inputEnumerator;

      public void reset()
      {
        inputEnumerator.reset();
      }

      public boolean moveNext()
      {
        while (inputEnumerator.moveNext()) {
  // The product is int arithmetic and can wrap on large values; the sample row 1 gives 1 and is
  // skipped, and row 2 gives 4 and is kept.
  if (!(SqlFunctions.toInt( ((Object[]) inputEnumerator.current())[0]) * SqlFunctions.toInt(((Object[]) inputEnumerator.current())[0]) > 1)) continue;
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

  CalciteProgram91135$1 parent;
  CalciteProgram91135$1$1(CalciteProgram91135$1 parent)
  {
    this.parent = parent;
    inputEnumerator = this.parent.inputEnumerable.enumerator();
  }
}
