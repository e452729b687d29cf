/*
 * Mutable holder for one view model store reference, null until assigned.
 */
package app.activity;

import androidx.lifecycle.t0;

public final class ViewModelStoreHolder {
    public t0 viewModelStore;
}
