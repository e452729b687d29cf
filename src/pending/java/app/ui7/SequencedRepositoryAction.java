/*
 * Calls sync on the TraktSyncManager and then the stored action, in that order for every kind
 * value, and returns ya.x_2.a.
 */
package app.ui7;

import app.vod.TraktSyncManager;

public final class SequencedRepositoryAction implements nb.a_2 {
    public final int kind;
    public final TraktSyncManager repository;
    public final nb.a_2 action;

    public SequencedRepositoryAction(TraktSyncManager traktSyncManager, nb.a_2 action, int i10) {
        this.kind = i10;
        this.repository = traktSyncManager;
        this.action = action;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // If sync throws, the action is skipped.
                this.repository.sync();
                this.action.c();
                break;
            case 1:
                this.repository.sync();
                this.action.c();
                break;
            default:
                this.repository.sync();
                this.action.c();
                break;
        }
        return ya.x_2.a;
    }
}
