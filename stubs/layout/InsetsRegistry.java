// Stand-in: invented name of foundation-layout's per-view WindowInsetsHolder registry (a WeakHashMap of views); the
// real WindowInsetsHolder keeps its own, so this map stays empty (the code only reads the field).
package layout;

public final class InsetsRegistry {
    private InsetsRegistry() {}
    public static final java.util.WeakHashMap views = new java.util.WeakHashMap();
}
