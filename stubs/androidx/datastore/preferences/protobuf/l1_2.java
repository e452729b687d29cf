// Stand-in (forwarder): minified name of an R8-merged static class (not datastore). The members here are Compose
// ones: J/K = stringResource, C = pluralStringResource, e = tv-material ListItem (R8 dropped the null onLongClick,
// overlineContent and interactionSource; they are put back and the callers' masks handed on).
package androidx.datastore.preferences.protobuf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l1_2 {
    private l1_2() {}

    public static String J(int id, Composer c) { return StringResources_androidKt.stringResource(id, c, 0); }

    public static String K(int id, Object[] args, Composer c) { return StringResources_androidKt.stringResource(id, args, c, 0); }

    public static String C(int id, int count, Object[] args, Composer c) {
        return StringResources_androidKt.pluralStringResource(id, count, args, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(boolean selected, Function0 onClick, Function2 headline, Modifier modifier, boolean enabled,
            Function2 supporting, Function3 leading, Function2 trailing, float tonalElevation, androidx.tv.material3.ClickableSurfaceShape shape,
            androidx.tv.material3.ListItemColors colors, androidx.tv.material3.ClickableSurfaceScale scale,
            androidx.tv.material3.ClickableSurfaceBorder border, androidx.tv.material3.ClickableSurfaceGlow glow,
            Composer c, int changed, int changed1, int defaults) {
        androidx.tv.material3.TvMaterialKt.ListItem(selected, onClick, headline, modifier, enabled, null, null, supporting, leading,
                trailing, tonalElevation, shape, colors, scale, border, glow, null, c, changed, changed1, defaults);
    }

    /** E(reader) = kotlin.io.TextStreamsKt.readText (merged here by R8). */
    public static String E(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
    /** Material icon getter R8 inlined here (see app.settings.TvScreenIcons): p = Add. */
    public static androidx.compose.ui.graphics.vector.ImageVector p() { return app.settings.TvScreenIcons.INSTANCE.Add; }
    /** t = the refresh icon (MenuIconLambda kind 8, described bellebex_refresh). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() { return app.ui7.UiIcons.INSTANCE.getRefresh(); }
    /** s = the warning icon the TV player's error message shows (see app.settings.TvScreenIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector s() { return app.settings.TvScreenIcons.Warning; }
}
