/*
 * Folds one flag-expanded group row into the final accumulator. Each seen-flag is set the first
 * time its minimum is updated, so the finisher can tell an untouched sentinel from a real value.
 */
import org.apache.calcite.linq4j.function.Function2;
import org.apache.calcite.runtime.SqlFunctions;

final class CalciteProgram91134$8 implements Function2
{

  // Minimums are taken over the grand-total row; the count covers non-null keys of per-value groups
  public CalciteProgram91134.Record9_1 apply(
    CalciteProgram91134.Record9_1 acc, Object[] in) {
      // in[6] was computed as grouping == 1L, so it is true only for the total group's row.
      boolean inGrouping = SqlFunctions.toBoolean(in[6]);
      if (inGrouping) {
        acc.f1 = true;
        acc.f0 =
            SqlFunctions.lesser(acc.f0, SqlFunctions.toInt(in[1]));
      }
      String min = in[2] == null ? null : in[2].toString();
      if (min != null) {
        if (inGrouping) {
          acc.f3 = true;
          acc.f2 =
              SqlFunctions.lesser(acc.f2, min);
        }
      }
      String max = in[3] == null ? null : in[3].toString();
      if (max != null) {
        if (inGrouping) {
          acc.f5 = true;
          // lesser is applied to the maximum column as well; with the single total row, f4 simply
          // takes that row's value, "c".
          acc.f4 =
              SqlFunctions.lesser(acc.f4, max);
        }
      }
      if (inGrouping) {
        acc.f7 = true;
        acc.f6 =
            SqlFunctions.lesser(acc.f6, SqlFunctions.toLong(in[4]));
      }
      // With the sample input, the per-value keys "a", "b" and "c" give a count of 3, while the
      // total row, whose key is null, is skipped.
      if (in[0] != null) {
        if (in[0].toString() != null) {
          if (SqlFunctions.toBoolean( in[5])) {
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
