/*
 * Composable content that shows the vod_season string resource formatted with the stored season
 * number through x0.i8_2.b. It calls composer2.U() instead when shouldExecute is given false.
 */
package app.ui7;

import tv.ixdelio.app.R;

public final class SeasonTitleContent implements nb.e_2 {

    public final int season;

    public SeasonTitleContent(int season) {
        this.season = season;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        b1.u composer2 = b1.u.of(composer);
        int num = ((Number) changed).intValue();
        // The low two bits of the change mask decide drawing. For example, num = 2 gives (2 & 3)
        // == 2, so the first argument is false, while num = 0 or 3 passes true.
        if (composer2.shouldExecute((num & 3) != 2, num & 1)) {
            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_season, new Object[]{season}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.U();
        }
        return ya.x_2.a;
    }
}
