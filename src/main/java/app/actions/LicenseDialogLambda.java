package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.vod.DeviceCode;

/**
 * A click action by kind. 26 (the Trakt link): opens the code's verification page in the browser. 13 (the TV channel
 * list's title button, TvSourcesItem): opens the region picker (its flag set).
 */
public final class LicenseDialogLambda implements nb.a_2<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public LicenseDialogLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public LicenseDialogLambda(androidx.compose.runtime.MutableState state, int kind) {
        this(kind, state, null);
    }

    @Override
    public Object c() {
        if (kind == 13) {
            ((androidx.compose.runtime.MutableState) first).setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 26) throw new UnsupportedOperationException("LicenseDialogLambda kind " + kind);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((DeviceCode) second).url));
        ((Context) first).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
