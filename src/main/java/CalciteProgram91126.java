/*
 * Filters two literal row sets down to rows whose column 0 is greater than 1 and unions the
 * resulting ints, returning scalar rows rather than arrays.
 */
import java.io.Serializable;

import org.apache.calcite.DataContext;
import org.apache.calcite.linq4j.DefaultEnumerable;
import org.apache.calcite.linq4j.Enumerable;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.runtime.ArrayBindable;

public class CalciteProgram91126 implements ArrayBindable, Serializable {
    DataContext root;

    @Override
    public Enumerable bind(DataContext root) {
        this.root = root;
        final Enumerable firstInput = Linq4j.asEnumerable(
                new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}}
        );
        final DefaultEnumerable firstFiltered = new CalciteProgram91126$1(this, firstInput);

        final Enumerable secondInput = Linq4j.asEnumerable(
                new Object[]{new Object[]{1, "a"}, new Object[]{2, "b"}, new Object[]{1, "b"}, new Object[]{2, "c"}, new Object[]{2, "c"}}
        );
        // Set union removes duplicates, so the single 2 from the first input and the three 2s from
        // the second collapse to one 2.
        return firstFiltered.union(new CalciteProgram91126$2(this, secondInput));
    }

    @Override
    public Class getElementType() {
        // Rows are boxed ints, not Object[], which matches what the filtering enumerators'
        // current() returns.
        return int.class;
    }
}
