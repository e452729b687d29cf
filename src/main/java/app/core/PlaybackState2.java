/*
 * Holds one snapshot of player state: the channel, a PlaybackStatus, an optional stream title and
 * failure reason, lists of audio tracks, text tracks and video qualities, and a speed factor. The
 * full constructor checks the three lists for null. The no-argument constructor gives the IDLE
 * starting state. equals compares status and error with == and speed with Float.compare. toString
 * labels the value PlaybackState.
 */
package app.core;

import java.util.List;

/**
 * Playback state: channel, status, stream title, error, available tracks and speed.
 */
public final class PlaybackState2 {
    /**
     * Null when nothing is selected, as in the no-argument state.
     */
    public final Channel channel;

    /**
     * Must not be null: the constructor does not check it, and hashCode calls its hashCode
     * directly.
     */
    public final PlaybackStatus status;

    public final String streamTitle;

    /**
     * Compared with == in equals rather than through the equality helper.
     */
    public final FailReason error;

    public final List audioTracks;

    public final List textTracks;

    public final List videoQualities;

    /**
     * 1.0f in the idle state. Compared with Float.compare, so NaN equals NaN, and 0.0f differs
     * from -0.0f.
     */
    public final float speed;

    public PlaybackState2(Channel channel, PlaybackStatus status, String streamTitle, FailReason error, List list, List list2, List list3, float speed) {
        ob.j_2.g(list, "audioTracks");
        ob.j_2.g(list2, "textTracks");
        ob.j_2.g(list3, "videoQualities");
        this.channel = channel;
        this.status = status;
        this.streamTitle = streamTitle;
        this.error = error;
        this.audioTracks = list;
        this.textTracks = list2;
        this.videoQualities = list3;
        this.speed = speed;
    }

    /** Idle state with no channel, no tracks and normal speed. */
    public PlaybackState2() {
        // All three track lists receive the same empty-list value.
        this(null, PlaybackStatus.IDLE, null, null, za.s_2.k, za.s_2.k, za.s_2.k, 1.0f);
    }

    public final PlaybackStatus getStatus() {
        return this.status;
    }

    public String toString() {
        return "PlaybackState(channel=" + this.channel + ", status=" + this.status + ", streamTitle=" + this.streamTitle + ", error=" + this.error + ", audioTracks=" + this.audioTracks + ", textTracks=" + this.textTracks + ", videoQualities=" + this.videoQualities + ", speed=" + this.speed + ")";
    }

    public int hashCode() {
        Channel channel = this.channel;
        int hashCode = (channel == null ? 0 : channel.hashCode()) * 31;
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        String str = this.streamTitle;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        FailReason failReason = this.error;
        int hashCode4 = (hashCode3 + (failReason != null ? failReason.hashCode() : 0)) * 31;

        // The helper folds the three lists in with factor 31, in the order audio, text, video,
        // before speed's hash is added.
        int combineList = a2.h0_2.f(this.videoQualities, a2.h0_2.f(this.textTracks, a2.h0_2.f(this.audioTracks, hashCode4, 31), 31), 31);
        float f = this.speed;

        // Float.hashCode agrees with the Float.compare equality used in equals.
        return combineList + Float.hashCode(f);
    }

    public boolean equals(Object obj) {
        boolean areEqual;
        boolean z;
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = ob.j_2.c(this.channel, ((PlaybackState2) obj).channel);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                // status is compared with ==, so each PlaybackStatus constant equals only itself.
                z = this.status == ((PlaybackState2) obj).status;
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!z) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = ob.j_2.c(this.streamTitle, ((PlaybackState2) obj).streamTitle);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = this.error == ((PlaybackState2) obj).error;
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = ob.j_2.c(this.audioTracks, ((PlaybackState2) obj).audioTracks);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = ob.j_2.c(this.textTracks, ((PlaybackState2) obj).textTracks);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                areEqual = ob.j_2.c(this.videoQualities, ((PlaybackState2) obj).videoQualities);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof PlaybackState2) {
                // z is true here from the status step, so only a speed mismatch clears it.
                // Example: speeds 1.0f and 1.5f give a non-zero Float.compare and return false.
                if (Float.compare(this.speed, ((PlaybackState2) obj).speed) != 0) {
                    z = false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!z) {
            return false;
        }
        return true;
    }
}
