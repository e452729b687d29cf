/*
 * Runs one click action, chosen by kind, over captured Compose state, reading each state's value
 * at call time. Kinds 0 and 1 register either an Xtream or an M3uUrl source with a
 * BrowseRepository; they differ only in whether sourceState holds a SourceType or a Boolean. The
 * second constructor always builds kind 2, which sets sourceState to true and passes every
 * captured value to AccessCodeSubmitKt.submitAccessCode. Every path returns ya.x_2.a.
 */
package app.ui7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.browse.BrowseRepository;
import app.iptv.M3uUrl;
import app.iptv.Xtream;
import app.premium.SyncManager;

public final class PlayerActionLambda implements nb.a_2 {

    public final int kind;

    /**
     * Typed Object because it holds a BrowseRepository for kinds 0 and 1 and a CoroutineScope for
     * kind 2; c casts it per kind.
     */
    public final Object owner;

    public final MutableState sourceState;

    public final MutableState urlState;

    public final MutableState nameState;

    /**
     * userState, passState and altUrlState are Object for the same reason: the first constructor
     * fills them with MutableStates, the second with an AuthMode, a SyncManager and a Function0.
     */
    public final Object userState;

    public final Object passState;

    public final Object altUrlState;

    /**
     * Only the second constructor assigns this; instances from the first constructor leave it
     * null.
     */
    public MutableState answersState;

    public PlayerActionLambda(BrowseRepository owner, MutableState sourceState, MutableState urlState, MutableState nameState, MutableState userState, MutableState passState, MutableState altUrlState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sourceState = sourceState;
        this.urlState = urlState;
        this.nameState = nameState;
        this.userState = userState;
        this.passState = passState;
        this.altUrlState = altUrlState;
    }

    /**
     * Sets kind 2 whatever is passed. usernameState is stored in userState, passwordState in
     * passState and epgState in altUrlState, and c reads them back from those fields.
     */
    public PlayerActionLambda(CoroutineScope owner, MutableState sourceState, AuthMode usernameState, SyncManager passwordState, kotlin.jvm.functions.Function0 epgState, MutableState urlState, MutableState nameState, MutableState answersState) {
        this.kind = 2;
        this.owner = owner;
        this.sourceState = sourceState;
        this.userState = usernameState;
        this.passState = passwordState;
        this.altUrlState = epgState;
        this.urlState = urlState;
        this.nameState = nameState;
        this.answersState = answersState;
    }

    // kinds 0 and 1 add a source (Xtream or M3U), kind 2 starts the account job
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                BrowseRepository repo = (BrowseRepository) owner;
                State passwordState = (MutableState) userState;
                State usernameState = (MutableState) passState;
                State urlState = (MutableState) altUrlState;
                // Compared by identity, so any other SourceType, or null, takes the M3uUrl branch.
                // The local passwordState holds userState and usernameState holds passState; the
                // local urlState shadows the field, hence this.urlState.
                if (((SourceType) sourceState.getValue()) == SourceType.XTREAM) {
                    // Xtream receives the values of nameState, userState and passState in that
                    // order, while the first addSource argument comes from this.urlState.
                    repo.addSource(((java.lang.String) this.urlState.getValue()), new Xtream(((java.lang.String) nameState.getValue()), ((java.lang.String) passwordState.getValue()), ((java.lang.String) usernameState.getValue())), null);
                } else {
                    // The M3uUrl branch passes altUrlState's value to M3uUrl and still passes
                    // this.urlState's value as the first argument.
                    repo.addSource(((java.lang.String) this.urlState.getValue()), new M3uUrl(((java.lang.String) urlState.getValue())), null);
                }
                break;
            }
            case 1: {
                BrowseRepository repo = (BrowseRepository) owner;
                State passwordState = (MutableState) userState;
                State usernameState = (MutableState) passState;
                State urlState = (MutableState) altUrlState;
                // The cast value is unboxed directly, so null throws NullPointerException; true
                // picks Xtream and false picks M3uUrl, with the same argument order as kind 0.
                if (((java.lang.Boolean) sourceState.getValue())) {
                    repo.addSource(((java.lang.String) this.urlState.getValue()), new Xtream(((java.lang.String) nameState.getValue()), ((java.lang.String) passwordState.getValue()), ((java.lang.String) usernameState.getValue())), null);
                } else {
                    repo.addSource(((java.lang.String) this.urlState.getValue()), new M3uUrl(((java.lang.String) urlState.getValue())), null);
                }
                break;
            }
            // Reached by any kind other than 0 or 1, and the casts below require the field types
            // that the second constructor stores.
            default: {
                CoroutineScope units = (CoroutineScope) owner;
                AuthMode authMode = (AuthMode) userState;
                SyncManager xmltv = (SyncManager) passState;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) altUrlState;
                // The flag is set to true before the job launches. The same state object is also
                // handed to the job (AccountJob variant 2's work, app.account2 pending).
                sourceState.setValue(java.lang.Boolean.TRUE);
                // answersState is null here unless the second constructor built this instance.
                AccessCodeSubmitKt.submitAccessCode(units, authMode, xmltv, callback, urlState, sourceState, nameState, answersState);
                break;
            }
        }
        return ya.x_2.a;
    }
}
