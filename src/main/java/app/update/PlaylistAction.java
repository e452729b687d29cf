/*
 * Runs one preference edit chosen by an action code, using the text given at construction, and
 * rethrows any failure with its original type. Action 1 reads the favorites key as a list of
 * non-blank lines, applies one of two list operations depending on whether the text is already in
 * that list, and writes the result back joined into lines.
 */
package app.update;

import app.core.Channel;
import app.core.ChannelGroup;
import app.core.MediaType;
import app.core.Settings2;
import app.core.Source;
import app.iptv.ChannelEntry;
import app.iptv.M3uHeader;
import app.iptv.M3uPlaylist;
import app.iptv.SampleQueue;
import app.iptv.StreamParser;
import app.vod.TraktJsonKt;
import app.vod.TraktSyncManager;


import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlaylistAction implements nb.c_2 {
    public final int action;
    public final String text;

    public PlaylistAction(String text, int action) {
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object a(Object obj) {
        try {
            switch (this.action) {
                case 1: {
                    androidx.datastore.preferences.core.MutablePreferences decoder = (androidx.datastore.preferences.core.MutablePreferences) obj;
                    ob.j_2.g(decoder, "p");
                    String entry = this.text;
                    androidx.datastore.preferences.core.Preferences.Key key = SettingsRepository.Companion.getFAVORITES();
                    List favorites = StationUtilsKt.splitNonBlankLines((String) decoder.get(key));
                    // Membership uses List.contains and therefore equals, so the text must match a
                    // stored line exactly, case included.
                    decoder.set(key, StationUtilsKt.joinLines(favorites.contains(entry) ? za.l_2.v0(favorites, entry) : za.l_2.w0(entry, favorites)));
                    return ya.x_2.a;
                }
                default:
                    throw new UnsupportedOperationException("PlaylistAction action " + this.action + " waits in PlaylistActionPendingCases.java.txt");
            }
        } catch (Throwable th) {
            // Every Throwable, checked ones included, leaves through sneakyThrow unchanged; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception travels up without being declared or wrapped.
        throw (T) thrown;
    }
}
