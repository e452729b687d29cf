package app.settings;

import app.browse.CatalogViewModel;
import app.vod.TraktSyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a no-argument view-model method, as the callers build it:
 * {@code new ActionDispatcher(0, receiver, Owner.class, "name", "name()V", 0, 0, kind)}.
 * kind picks the method: 0 cancelInstall, 1 startTransfer, 2 cancelTransfer, 3 startJellyfin,
 * 4, 5 and 10 searchNas, 6, 7 and 12 startServer, 8 cancelServer, 9 startPlex, 11 startSmb (all on
 * CatalogViewModel), 27 removeRepo and 28 addRepo (the repository dialog's remove and add: removeServer, saveServer)
 * and 14 startLink on TraktSyncManager. It is an ob.h_2, as RepoActionContent holds it.
 */
public final class ActionDispatcher extends ob.h_2 implements nb.a_2 {
    public final int kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** The callers that hold it as nb.a_2 (ServerMenuLambda, VodServerItem) run it through c(). */
    @Override
    public Object c() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            ((TraktSyncManager) this.receiver).startLink();
            return Unit.INSTANCE;
        }
        CatalogViewModel viewModel = (CatalogViewModel) this.receiver;
        switch (kind) {
            // "cancelInstall" is the add dialog's cancel: the dialog closes (as ViewModelActionRef's reference of that name does).
            case 0: viewModel.setDialogState(null); break;
            case 1: viewModel.startTransfer(); break;
            case 2: viewModel.cancelTransfer(); break;
            case 3: viewModel.startJellyfin(); break;
            case 4: case 5: case 10: viewModel.searchNas(); break;
            case 6: case 7: case 12: viewModel.startServer(); break;
            case 8: viewModel.cancelServer(); break;
            case 9: viewModel.startPlex(); break;
            case 11: viewModel.startSmb(); break;
            case 27: viewModel.removeServer(); break;
            case 28: viewModel.saveServer(); break;
            default: throw new IllegalStateException("no action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
