/*
 * Boolean check run on demand against a LazyGridState. It reports whether the visible grid item
 * taken by za.l_2.t0 lies within a fixed distance of the total item count: 12 for id 0 and 14
 * otherwise.
 */
package app.ui7;

import java.util.List;

public final class NearEndCheck implements nb.a_2 {
    public final int $r8$classId;
    public final androidx.compose.foundation.lazy.grid.LazyGridState playback;

    public NearEndCheck(androidx.compose.foundation.lazy.grid.LazyGridState playback, int i) {
        this.$r8$classId = i;
        this.playback = playback;
    }

    @Override // nb.a_2
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                // If za.l_2.t0 gives null, the result is false. For example, with 100 items and id
                // 0, index 88 or higher gives true and index 87 gives false; with any other id the
                // cut is index 86.
                androidx.compose.foundation.lazy.grid.LazyGridItemInfo lastVisible = (androidx.compose.foundation.lazy.grid.LazyGridItemInfo) za.l_2.t0((List) this.playback.getLayoutInfo().getVisibleItemsInfo());
                return Boolean.valueOf(lastVisible != null && lastVisible.getIndex() >= this.playback.getLayoutInfo().getTotalItemsCount() - 12);
            default:
                androidx.compose.foundation.lazy.grid.LazyGridItemInfo lastVisible2 = (androidx.compose.foundation.lazy.grid.LazyGridItemInfo) za.l_2.t0((List) this.playback.getLayoutInfo().getVisibleItemsInfo());
                return Boolean.valueOf(lastVisible2 != null && lastVisible2.getIndex() >= this.playback.getLayoutInfo().getTotalItemsCount() - 14);
        }
    }
}
