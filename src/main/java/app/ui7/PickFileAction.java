package app.ui7;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The add form's file button (IptvScreens.addPlaylistForm): opens the document picker for any file type. */
public final class PickFileAction implements Function0<Unit> {
    public final ManagedActivityResultLauncher launcher;

    public PickFileAction(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
