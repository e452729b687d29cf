// Stand-in (forwarder), added by the P4 helper: a.a_2 is a minified host of material icon getters R8 inlined
// (built from their path data in app.settings.TvScreenIcons): w = Tv, t = Lock.
package a;

public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector w() { return app.settings.TvScreenIcons.INSTANCE.Tv; }
    public static androidx.compose.ui.graphics.vector.ImageVector t() { return app.settings.TvScreenIcons.INSTANCE.Lock; }
    /** (PHONE) e = the cache field of the Rounded.Delete icon MenuIconLambda kind 14 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
}
