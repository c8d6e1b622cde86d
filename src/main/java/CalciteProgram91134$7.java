/*
 * Creates the final aggregate's starting state: maximum sentinels for the numeric minimums, null
 * strings, a false seen-flag beside each minimum, and a zero count.
 */
import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91134$7 implements Function0
{
  public Object apply() {
    CalciteProgram91134.Record9_1 result = new CalciteProgram91134.Record9_1(); result.f0 = Integer.MAX_VALUE; result.f1 = false; result.f2 = null; result.f3 = false; result.f4 = null; result.f5 = false; result.f6 = Long.MAX_VALUE; result.f7 = false; result.f8 = 0L; return result; }

  CalciteProgram91134 program;
  CalciteProgram91134$7(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
