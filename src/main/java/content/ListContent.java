package content;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.browse.BrowseRepository;
import app.iptv.IptvContent;
import app.iptv.IptvList;
import app.iptv.Season;
import app.ui7.IptvParts;
import app.ui7.PlaybackViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The item builders of the phone IPTV screens' lazy lists, by kind: 10 the saved playlists (lists, repository, the
 * pending-removal state), 11 the movies of an open list (content, list, state), 12 a series' season tabs (seasons,
 * the chosen season, repository), 13 the episodes of a season (season, state, the episodes as playable items).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListContent implements Function1<LazyListScope, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ListContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        switch (kind) {
            case 10 -> IptvParts.playlists(scope, (List) first, (BrowseRepository) second, (MutableState) third);
            case 11 -> IptvParts.movies(scope, (IptvContent) first, (IptvList) second, (PlaybackViewModel) third);
            case 12 -> IptvParts.seasonTabs(scope, (List) first, (Season) second, (BrowseRepository) third);
            default -> IptvParts.episodes(scope, (List) third, (PlaybackViewModel) second);
        }
        return Unit.INSTANCE;
    }
}
