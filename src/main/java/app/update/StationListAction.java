/*
 * Callback whose behaviour is picked by an action code over a list given at construction. Action 0
 * rewrites the favorites preference from the list, action 1 maps an index to a section key, and
 * any other code turns Trakt list items into titles found in the passed catalog source.
 */
package app.update;

import app.ui7.ChannelSection;
import app.vod.CatalogSource2;
import app.vod.Credentials;
import app.vod.TraktListItem;
import app.vod.VodTitle;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StationListAction implements nb.c_2 {
    public final int action;
    public final List items;

    public StationListAction(int action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.action) {
            case 0: {
                MutablePreferences decoder = (MutablePreferences) obj;
                ob.j_2.g(decoder, "p");
                ArrayList singleLine = new ArrayList();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    // Keeps only items whose j0 check against '\n' is false, then overwrites
                    // FAVORITES with the joined result, replacing whatever was stored.
                    if (!wb.m_2.j0((String) item, '\n')) {
                        singleLine.add(item);
                    }
                }
                String joined = StationUtilsKt.joinLines(singleLine);
                decoder.set(SettingsRepository.Companion.getFAVORITES(), joined);
                return ya.x_2.a;
            }
            case 1: {
                int index = (Integer) obj;
                // List.get throws for an index outside 0 to size-1, and every element must be a
                // ChannelSection.
                return ((ChannelSection) this.items.get(index)).key;
            }
            default: {
                CatalogSource2 source = (CatalogSource2) obj;
                ArrayList titles = new ArrayList();
                for (TraktListItem item : (List<TraktListItem>) this.items) {
                    Long id = item.ids.tmdb;
                    VodTitle title;
                    if (id != null) {
                        long idValue = id;
                        // The series flag picks the SERIES or MOVIES catalog and the tmdb id is
                        // searched as its decimal string, e.g. a movie with id 603 as "603" in
                        // MOVIES; items without an id or not found are skipped, so the result can
                        // be shorter but keeps input order.
                        title = source.findTitle(item.series ? Credentials.SERIES : Credentials.MOVIES, String.valueOf(idValue));
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        titles.add(title);
                    }
                }
                return titles;
            }
        }
    }
}
