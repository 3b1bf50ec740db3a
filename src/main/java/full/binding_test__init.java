/*
 * Loads the full.binding-test namespace into the Clojure runtime when this class is initialized.
 * The static initializer first fills the const fields in __init0, then pushes namespace and
 * class-loader thread bindings and calls load, popping those bindings in a finally block. load
 * switches to the namespace through clojure.core/in-ns, runs the loading function, registers the
 * namespace inside a transaction unless the symbol is clojure.core, and then binds one function
 * var and three macro vars with their metadata. The const fields are state shared between the two
 * methods, so __init0 must run before load.
 */
package full;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * <p>因为声明了命名空间 (ns full.binding-test) ,所以会对此命名空间的所有声明进行跟踪并转换成顶层声明, 即 binding_test__init.
 */
public class binding_test__init {
    /**
     * Each const field is written once in __init0 and only read afterwards; the numeric suffix is
     * just an index into that constant table.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Object const__5;
    public static Keyword const__6;
    public static Object const__7;
    public static Keyword const__8;
    public static Object const__9;
    public static Keyword const__10;
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static Object const__14;
    public static Object const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static AFn const__20;
    public static Var const__21;
    public static Object const__22;
    public static Keyword const__23;
    public static Object const__24;
    public static AFn const__25;

    static {
        // Must come first, because load dereferences const__0, const__1 and the var and metadata
        // fields, which are still null until this runs.
        __init0();
        // The frame pushed here is popped in the finally block below, so the bindings are removed
        // even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("full.binding_test__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters: the namespace must be current before the vars are given roots, and each var
     * gets its metadata before its root value.
     */
    public static void load() {
        var inNsVar = const__0;        /* 被调用命名空间 clojure.core  */
        var nsSymbol = const__1;
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        var loading__5340__auto__ = new binding_test$loading__5340__auto____7983();
        loading__5340__auto__.invoke();
        // only register the namespace when it is not clojure.core itself
        if (!nsSymbol.equals(const__2)) {
            try {
                // The registration function runs inside an STM transaction through
                // LockingTransaction.
                LockingTransaction.runInTransaction(new binding_test$fn__7985());
            } catch (Exception e) {
                // runInTransaction declares Exception; rethrow it unchecked
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }

        /** <p> <b> def restore </b> */
        var restoreVar = const__3;
        restoreVar.setMeta((IPersistentMap) const__11);
        restoreVar.bindRoot(new binding_test$restore());

        /** <p> <b> defmacro new-binding </b> */
        var newBindingVar = const__12;
        newBindingVar.setMeta((IPersistentMap) const__16);
        newBindingVar.bindRoot(new binding_test$new_binding());
        // setMacro comes after bindRoot and marks the var so the compiler calls its function at
        // expansion time on unevaluated forms instead of calling it at run time.
        newBindingVar.setMacro();

        /** <p><b> defmacro create-vars </b> */
        var createVarsVar = const__17;
        createVarsVar.setMeta((IPersistentMap) const__20);
        createVarsVar.bindRoot(new binding_test$create_vars());
        createVarsVar.setMacro();

        /** <p><b> defmacro new-bound-fn</b> */
        var newBoundFnVar = const__21;
        newBoundFnVar.setMeta((IPersistentMap) const__25);
        newBoundFnVar.bindRoot(new binding_test$new_bound_fn());
        newBoundFnVar.setMacro();
    }

    /**
     * Builds every constant that load relies on; the metadata maps are assembled from fresh
     * symbols, keywords and lists rather than from the separate const fields.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "full.binding-test");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("full.binding-test", "restore");
        const__4 = (Keyword) RT.keyword(null, "arglists");
        const__5 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,
                "res-frame")})}));
        const__6 = (Keyword) RT.keyword(null, "line");
        // 32 and 1 match the line and column stored in the restore metadata map below.
        const__7 = 32;
        const__8 = (Keyword) RT.keyword(null, "column");
        const__9 = 1;
        const__10 = (Keyword) RT.keyword(null, "file");
        // RT.map takes alternating keys and values, so these eight elements give four entries:
        // arglists, line, column and file.
        const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "res-frame")})})),
                RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "full/binding_test.cljc"});
        const__12 = RT.var("full.binding-test", "new-binding");
        const__13 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,
                "bindings"), Symbol.intern(null, "&"), Symbol.intern(null, "body")})}));
        const__14 = 65;
        const__15 = 4;
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "bindings"),
                Symbol.intern(null, "&"), Symbol.intern(null, "body")})})), RT.keyword(null, "line"), 65,
                RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "full/binding_test.cljc"});
        const__17 = RT.var("full.binding-test", "create-vars");
        const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "n")})}));
        const__19 = 104;
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "n")})})),
                RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 4, RT.keyword(null, "file"),
                "full/binding_test.cljc"});
        const__21 = RT.var("full.binding-test", "new-bound-fn");
        const__22 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "args"),
                Symbol.intern(null, "&"), Symbol.intern(null, "body")})}));
        // Only the new-bound-fn metadata carries a doc entry; the other three maps hold just
        // arglists, line, column and file.
        const__23 = (Keyword) RT.keyword(null, "doc");
        const__24 = 213;
        const__25 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "args"),
                Symbol.intern(null, "&"), Symbol.intern(null, "body")})})), RT.keyword(null, "doc"),
                "Now we can implement bound-fn accordingly.", RT.keyword(null, "line"), 213, RT.keyword(null, "column"),
                4, RT.keyword(null, "file"), "full/binding_test.cljc"});
    }
}
