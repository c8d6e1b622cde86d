import java.util.List;

import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.runtime.FlatLists;

final class CalciteProgram91134$1 implements Function1
{

  // Key of the grand-total group: no key value, flagged as total
  public List apply(Object[] row) {return FlatLists.of(null, Boolean.valueOf(true)); }

  public Object apply(Object o) {return apply(
    (Object[]) o); }

  CalciteProgram91134 program;
  CalciteProgram91134$1(CalciteProgram91134 program)
  {
    this.program = program;
  }
}
