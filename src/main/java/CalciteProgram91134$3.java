/*
 * Creates a starting accumulator with a zero integer sum, null minimum and maximum strings, and a
 * zero row count.
 */
import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91134$3 implements Function0
{
  public Object apply() {
    CalciteProgram91134.Record4_0 result = new CalciteProgram91134.Record4_0();
    result.f0 = 0; result.f1 = null; result.f2 = null;
    result.f3 = 0L;
    return result;
  }

  CalciteProgram91134 program;
  CalciteProgram91134$3(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
