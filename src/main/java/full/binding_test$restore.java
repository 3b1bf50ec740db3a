package full;

import clojure.lang.AFunction;
import clojure.lang.Var;

/**
 * <p><b> defn restore [res-frame] </b>: makes res-frame the thread's binding frame again, so every binding pushed
 * since it was taken is gone at once.
 */
public final class binding_test$restore extends AFunction {
    public Object invoke(Object res_frame) {
        Var.resetThreadBindingFrame(res_frame);
        return null;
    }
}
