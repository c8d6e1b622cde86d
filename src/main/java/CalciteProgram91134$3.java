import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91134$3 implements Function0
{
  public Object apply() {
    int f0 = 0;
    String f1 = null; String f2 = null;
    long f3 = 0L;

    CalciteProgram91134.Record4_0 result = new CalciteProgram91134.Record4_0();
    result.f0 = f0; result.f1 = f1; result.f2 = f2;
    result.f3 = f3;
    return result;
  }

  CalciteProgram91134 program;
  CalciteProgram91134$3(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
