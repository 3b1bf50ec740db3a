/*
 * Checks the binding helpers through Clojure source: the namespace is loaded once with load, then
 * each test evaluates forms in the binding-user namespace, which refers full.binding-test and has
 * dynamic *a* at 1 and *b* at 2, and compares the last value with read data or a Long.
 */
package full;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * <p>Loads full.binding-test as Clojure does and checks each job through evaluated Clojure forms.
 */
public class BindingTest {
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");
    private static Object registeredByLoad;

    @BeforeClass
    public static void loadNamespace() {
        // load, unlike require, registers no lib itself: only the init class's transaction does
        registeredByLoad = LOAD_STRING.invoke(
                "(load \"/full/binding_test\") (contains? @@#'clojure.core/*loaded-libs* 'full.binding-test)");
    }

    private static Object eval(String forms) {
        // load-string returns the value of its last form, and the ns and defs re-run on each call,
        // so *a* and *b* start at 1 and 2.
        return LOAD_STRING.invoke("(ns binding-user (:require [full.binding-test :refer :all]))"
                + " (def ^:dynamic *a* 1) (def ^:dynamic *b* 2) " + forms);
    }

    private static Object read(String form) {
        return Clojure.read(form);
    }

    @Test
    public void loadRegistersTheNamespaceAndRefersCore() {
        assertEquals(true, registeredByLoad);
        assertEquals(read("[true nil true nil \"full/binding_test.cljc\"]"),
                eval("[(= #'map (ns-resolve 'full.binding-test 'map)) (require 'full.binding-test)"
                        + " (:macro (meta #'new-bound-fn)) (:macro (meta #'restore)) (:file (meta #'new-bound-fn))]"));
    }

    @Test
    public void restoreDropsEveryBindingPushedSinceTheFrame() {
        // Two pushes stack *a* as 2 then 3; restoring the frame taken before them brings back the
        // root 1, and restore yields nil.
        assertEquals(read("[3 nil 1]"), eval("(let [f (clojure.lang.Var/getThreadBindingFrame)]"
                + " (push-thread-bindings {#'*a* 2}) (push-thread-bindings {#'*a* 3}) [*a* (restore f) *a*])"));
        assertEquals("Wrong number of args (0) passed to: full.binding-test/restore",
                eval("(try (restore) (catch clojure.lang.ArityException e (.getMessage e)))"));
    }

    @Test
    public void newBindingBindsForTheBodyAndNests() {
        assertEquals(read("[[10 20 11 10] 1 2]"),
                eval("[(new-binding [*a* 10 *b* 20] [*a* *b* (new-binding [*a* 11] *a*) *a*]) *a* *b*]"));
    }

    @Test
    public void newBindingRestoresAfterAThrowAndRefusesANonDynamicVar() {
        // The finally in the expansion restores the frame before catch runs, so *a* reads the root
        // 1.
        assertEquals(1L, eval("(try (new-binding [*a* 5] (throw (Exception.))) (catch Exception e *a*))"));
        assertEquals("Can't dynamically bind non-dynamic var: binding-user/c",
                eval("(def c 1) (try (new-binding [c 2] c) (catch IllegalStateException e (.getMessage e)))"));
    }

    @Test
    public void createVarsDefinesDynamicVarsInTheCallersNamespace() {
        // Each defined var holds its index; no *v3* exists, so resolve gives nil.
        assertEquals(read("[[0 1 2] nil true [0 9 8]]"), eval("(create-vars 3) [[*v0* *v1* *v2*] (resolve '*v3*)"
                + " (:dynamic (meta #'binding-user/*v2*)) (new-binding [*v1* 9 *v2* 8] [*v0* *v1* *v2*])]"));
    }

    @Test
    public void newBoundFnSeesTheBindingsWhereItWasMadeOnAnyThread() {
        // g keeps the frame where *a* is 42, so it adds 42 on this thread, on a future's thread
        // and inside an outer binding of 7, which stays 7 after the call.
        assertEquals(read("[43 44 1 [42 7]]"), eval("(def g (new-binding [*a* 42] (new-bound-fn [x] (+ x *a*))))"
                + " [(g 1) @(future (g 2)) *a* (new-binding [*a* 7] [(g 0) *a*])]"));
        assertEquals(7L, eval("(def t (new-binding [*a* 42] (new-bound-fn [] (throw (Exception.)))))"
                + " (new-binding [*a* 7] (try (t) (catch Exception e *a*)))"));
    }
}
