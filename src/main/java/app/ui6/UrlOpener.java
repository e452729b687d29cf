/*
 * Opens https links in an external browser and records at most one pending page. trackLink fills
 * the shared PENDING_PAGE flow only while it is null, so the first tracked link stays until
 * something clears it.
 */
package app.ui6;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ob.Intrinsics;

public abstract class UrlOpener {

    public static final MutableStateFlow PENDING_PAGE = StateFlowKt.MutableStateFlow(null);

    public static boolean openInBrowser(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = Uri.parse(str);
        // Only https is accepted. http, other schemes and a missing scheme return false without
        // launching anything.
        if (!Intrinsics.areEqual(uri.getScheme(), "https")) {
            return false;
        }
        try {
            Intent intentAddCategory = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE");
            intentAddCategory.addFlags(268435456);
            context.startActivity(intentAddCategory);
            return true;
        } catch (ActivityNotFoundException unused) {
            return false;
        }
    }

    public static void trackLink(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        if (!Intrinsics.areEqual(Uri.parse(str2).getScheme(), "https")) {
            return;
        }
        ShownPage shownPage = new ShownPage(str, str2);
        MutableStateFlow mutableStateFlow = PENDING_PAGE;
        mutableStateFlow.getClass();
        // compareAndSet from null keeps an existing pending page, so a second link tracked before
        // that page is cleared is dropped.
        mutableStateFlow.compareAndSet(null, shownPage);
    }

    /** {@link #openInBrowser} under the name the official page's browser action uses. */
    public static boolean open(Context context, String url) {
        return openInBrowser(context, url);
    }
}
