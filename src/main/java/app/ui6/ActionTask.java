/*
 * Packs a deferred UI action into a no-argument callback. The constructor stores a numeric kind
 * and two untyped operands, and invoke switches on the kind to cast the operands and apply them.
 * Most kinds write a value into a MutableState or pass the second operand, or a field of it, to a
 * method of the first. Kinds 4 and 5 start work on the catalog view model's item-cache scope, and
 * only when a current catalog exists. Every handled kind returns Unit.INSTANCE, and operands of
 * the wrong class for the kind make the casts throw ClassCastException.
 */
package app.ui6;

import androidx.compose.runtime.MutableState;

import app.iptv.Season;
import app.iptv.SeriesItem;

import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;



import app.core.ChannelGroup;

import app.settings.Poster;
import app.settings.Posters;

import app.torbevo.ListViewModel;
import app.torbevo.BellebexSection;

import app.browse.BrowseRepository;
import app.browse.CatalogViewModel;
import app.coroutine.ResumeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Runs one of several small actions, chosen by {@link #kind}.
 */
public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 11 are handled; any other value throws when invoke
     * is called, not when the task is constructed.
     */
    public final int kind;
    /**
     * The expected class of each operand depends on the kind. For example, kind 0 wants a
     * LicenseEntry here and a MutableState in second, while kind 2 wants a BrowseRepository here
     * and a SeriesItem in second.
     */
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.second).setValue((LicenseEntry) this.first);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            case 2:
                ((BrowseRepository) this.first).selectSeries((SeriesItem) this.second);
                return Unit.INSTANCE;
            case 3:
                BrowseRepository browseRepository = (BrowseRepository) this.first;
                // Only the season's number is written, not the Season itself; the boxed Integer
                // goes straight into selectedSeason.
                Integer seasonNumber = ((Season) this.second).number;
                browseRepository.selectedSeason.setValue(seasonNumber);
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.second).setValue((Skin) this.first);
                return Unit.INSTANCE;
            case 7:
                ((ListViewModel) this.first).pushPage((BellebexSection) this.second);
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
                ((CatalogViewModel) this.first).selectCatalog(((VodCatalog) this.second).id);
                return Unit.INSTANCE;
            case 4:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.first;
                VodRef ref = (VodRef) this.second;
                // The check runs before currentCatalog is read, so a null ref fails even when no
                // catalog is current.
                Intrinsics.checkNotNullParameter(ref, "ref");
                VodCatalog current = catalogViewModel.currentCatalog();
                // With no current catalog the action does nothing and still returns Unit.
                if (current != null) {
                    // The ResumeLambda gets the ref, the view model and the catalog read just
                    // above, with 15 as its last argument. Kind 5 builds the same with a VodEntry
                    // and 16.
                    zb.a0_2.u(catalogViewModel.itemCache.scope, null, new ResumeLambda(ref, catalogViewModel, current, null, 15), 3);
                }
                return Unit.INSTANCE;
            case 5:
                CatalogViewModel catalogViewModel2 = (CatalogViewModel) this.first;
                VodEntry entry = (VodEntry) this.second;
                Intrinsics.checkNotNullParameter(entry, "entry");
                VodCatalog current2 = catalogViewModel2.currentCatalog();
                if (current2 != null) {
                    zb.a0_2.u(catalogViewModel2.itemCache.scope, null, new ResumeLambda(entry, catalogViewModel2, current2, null, 16), 3);
                }
                return Unit.INSTANCE;
            // Kind 12 waits in ActionTaskPendingKinds.java.txt
            default:
                throw new UnsupportedOperationException("ActionTask kind " + this.kind + " is not built");
        }
    }
}
