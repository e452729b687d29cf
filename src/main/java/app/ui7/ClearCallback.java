/*
 * Deferred click action that asks a CatalogViewModel to connect to a captured AddonRepoEntry.
 */
package app.ui7;

import addons2.AddonRepoEntry;
import app.browse.CatalogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCallback implements Function0 {

    public final int value;
    public final CatalogViewModel context;
    public final AddonRepoEntry result;

    @Override
    public final Object invoke() {
        // All three branches make the same call, so value does not change the result; the entry is
        // the one fixed at construction, and each invoke repeats the connect.
        switch (this.value) {
            case 0:
                context.connectToFound(result);
                return Unit.INSTANCE;
            case 1:
                context.connectToFound(result);
                return Unit.INSTANCE;
            default:
                context.connectToFound(result);
                return Unit.INSTANCE;
        }
    }

    public ClearCallback(CatalogViewModel context, AddonRepoEntry result, int value) {
        this.value = value;
        this.context = context;
        this.result = result;
    }
}
