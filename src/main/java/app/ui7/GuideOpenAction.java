package app.ui7;

import androidx.compose.material3.SnackbarHostState;
import app.browse.BrowseRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The IPTV "open guide" chip: opens the list's guide when it is unlocked, otherwise shows the
 * notice that it needs premium.
 */
public final class GuideOpenAction implements Function0<Unit> {
    public final BrowseRepository repository;
    public final CoroutineScope scope;
    public final androidx.compose.runtime.State unlocked;
    public final SnackbarHostState snackbar;
    public final String lockedNotice;
    public final int kind;

    public GuideOpenAction(BrowseRepository repository, CoroutineScope scope, androidx.compose.runtime.State unlocked, SnackbarHostState snackbar,
            String lockedNotice, int kind) {
        this.repository = repository;
        this.scope = scope;
        this.unlocked = unlocked;
        this.snackbar = snackbar;
        this.lockedNotice = lockedNotice;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // the extras flag is read at the click, so a purchase made while the screen is open counts
        if ((Boolean) unlocked.getValue()) {
            repository.guideOpen.setValue(Boolean.TRUE);
        } else {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, c) -> snackbar.showSnackbar(lockedNotice, null, false, androidx.compose.material3.SnackbarDuration.Short, (kotlin.coroutines.Continuation) c));
        }
        return Unit.INSTANCE;
    }
}
