/*
 * Holds one Android Context in a final field for handing to ListViewModel.
 */
package app.torbevo;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        super();
        this.context = context;
    }
}
