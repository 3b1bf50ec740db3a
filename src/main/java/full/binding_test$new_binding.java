package full;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * <p><b> defmacro new-binding [bindings &amp; body] </b>: binding built on frames. The expansion keeps the current
 * frame, pushes the bindings and restores the kept frame in a finally.
 */
public final class binding_test$new_binding extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "concat");
    public static final AFn const__1 = Symbol.intern(null, "let*");
    // Gensym'd once, as the reader does for frame# in a syntax-quote.
    public static final AFn const__2 = Symbol.intern(null, "frame__" + RT.nextID() + "__auto__");
    public static final Object const__3 = RT.list(Symbol.intern("clojure.lang.Var", "getThreadBindingFrame"));
    public static final AFn const__4 = Symbol.intern("clojure.core", "push-thread-bindings");
    public static final AFn const__5 = Symbol.intern("clojure.core", "hash-map");
    public static final AFn const__6 = Symbol.intern(null, "var");
    public static final AFn const__7 = Symbol.intern(null, "try");
    public static final AFn const__8 = Symbol.intern(null, "finally");
    public static final AFn const__9 = Symbol.intern("full.binding-test", "restore");

    public Object doInvoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object bindings, Object body) {
        var hashMapForm = new ArrayList<>();
        hashMapForm.add(const__5);
        // bindings go in pairs: each symbol becomes (var sym), followed by its value form
        for (ISeq s = RT.seq(bindings); s != null; s = RT.next(s.next())) {
            hashMapForm.add(RT.list(const__6, s.first()));
            hashMapForm.add(RT.second(s));
        }
        var tryForm = RT.seq(((IFn) const__0.getRawRoot()).invoke(RT.list(const__7), body,
                RT.list(RT.list(const__8, RT.list(const__9, const__2)))));
        return RT.list(const__1, RT.vector(const__2, const__3),
                RT.list(const__4, PersistentList.create(hashMapForm)), tryForm);
    }

    public int getRequiredArity() {
        return 3;
    }
}
