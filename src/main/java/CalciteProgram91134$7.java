import org.apache.calcite.linq4j.function.Function0;

final class CalciteProgram91134$7 implements Function0
{
  public Object apply() {
    int f0 = Integer.MAX_VALUE;
    boolean f1 = false;
    String f2 = null;
    boolean f3 = false;
    String f4 = null;
    boolean f5 = false;
    long f6 = Long.MAX_VALUE;
    boolean f7 = false;
    long f8 = 0L;

    CalciteProgram91134.Record9_1 result = new CalciteProgram91134.Record9_1(); result.f0 = f0; result.f1 = f1; result.f2 = f2; result.f3 = f3; result.f4 = f4; result.f5 = f5; result.f6 = f6; result.f7 = f7; result.f8 = f8; return result; }

  CalciteProgram91134 program;
  CalciteProgram91134$7(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
