/*
 * No-argument action that asks a CatalogViewModel to select the season at the stored position,
 * boxed as an Integer. Both ids make the same call.
 */
package app.ui7;

public final class SeekAction implements nb.a_2 {
    public final int $r8$classId;
    public final int position;
    public final app.browse.CatalogViewModel player;

    public SeekAction(app.browse.CatalogViewModel catalogViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.player = catalogViewModel;
        this.position = i;
    }

    @Override // nb.a_2
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                // Always passes a non-null Integer built from the stored int.
                this.player.selectSeason(Integer.valueOf(this.position));
                return ya.x_2.a;
            default:
                this.player.selectSeason(Integer.valueOf(this.position));
                return ya.x_2.a;
        }
    }
}
