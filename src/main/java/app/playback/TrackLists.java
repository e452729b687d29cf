/*
 * Immutable value holding the audio, text and video track lists; equality, hash and text are built
 * from all three lists, in that order.
 */
package app.playback;

import app.defaults.EmptyLists;
import app.dispatch2.LongHashing;
import app.jvm.NullChecks;
import java.util.List;

public final class TrackLists {
    public final List audio;
    public final List text;
    public final List video;

    public TrackLists() {
        // The default form shares EmptyLists.INSTANCE across all three lists, so two default
        // instances compare equal.
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    public TrackLists(List list, List list2, List list3) {
        this.audio = list;
        this.text = list2;
        this.video = list3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackLists)) {
            return false;
        }
        TrackLists trackListsVar = (TrackLists) other;
        if (!NullChecks.areEqual(this.audio, trackListsVar.audio) || !NullChecks.areEqual(this.text, trackListsVar.text) || !NullChecks.areEqual(this.video, trackListsVar.video)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The audio hash is scaled by 31 and combined with text through LongHashing.hashObject,
        // and the video hash is added last.
        return this.video.hashCode() + LongHashing.hashObject(this.text, this.audio.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "TrackLists(audio=" + this.audio + ", text=" + this.text + ", video=" + this.video + ")";
    }

}
