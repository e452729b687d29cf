/*
 * Keyboard action callback for a catalog form that reads the query, password and pin states at the
 * moment the action fires and passes their strings to the view model: signUp for kind 0,
 * signInServer for any other kind.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.browse.CatalogViewModel;

public final class KeyboardActionHandler implements nb.c_2 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final MutableState query;
    public final MutableState password;
    public final MutableState pin;

    public KeyboardActionHandler(CatalogViewModel catalogViewModel, MutableState query, MutableState password, MutableState pin, int kind) {
        this.kind = kind;
        this.viewModel = catalogViewModel;
        this.query = query;
        this.password = password;
        this.pin = pin;
    }

    /**
     * The argument is cast to KeyboardActionScope and checked by ob.j_2.g under the receiver name
     * KeyboardActions uses; each state value is cast to String, and because values are read at
     * call time, edits made after construction are included.
     */
    @Override
    public final Object a(Object obj) {
        androidx.compose.foundation.text.KeyboardActionScope actionScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
        switch (this.kind) {
            case 0:
                ob.j_2.g(actionScope, "$this$KeyboardActions");
                this.viewModel.signUp((String) this.query.getValue(), (String) this.password.getValue(), (String) this.pin.getValue());
                return ya.x_2.a;
            default:
                ob.j_2.g(actionScope, "$this$KeyboardActions");
                this.viewModel.signInServer((String) this.query.getValue(), (String) this.password.getValue(), (String) this.pin.getValue());
                return ya.x_2.a;
        }
    }
}
