/*
 * Wraps the literal rows so that each enumerator call yields a new filtering enumerator on its own
 * input enumerator.
 */
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91136$1 extends AbstractEnumerable
{
  public Enumerator enumerator()
  {
    return new CalciteProgram91136$1$1(this);
  }

  CalciteProgram91136 program;
  Enumerable inputEnumerable;
  CalciteProgram91136$1(CalciteProgram91136 program, Enumerable inputEnumerable)
  {
    this.program = program;
    this.inputEnumerable = inputEnumerable;
  }
}
