/*
 * Composable text bodies for a dialog about one VodCatalog, each a Function2 taking a Composer and
 * its change flags. Variant 0 shows the vod_remove_confirm string formatted with the catalog name,
 * and variant 1 shows the bare name. Any other variant shows a label chosen by whether the catalog
 * has a server.
 */
package app.ui7;

import androidx.datastore.preferences.protobuf.l1_2;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.material.MaterialText;
import androidx.compose.runtime.Composer;
import app.vod.VodCatalog;
import tv.ixdelio.app.R;

public final class VodDialogLambda implements Function2 {
    public final int variant;
    public final VodCatalog source;

    public VodDialogLambda(VodCatalog source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When the low two flag bits equal 2, false is passed and the composer may
                    // skip, keeping the earlier output through skipToGroupEnd. Flags 2 give 2 & 3
                    // = 2, while flags 0 give 0, so the text is emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The catalog name is passed as the only format argument alongside the
                        // resource id.
                        String string = l1_2.K(R.string.vod_remove_confirm, new Object[]{source.name}, composer);
                        MaterialText.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MaterialText.Text(source.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        // A non-null server selects vod_server_reread, and a null server selects
                        // vod_redownload.
                        String string2 = l1_2.J(source.server != null ? R.string.vod_server_reread
                                : R.string.vod_redownload, composer3);
                        MaterialText.Text(string2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer3, 0, 0, 262142);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
