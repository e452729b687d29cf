/*
 * Composable text pieces over one string, selected by kind. Kind 0 draws it as body text in normal
 * weight, and kinds 1 and 2 hand it to CaptionText and TvCaptionText. Any other kind passes
 * R.string.addon_from_repo and the text to l1_2.K and returns that String result instead of Unit.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import tv.ixdelio.app.R;
import ya.Unit;

/** Composable lambdas over [text]: body text, caption variants, or the "from repo" string resource. */
public final class TextLabel implements Function2 {
    public final int kind;
    public final String text;

    public TextLabel(String str, int changedFlagsBit, int kind) {
        this.kind = kind;
        this.text = str;
    }

    public TextLabel(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                Composer $composer2 = (Composer) $composer;
                int flags = (Integer) $changed;
                // (flags & 3) != 2 is false only when the low two bits equal 2, the one case where
                // shouldExecute may skip. When it skips, skipToGroupEnd keeps the earlier output.
                if ($composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The style comes from the typography provided through LocalTypography, so it
                    // follows the surrounding theme; only the weight is set here.
                    TextStyle body = ((TvTypography) $composer2.consume(LocalTextStyles.LocalTypography)).body;
                    Text.Text(text, null, 0L, 0L, FontWeight.Companion.getNormal(), null, 0L, null, 0L, 0, false, 0, 0, null, body, $composer2, 196608, 0, 65502);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer3 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The incoming flags are not forwarded; the caption receives updateChangedFlags(1)
                // instead.
                int flags2 = ComposerUtils.updateChangedFlags(1);
                TvScreens.CaptionText(text, $composer3, flags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer4 = (Composer) $composer;
                ((Integer) $changed).intValue();
                int flags3 = ComposerUtils.updateChangedFlags(1);
                TvScreens.TvCaptionText(text, $composer4, flags3);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer5 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The group is opened and closed around the lookup, so this branch leaves the
                // composer's groups balanced before it returns.
                $composer5.startReplaceableGroup(-534182066);
                String stringResource = androidx.datastore.preferences.protobuf.l1_2.K(R.string.addon_from_repo, new Object[]{text}, $composer5);
                $composer5.endReplaceGroup();
                return stringResource;
            }
        }
    }
}
