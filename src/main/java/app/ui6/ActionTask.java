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
            // Kinds 4, 5 and 12 wait in ActionTaskPendingKinds.java.txt
            default:
                throw new UnsupportedOperationException("ActionTask kind " + this.kind + " is not built");
        }
    }
}
