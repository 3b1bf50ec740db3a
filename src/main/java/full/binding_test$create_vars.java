/*
 * Builds the expansion of create-vars: a do form holding one def per index from 0 below n, each
 * naming *v<i>* with the dynamic-true metadata map and holding i.
 */
package full;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;

/**
 * <p><b> defmacro create-vars [n] </b>: expands to (do (def ^:dynamic *v0* 0) ... (def ^:dynamic *v<n-1>* <n-1>)).
 */
public final class binding_test$create_vars extends AFunction {
    public static final AFn const__0 = Symbol.intern(null, "do");
    public static final AFn const__1 = Symbol.intern(null, "def");
    public static final IPersistentMap const__2 = RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE);

    public Object invoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object n) {
        var doForm = new ArrayList<>();
        doForm.add(const__0);
        for (long i = 0; i < RT.longCast(n); i++) {
            // With n of 2 this gives (do (def *v0* 0) (def *v1* 1)); n of 0 or less leaves just
            // (do).
            doForm.add(RT.list(const__1, Symbol.intern(null, "*v" + i + "*").withMeta(const__2), i));
        }
        return PersistentList.create(doForm);
    }
}
