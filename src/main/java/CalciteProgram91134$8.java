import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91134$8 implements Function2
{

  // Minimums are taken over the grand-total row; the count covers non-null keys of per-value groups
  public CalciteProgram91134.Record9_1 apply(
    CalciteProgram91134.Record9_1 acc, Object[] in) {
      boolean f6 = SqlFunctions.toBoolean(in[6]);
      if (f6) {
        acc.f1 = true;
        acc.f0 =
            SqlFunctions.lesser(acc.f0, SqlFunctions.toInt(in[1]));
      }
      String f2 = in[2] == null ? null : in[2].toString();
      if (f2 != null) {
        if (f6) {
          acc.f3 = true;
          acc.f2 =
              SqlFunctions.lesser(acc.f2, f2);
        }
      }
      String f3 = in[3] == null ? null : in[3].toString();
      if (f3 != null) {
        if (f6) {
          acc.f5 = true;
          acc.f4 =
              SqlFunctions.lesser(acc.f4, f3);
        }
      }
      if (f6) {
        acc.f7 = true;
        acc.f6 =
            SqlFunctions.lesser(acc.f6, SqlFunctions.toLong(in[4]));
      }
      if (in[0] != null) {
        if (in[0].toString() != null) {
          if (SqlFunctions.toBoolean( in[5]) == true) {
            acc.f8 = acc.f8 + 1;
          }
        }
      }
      return acc;
    }

  public CalciteProgram91134.Record9_1 apply(Object acc, Object in) {return apply(
    (CalciteProgram91134.Record9_1) acc, (Object[]) in); }

  CalciteProgram91134 program;
  CalciteProgram91134$8(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
