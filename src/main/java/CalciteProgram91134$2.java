import java.util.List;

import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.runtime.FlatLists;

final class CalciteProgram91134$2 implements Function1
{

  // Key of a per-value group: the second column, flagged as not total
  public List apply(Object[] row) {return FlatLists.of(
    row[1] == null ? null : row[1].toString(),
          Boolean.valueOf(false)); }

  public Object apply(Object o) {return apply(
    (Object[]) o); }

  CalciteProgram91134 program;
  CalciteProgram91134$2(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
