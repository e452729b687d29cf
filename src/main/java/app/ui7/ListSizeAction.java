/*
 * The click action for a MagnetEntry. When the entry holds exactly one video it starts playback at
 * once through ListViewModel.playVideo. Otherwise it navigates to a Magnet destination built from
 * the entry's id.
 */
package app.ui7;

import app.bellebex.MagnetEntry;
import app.bellebex.Video;
import app.torbevo.ListViewModel;
import app.torbevo.Magnet;
import java.util.List;

public final class ListSizeAction implements nb.a_2 {

    public final int kind;
    public final MagnetEntry state;
    public final ListViewModel editor;

    public ListSizeAction(MagnetEntry state, ListViewModel editor, int kind) {
        this.kind = kind;
        this.state = state;
        this.editor = editor;
    }

    @Override
    public final Object c() {
        // Both branches run the same code, so kind has no effect on behaviour.
        switch (kind) {
            case 0 -> {
                MagnetEntry magnetEntry = this.state;
                List videos = magnetEntry.videos;
                // Only a size of exactly 1 plays directly. Zero videos and two or more both
                // navigate, so an empty list never reaches get(0).
                if (videos.size() == 1) {
                    // The null and 6 are fixed arguments passed along with the single video.
                    ListViewModel.playVideo(this.editor, (Video) videos.get(0), null, 6);
                } else {
                    this.editor.navigate(new Magnet(magnetEntry.id));
                }
            }
            default -> {
                MagnetEntry magnetEntry2 = this.state;
                List videos2 = magnetEntry2.videos;
                if (videos2.size() == 1) {
                    ListViewModel.playVideo(this.editor, (Video) videos2.get(0), null, 6);
                } else {
                    this.editor.navigate(new Magnet(magnetEntry2.id));
                }
            }
        }
        return ya.x_2.a;
    }
}
