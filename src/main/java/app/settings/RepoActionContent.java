/*
 * Draws a repository card and its add or remove button inside a lazy list, with one class serving
 * as two lambdas chosen by kind. A non-zero kind is the list item. Kind 1 draws TvScreens.RepoCard
 * whose body is a new RepoActionContent of kind 0 over the same state and presenter, and any other
 * non-zero kind uses VodItemContent as the body instead. Kind 0 is the button body and receives a
 * Modifier rather than a LazyItemScope.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.ui7.VodItemContent;
import app.browse.Repo;
import app.browse.PageState;

import tv.ixdelio.app.R;

public final class RepoActionContent implements nb.f_2 {
    public final int kind;
    public final PageState repoState;
    public final CatalogViewModel repoPresenter;

    public RepoActionContent(PageState repoState, CatalogViewModel repoPresenter, int kind) {
        this.kind = kind;
        this.repoState = repoState;
        this.repoPresenter = repoPresenter;
    }

    @Override
    public final Object e(Object modifier, Object composer, Object b) {
        if (this.kind != 0) {
            androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) modifier;
            b1.u composerVar = b1.u.of(composer);
            int bIntValue = (Integer) b;
            ob.j_2.g($this$item, "$this$item");
            // Mask 17 keeps bits 0 and 4, and only the value 16 makes the first argument false,
            // which sends control to U() instead of drawing the card.
            if (composerVar.shouldExecute((bIntValue & 17) != 16, bIntValue & 1)) {
                if (this.kind == 1) {
                    PageState state = this.repoState;
                    TvScreens.RepoCard(state, null, j1.g_2.e(1791860293, new RepoActionContent(state, this.repoPresenter, 0), composerVar), composerVar, 384, 2);
                } else {
                    androidx.compose.runtime.internal.ComposableLambda content = j1.g_2.e(2044542763, new VodItemContent(this.repoPresenter, 2), composerVar);
                    TvScreens.RepoCard(this.repoState, null, content, composerVar, 384, 2);
                }
            } else {
                composerVar.U();
            }
            return ya.x_2.a;
        }
        androidx.compose.ui.Modifier m = (androidx.compose.ui.Modifier) modifier;
        b1.u composerVar2 = b1.u.of(composer);
        int iIntValue = (Integer) b;
        ob.j_2.g(m, "m");
        // When bits 1 and 2 are both clear, 4 or 2 is merged in from the check on m. The test
        // below then masks with 19 (bits 0, 1 and 4) and treats 18 as the skip value; for example,
        // flags 16 with an unchanged m become 18.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerVar2.f(m) ? 4 : 2;
        }
        if (composerVar2.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            CatalogViewModel repoPresenter = this.repoPresenter;
            Object empty = b1.n_2.a;
            // Kind 0 casts repoState to Repo, so a PageState of any other type throws
            // ClassCastException here.
            if (((Repo) this.repoState).saved) {
                composerVar2.a0(-304142283);
                androidx.compose.ui.graphics.vector.ImageVector removeIcon = r9.i_2.q();
                String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.repo_remove, composerVar2);
                boolean changed = composerVar2.f(repoPresenter);
                Object objRememberedValue = composerVar2.O();
                if (changed || objRememberedValue == empty) {
                    // The dispatcher wraps the presenter's removeRepo with its JVM descriptor and
                    // is built again only when the check on repoPresenter reports a change or O()
                    // returns b1.n_2.a.
                    ActionDispatcher reference = new ActionDispatcher(0, repoPresenter, CatalogViewModel.class, "removeRepo", "removeRepo()V", 0, 0, 27);
                    composerVar2.l0(reference);
                    objRememberedValue = reference;
                }
                // Both buttons get the same d_2.r(m, 0.0F, 460, 1) modifier, and only the add
                // button also carries the test tag "tv-vod-repo-add".
                TvScreens.ActionButton(0, 0, removeIcon, composerVar2, label, androidx.compose.foundation.layout.d_2.r(m, 0.0F, 460, 1), (nb.a_2) ((ob.h_2) objRememberedValue));
                composerVar2.p(false);
            } else {
                composerVar2.a0(-304137592);
                androidx.compose.ui.graphics.vector.ImageVector addIcon = androidx.datastore.preferences.protobuf.l1_2.p();
                String label2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.repo_add, composerVar2);
                boolean changed2 = composerVar2.f(repoPresenter);
                Object objRememberedValue2 = composerVar2.O();
                if (changed2 || objRememberedValue2 == empty) {
                    ActionDispatcher reference2 = new ActionDispatcher(0, repoPresenter, CatalogViewModel.class, "addRepo", "addRepo()V", 0, 0, 28);
                    composerVar2.l0(reference2);
                    objRememberedValue2 = reference2;
                }
                TvScreens.ActionButton(0, 0, addIcon, composerVar2, label2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.r(m, 0.0F, 460, 1), "tv-vod-repo-add"), (nb.a_2) ((ob.h_2) objRememberedValue2));
                composerVar2.p(false);
            }
        } else {
            composerVar2.U();
        }
        return ya.x_2.a;
    }
}
