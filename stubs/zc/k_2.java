// Forwarder (stand-in name): zc.k_2 is kotlinx.serialization.builtins.BuiltinSerializersKt (getNullable) and JsonElementBuildersKt.put, merged by R8 (its Compose members are added by their owner).
// Members only hand on to the real library.
package zc;

import kotlinx.serialization.KSerializer;

public final class k_2 {
    private k_2() {}

    // u is wrapped as an ic.a_2 (mc.ForwardingSerializer): the app puts it in ic.a_2[] arrays.
    public static mc.ForwardingSerializer u(KSerializer serializer) { return new mc.ForwardingSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer)); }
    public static KSerializer getNullable(KSerializer serializer) { return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer); }
    public static kotlinx.serialization.json.JsonElement C(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) { return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value); }
    public static kotlinx.serialization.json.JsonElement B(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Number value) { return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value); }

    // For app/vod LibraryBuilder, PlayerEventListener: L is no library member but the app's
    // outlined id hash: the lowercase hex SHA-256 of the text (callers keep its first 16 or 20 chars).
    public static String L(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // a(painter, modifier, alignment, contentScale, alpha, composer, changed) = foundation Image with no
    // content description. R8 kept the $default call's placeholders: a null alignment and an alpha of 0 stand for the
    // defaults (Center, opaque).
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier,
                alignment != null ? alignment : androidx.compose.ui.Alignment.Companion.getCenter(), contentScale,
                alpha != 0.0F ? alpha : 1.0F, null, c, 0, 0);
    }
    /** r = the guide icon of the phone guide button (MenuIconLambda kind 11), the phone navigation's calendar icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector r() { return app.glyphs.NavIcons.guide(); }
    /** v = the Refresh icon (the IPTV screens' retry buttons). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() { return app.settings.TvScreenIcons.INSTANCE.Refresh; }
}
