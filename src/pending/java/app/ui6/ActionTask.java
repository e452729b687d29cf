package app.ui6;

import app.state.f1_2;

import app.iptv.Season;
import app.iptv.SeriesItem;

import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;

import app.coroutine.ResumeLambda;

import app.browse.CatalogViewModel;

import app.core.ChannelGroup;

import app.settings.Poster;
import app.settings.Posters;

import app.torbevo.ListViewModel;
import app.torbevo.BellebexSection;

import app.repository.BrowseRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Runs one of several small actions, chosen by {@link #kind}.
 */
public final class ActionTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pair kind with the types its branch casts first and second to; a mismatch fails
     * with ClassCastException only when invoke runs.
     */
    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((f1_2) this.second).setValue((LicenseEntry) this.first);
                return Unit.INSTANCE;
            case 1:
                ((f1_2) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            case 2:
                ((BrowseRepository) this.first).selectSeries((SeriesItem) this.second);
                return Unit.INSTANCE;
            case 3:
                BrowseRepository browseRepository = (BrowseRepository) this.first;
                Integer seasonNumber = ((Season) this.second).number;
                browseRepository.selectedSeason.setValue(seasonNumber);
                return Unit.INSTANCE;
            case 4:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.first;
                VodRef ref = (VodRef) this.second;
                // Throws for a null ref before any catalog lookup.
                Intrinsics.checkNotNullParameter(ref, "ref");
                VodCatalog current = catalogViewModel.currentCatalog();
                // With no current catalog the action does nothing; otherwise the launched work
                // gets the catalog read here, not one read later.
                if (current != null) {
                    zb.a0_2.u(catalogViewModel.scope, null, new ResumeLambda(ref, catalogViewModel, current, null, 15), 3);
                }
                return Unit.INSTANCE;
            case 5:
                CatalogViewModel catalogViewModel2 = (CatalogViewModel) this.first;
                VodEntry entry = (VodEntry) this.second;
                Intrinsics.checkNotNullParameter(entry, "entry");
                VodCatalog current2 = catalogViewModel2.currentCatalog();
                if (current2 != null) {
                    zb.a0_2.u(catalogViewModel2.scope, null, new ResumeLambda(entry, catalogViewModel2, current2, null, 16), 3);
                }
                return Unit.INSTANCE;
            case 6:
                ((f1_2) this.second).setValue((Skin) this.first);
                return Unit.INSTANCE;
            case 7:
                ((ListViewModel) this.first).selectSection((BellebexSection) this.second);
                return Unit.INSTANCE;
            case 8:
                ((BrowseRepository) this.first).selectGroup(((ChannelGroup) this.second).name);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.first).invoke((Poster) this.second);
                return Unit.INSTANCE;
            case 10:
                ((Posters) this.first).open.invoke((Poster) this.second);
                return Unit.INSTANCE;
            case 11:
                ((CatalogViewModel) this.first).openCatalog(((VodCatalog) this.second).id);
                return Unit.INSTANCE;
            // Any kind above 11 lands here; first must be the frame reader and second the
            // connection, as the two-argument constructor stores them.
            default:
                xc.n_2 connection = (xc.n_2) this.second;
                xc.r_2 frameReader = (xc.r_2) this.first;
                try {
                    // The first call passes true and must succeed; a false result becomes an
                    // IOException and takes the path below.
                    if (!frameReader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps calling until a call returns false; all work happens inside the call.
                    while (frameReader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // Any IOException, including the missing preface, reports (2, 2) with the
                    // cause and returns normally.
                    connection.a(2, 2, e);
                    rc.b_2.d(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any other throwable reports (3, 3) without a cause and is rethrown after the
                    // reader is passed to rc.b_2.d.
                    connection.a(3, 3, null);
                    rc.b_2.d(frameReader);
                    throw th;
                }
                // A normal end reports (1, 9); rc.b_2.d(frameReader) runs on all three exits.
                connection.a(1, 9, null);
                rc.b_2.d(frameReader);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 12 is fixed here; second gets the connection and first the reader, the reverse of the
     * parameter order.
     */
    public ActionTask(xc.n_2 connection, xc.r_2 frameReader) {
        this.kind = 12;
        this.second = connection;
        this.first = frameReader;
    }
}
