/*
 * Composable two-argument lambda that renders one part of a NavEntry, either its icon or its label
 * text, depending on kind. invoke receives the composer and change flags, and skips work when the
 * flags allow, leaving the previous output in place.
 */
package app.settings;

import app.common.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.Icon;
import app.ui.compose.Text;

/**
 * Kind 0 draws model.icon; any other kind draws model.label as medium-weight text.
 */
public final class SettingsText implements Function2 {
    public final int kind;
    public final NavEntry model;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
        case 0: {
            final Composer composer = (Composer) o;
            final int flags = (int) o2;
            // Runs unless (flags & 0x3) equals 2, that is, bit 0x2 set with force bit 0x1 clear;
            // flags 2 skips, while 3 or 0 draws.
            if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                Icon.Icon(this.model.icon, null, null, 0L, composer, 48, 12);
            }
            else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            final Composer composer2 = (Composer) o;
            final int flags = (int) o2;
            if (composer2.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                // model.label goes through the same l1_2.J call the other rows use for R.string
                // ids, then is drawn with medium font weight and defaults elsewhere.
                Text.Text(androidx.datastore.preferences.protobuf.l1_2.J(this.model.label, composer2), null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
            }
            else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        }
    }

    public SettingsText(final NavEntry model, int kind) {
        this.kind = kind;
        this.model = model;
    }
}
