package app.lambdas;

import addons2.AddonRepoEntry;
import app.browse.CatalogViewModel;
import app.settings.TvScreens;
import app.ui7.ClearCallback;
import tv.ixdelio.app.R;

/**
 * Composable bodies that take the modifier of their slot, chosen by kind. Kind 9 (the only one its callers
 * build: RepoItemRenderer, for the first add-on of the app's own repository, inside the KeyedContent that
 * gives it focus) is the add-on's install button: first is the CatalogViewModel, second the AddonRepoEntry.
 */
public final class ContentSwitch implements nb.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentSwitch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object e(Object modifier, Object composerArg, Object changedArg) {
        if (kind != 9) throw new IllegalStateException("no content of kind " + kind);
        androidx.compose.ui.Modifier m = (androidx.compose.ui.Modifier) modifier;
        b1.u composer = b1.u.of(composerArg);
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.f(m) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            CatalogViewModel installer = (CatalogViewModel) first;
            AddonRepoEntry entry = (AddonRepoEntry) second;
            // The same install action as the other entries' buttons (RepoItemRenderer), kept while installer and entry stay.
            boolean invalid = composer.h(installer) | composer.f(entry);
            Object onClick = composer.O();
            if (invalid || onClick == b1.n_2.a) {
                onClick = new ClearCallback(installer, entry, 1);
                composer.l0(onClick);
            }
            TvScreens.TvActionButton(3072, 0, androidx.datastore.preferences.protobuf.l1_2.p(),
                    composer, androidx.datastore.preferences.protobuf.l1_2.J(R.string.repo_install, composer),
                    androidx.compose.foundation.layout.d_2.r(m, 0.0f, 460, 1), (kotlin.jvm.functions.Function0) onClick);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
