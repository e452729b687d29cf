// Stand-in: app.dispatch2.ChannelListItems is an R8 outline host like LongHashing, no library class: the
// outlined end of a data-class toString and the outlined Updater.set(compositeKeyHash, SetCompositeKeyHash).
// Both hand on to LongHashing's members (for mirror/session).
package app.dispatch2;

public final class ChannelListItems {
    private ChannelListItems() {}

    public static String appendClosing(StringBuilder sb, Object v, String suffix) { return LongHashing.finish(sb, v, suffix); }

    @SuppressWarnings("rawtypes")
    public static void updateCompositeKey(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { LongHashing.updateKeyHash(h, c, v, s); }
}
