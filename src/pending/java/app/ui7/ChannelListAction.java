/*
 * Callback that asks the ListViewModel to choose a video file for the stored Video, passing the
 * Show's episodes and title; both kind values make the same call, and the Show's fields are read
 * when c runs.
 */
package app.ui7;

import app.bellebex.Show;
import app.bellebex.Video;
import app.torbevo.ListViewModel;

public final class ChannelListAction implements nb.a_2 {
    public final int kind;
    public final ListViewModel repository;
    public final Video scope;
    public final Show request;

    public ChannelListAction(ListViewModel listViewModel, Video video, Show show, int kind) {
        this.kind = kind;
        this.repository = listViewModel;
        this.scope = video;
        this.request = show;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.repository.chooseVideoFile(this.scope, this.request.episodes, this.request.title);
                return ya.x_2.a;
            default:
                this.repository.chooseVideoFile(this.scope, this.request.episodes, this.request.title);
                return ya.x_2.a;
        }
    }
}
