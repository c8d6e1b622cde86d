/*
 * Converts the final accumulator into the output row, replacing each minimum whose seen-flag
 * stayed false with null so the sentinels are not returned; the sample gives [8, "a", "c", 5, 3].
 */
import org.apache.calcite.linq4j.function.Function1;

final class CalciteProgram91134$9 implements Function1
{

  public Object[] apply(CalciteProgram91134.Record9_1 acc) {
    return new Object[]
    {
      acc.f1 ? Integer.valueOf(acc.f0) : null,
      acc.f3 ? acc.f2 : null,
      acc.f5 ? acc.f4 : null,
      acc.f7 ? Long.valueOf(acc.f6) : null,
      acc.f8
    }; }

  public Object apply(Object acc) {return apply(
    (CalciteProgram91134.Record9_1) acc); }

  CalciteProgram91134 program;
  CalciteProgram91134$9(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
