/*
 * Folds one input row into a group accumulator: the first column adds to the sum, the row adds to
 * the count, and the string updates the minimum and maximum.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91134$4 implements Function2
{

  public CalciteProgram91134.Record4_0 apply(
    CalciteProgram91134.Record4_0 acc, Object[] in) {
    String s = in[1] == null ? null : in[1].toString();
    acc.f0 = acc.f0 + SqlFunctions.toInt(in[0]);
          // A null string skips both string updates but still counts toward the sum and count; the
          // two "c" rows end at sum 4, minimum and maximum "c", count 2.
          if (s != null) {
      acc.f1 =
          SqlFunctions.lesser(acc.f1, s);
          }
          if (s != null) {
      acc.f2 =
          SqlFunctions.greater(acc.f2, s);
          }
    acc.f3 = acc.f3 + 1; return acc;
  }

  public CalciteProgram91134.Record4_0 apply(Object acc, Object in) {return apply(
    (CalciteProgram91134.Record4_0) acc, (Object[]) in); }

  CalciteProgram91134 program;
  CalciteProgram91134$4(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
