/*
 * Callback that re-invokes one of two TvScreens composables with the arguments it captured. The
 * constructor taking a ChannelViewModel sets variant 0 and leads to CinePaywall. The one taking an
 * ImageVector sets variant 1 and leads to OfflineVodButton. The owner and extra fields are shared
 * Object slots whose types differ by variant, so the casts in k hold only for the constructor that
 * built the instance.
 */
package app.settings;

public final /* synthetic */ class ScreenCallback implements nb.e_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ String label;
    public final /* synthetic */ nb.a_2 onPress;
    public final /* synthetic */ boolean enabled;
    /**
     * Holds the sublabel String for variant 1 and the second callback for variant 0.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ ScreenCallback(androidx.compose.ui.graphics.vector.ImageVector icon, String label, nb.a_2 onPress, boolean enabled, String sublabel, int changed, int defaults) {
        this.variant = 1;
        this.owner = icon;
        this.label = label;
        this.onPress = onPress;
        this.enabled = enabled;
        this.extra = sublabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    public /* synthetic */ ScreenCallback(ChannelViewModel channelViewModel, String str, boolean z2, nb.a_2 function0, nb.a_2 function02, int i10, int i11) {
        this.variant = 0;
        this.owner = channelViewModel;
        this.label = str;
        this.enabled = z2;
        this.onPress = function0;
        this.extra = function02;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).intValue();
                // The changed flags are ORed with 1 before b1.b_2.E, so 6 becomes 7. The defaults
                // are forwarded unchanged.
                int iE = b1.b_2.E(this.changed | 1);
                TvScreens.CinePaywall((ChannelViewModel) this.owner, this.label, this.enabled, this.onPress, (nb.a_2) this.extra, composer, iE, this.defaults);
                return ya.x_2.a;
            default:
                b1.u composer2 = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int iE2 = b1.b_2.E(this.changed | 1);
                TvScreens.OfflineVodButton((androidx.compose.ui.graphics.vector.ImageVector) this.owner, this.label, this.onPress, this.enabled, (String) this.extra, composer2, iE2, this.defaults);
                return ya.x_2.a;
        }
    }
}
