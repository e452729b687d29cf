/*
 * Bound no-argument method reference. Its c() casts the captured receiver to the type that kind
 * expects, calls one method on it and returns Unit. Kind 11 expects a SyncManager, kinds 12 to 16
 * a ListViewModel, and every other kind, including default, a CatalogViewModel. A receiver of the
 * wrong type therefore fails with ClassCastException when invoked. Arity, owner class, name and
 * signature are handed to ob.h_2 along with the receiver.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.browse.Jellyfin;
import app.browse.SmbStatus;
import app.torbevo.ListViewModel;
import app.premium.SyncManager;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRef extends ob.h_2 implements nb.a_2 {
    public final int kind;
    /** The bound receiver, under the name the cases read. */
    private final Object l;

    /**
     * The receiver is kept both in the superclass and in l, which the cases read; kind selects the
     * method called.
     */
    public ViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
        this.l = receiver;
    }

    @Override
    public final Object c() {
        int kind = this.kind;
        kotlin.Unit unit = ya.Unit.a;
        // Several kinds share an effect. Kinds 0, 26 and default call setDialogState(null); 3 and
        // 6 cancel the transfer; 4 and 22 start the server. Kinds 9 and 17 continue playback and
        // 10 and 18 stop it. Kinds 12 and 13 start list loading, 15 and 16 start sign-in, and 23
        // and 25 start catalog loading.
        switch (kind) {
            case 0:
                ((CatalogViewModel) this.l).setDialogState(null);
                return unit;
            case 1:
                ((CatalogViewModel) this.l).goBack();
                return unit;
            case 2:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.l;
                catalogViewModel.startJellyfin();
                return unit;
            case 3:
                ((CatalogViewModel) this.l).cancelTransfer();
                return unit;
            case 4:
                ((CatalogViewModel) this.l).startServer();
                return unit;
            case 5:
                ((CatalogViewModel) this.l).cancelServer();
                return unit;
            case 6:
                ((CatalogViewModel) this.l).cancelTransfer();
                return unit;
            case 7:
                CatalogViewModel catalogViewModel2 = (CatalogViewModel) this.l;
                catalogViewModel2.startSmb();
                return unit;
            case 8:
                ((CatalogViewModel) this.l).openDefaultCatalog();
                return unit;
            case 9:
                ((CatalogViewModel) this.l).continueWithPlayback();
                return unit;
            case 10:
                ((CatalogViewModel) this.l).stopPlayback();
                return unit;
            case 11:
                ((SyncManager) this.l).scheduleSync();
                return unit;
            case 12:
                ((ListViewModel) this.l).startLoading();
                return unit;
            case 13:
                ((ListViewModel) this.l).startLoading();
                return unit;
            case 14:
                ((ListViewModel) this.l).cancelJobs();
                return unit;
            case 15:
                ((ListViewModel) this.l).startSignIn();
                return unit;
            case 16:
                ((ListViewModel) this.l).startSignIn();
                return unit;
            case 17:
                ((CatalogViewModel) this.l).continueWithPlayback();
                return unit;
            case 18:
                ((CatalogViewModel) this.l).stopPlayback();
                return unit;
            case 19:
                ((CatalogViewModel) this.l).startTransfer();
                return unit;
            case 20:
                CatalogViewModel catalogViewModel3 = (CatalogViewModel) this.l;
                // Kinds 20 and 21 build a hub URL for a fixed catalog path, convert it with
                // String.valueOf, and connect with a null second argument.
                catalogViewModel3.connectTo(String.valueOf(catalogViewModel3.hubUrl("/static/catalogs/clasicos.json")), null);
                return unit;
            case 21:
                CatalogViewModel catalogViewModel4 = (CatalogViewModel) this.l;
                catalogViewModel4.connectTo(String.valueOf(catalogViewModel4.hubUrl("/static/catalogs/repo.json")), null);
                return unit;
            case 22:
                ((CatalogViewModel) this.l).startServer();
                return unit;
            case 23:
                ((CatalogViewModel) this.l).startLoading();
                return unit;
            case 24:
                ((CatalogViewModel) this.l).refreshDetails();
                return unit;
            case 25:
                ((CatalogViewModel) this.l).startLoading();
                return unit;
            case 26:
                ((CatalogViewModel) this.l).setDialogState(null);
                return unit;
            case 27:
                ((CatalogViewModel) this.l).playCurrent();
                return unit;
            case 28:
                ((CatalogViewModel) this.l).playFirst();
                return unit;
            default:
                ((CatalogViewModel) this.l).setDialogState(null);
                return unit;
        }
    }

    /**
     * Shortcut for kind 0 with arity 0. The "cancelInstall" name and signature go to the
     * superclass, while invoking still runs the kind 0 branch, setDialogState(null).
     */
    public ViewModelActionRef(CatalogViewModel catalogViewModel) {
        super(0, catalogViewModel, CatalogViewModel.class, "cancelInstall", "cancelInstall()V", 0, 0);
        this.kind = 0;
        this.l = catalogViewModel;
    }
}
