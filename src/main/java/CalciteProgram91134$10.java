/*
 * Wraps an input enumerable so that each enumerator call builds a fresh row-copying enumerator on
 * a new input enumerator, which keeps separate iterations independent.
 */
import org.apache.calcite.linq4j.AbstractEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Enumerator;

final class CalciteProgram91134$10 extends AbstractEnumerable
{
  public Enumerator enumerator()
  {
    return new CalciteProgram91134$10$1(this);
  }

  CalciteProgram91134 program;
  Enumerable inputEnumerable;
  CalciteProgram91134$10(CalciteProgram91134 program, Enumerable inputEnumerable)
  {
    this.program = program;
    this.inputEnumerable = inputEnumerable;
  }
}
