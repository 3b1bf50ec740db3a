package full;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * <p><b> defmacro new-bound-fn [args &amp; body] </b>: bound-fn built on frames. The expansion keeps a clone of the
 * frame where the fn is made; each call installs it and restores the caller's frame in a finally.
 */
public final class binding_test$new_bound_fn extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "concat");
    public static final AFn const__1 = Symbol.intern(null, "let*");
    // Gensym'd once, as the reader does for frame# and caller# in a syntax-quote.
    public static final AFn const__2 = Symbol.intern(null, "frame__" + RT.nextID() + "__auto__");
    public static final Object const__3 = RT.list(Symbol.intern("clojure.lang.Var", "cloneThreadBindingFrame"));
    public static final AFn const__4 = Symbol.intern("clojure.core", "fn");
    public static final AFn const__5 = Symbol.intern(null, "caller__" + RT.nextID() + "__auto__");
    public static final Object const__6 = RT.list(Symbol.intern("clojure.lang.Var", "getThreadBindingFrame"));
    public static final AFn const__7 = Symbol.intern("clojure.lang.Var", "resetThreadBindingFrame");
    public static final AFn const__8 = Symbol.intern(null, "try");
    public static final AFn const__9 = Symbol.intern(null, "finally");
    public static final AFn const__10 = Symbol.intern("full.binding-test", "restore");

    public Object doInvoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object args, Object body) {
        var tryForm = RT.seq(((IFn) const__0.getRawRoot()).invoke(RT.list(const__8), body,
                RT.list(RT.list(const__9, RT.list(const__10, const__5)))));
        return RT.list(const__1, RT.vector(const__2, const__3),
                RT.list(const__4, args, RT.list(const__1, RT.vector(const__5, const__6),
                        RT.list(const__7, const__2), tryForm)));
    }

    public int getRequiredArity() {
        return 3;
    }
}
