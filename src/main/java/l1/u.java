package l1;

import app.core.TrackOption;
import kotlin.Unit;

/**
 * One-argument actions of the app that R8 merged under l1.u (the class is missing from the tree), by kind. Kind 22: the
 * TV player's tracks panel picks a track (captured = the app's PlayerHolder; the argument is the TrackOption): its
 * player controller selects it. Kind 21: draws the IPTV QR code. Parts that use other kinds add them.
 */
public final class u implements nb.c_2<Object, Object> {
    private final int kind;
    private final Object captured;

    public u(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a(Object value) {
        if (kind == 21) {
            // The IPTV QR code's drawing (captured = the module matrix; the argument is the DrawScope).
            app.settings.IptvDimens.drawQr((androidx.compose.ui.graphics.drawscope.DrawScope) value, (boolean[][]) captured);
            return Unit.INSTANCE;
        }
        if (kind != 22) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((app.di.PlayerHolder) captured).player.selectTrack((TrackOption) value);
        return Unit.INSTANCE;
    }
}
