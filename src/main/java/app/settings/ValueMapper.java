/*
 * A two-argument lambda whose behaviour is picked by variant. Variants 0, 1 and 3 turn an index
 * and an item into a key: the channel id, the episode id, or a movie- or series-prefixed title id.
 * Variants 2 and 4 to 6 take a composer from the first argument and draw a label or pass a string
 * resource on. Variants 8 to 10 compute a rounded offset from an int size and a layout direction.
 * The one-argument constructor always gives variant 2, and the two-argument one stores the variant
 * given.
 */
package app.settings;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import tv.ixdelio.app.R;


import app.iptv.Episode;
import app.core.Channel;
import app.dispatch2.LongHashing;
import app.vod.VodTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper implements Function2 {
    public final int variant;

    // ignores its argument and always selects variant 2
    public ValueMapper(int i) {
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ((Number) obj).intValue();
                Channel channel = (Channel) obj2;
                Intrinsics.checkNotNullParameter(channel, "c");
                // The result is the channel's id whatever the index, so the key follows the item
                // if the list is reordered.
                return channel.id;
            }
            case 1: {
                ((Number) obj).intValue();
                Episode episode = (Episode) obj2;
                Intrinsics.checkNotNullParameter(episode, "e");
                // Likewise only the episode id becomes the key.
                return episode.id;
            }
            case 2: {
                // For this variant the first argument is the composer and the second an int, which
                // is unboxed but not passed on. LiveLabel gets b1.b_2.E(1) and the composer.
                b1.u composer = b1.u.of(obj);
                ((Number) obj2).intValue();
                TvPlayerScreens.LiveLabel(b1.b_2.E(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj).intValue();
                VodTitle vodTitle = (VodTitle) obj2;
                Intrinsics.checkNotNullParameter(vodTitle, "it");
                // The prefix depends on series, so a movie and a series with the same id give
                // different keys.
                return LongHashing.q(vodTitle.series ? "s|" : "m|", vodTitle.id);
            }
            case 4: {
                b1.u composer2 = b1.u.of(obj);
                ((Number) obj2).intValue();
                // Cases 4 to 6 differ only in the integer key and the string resource handed to
                // LongHashing.n, each with the same composer.
                return LongHashing.n(composer2, -1257472499, R.string.addon_own, composer2, false);
            }
            case 5: {
                b1.u composer3 = b1.u.of(obj);
                ((Number) obj2).intValue();
                return LongHashing.n(composer3, 189108367, R.string.addon_private, composer3, false);
            }
            case 6: {
                b1.u composer4 = b1.u.of(obj);
                ((Number) obj2).intValue();
                return LongHashing.n(composer4, 912398800, R.string.addon_live, composer4, false);
            }
            case 7:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 8: {
                int size = (Integer) obj;
                // The factor is 1 + 1 = 2 for Ltr and 1 - 1 = 0 otherwise, so the result is the
                // full size or 0. For example, size 101 gives round(2 × 50.5) = 101 for Ltr and 0
                // for Rtl.
                return Math.round((1 + ((LayoutDirection) obj2 != LayoutDirection.Ltr ? 1.0f * -1 : 1.0f)) * ((size + 0) / 2.0f));
            }
            case 9: {
                int size = (Integer) obj;
                // The direction is ignored and the result is half the size, rounded half up by
                // Math.round, so 101 gives 51.
                return Math.round((1 + 0.0f) * ((size + 0) / 2.0f));
            }
            case 10: {
                int size = (Integer) obj;
                // This mirrors case 8: the factor is 0 for Ltr and 2 otherwise, so size 101 gives
                // 0 for Ltr and 101 for Rtl.
                return Math.round((1 + ((LayoutDirection) obj2 != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (size / 2.0f));
            }
            case 11:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 12:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 13:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 14:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 15:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 16:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 17:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 18:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 19:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 20: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            case 21:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 22: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            case 23: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            case 24:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 25: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            case 26:
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            case 27: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            case 28: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
            default: {
                throw new UnsupportedOperationException("this ValueMapper variant is not built yet");
            }
        }
    }

    /**
     * Stores the variant as given; the byte parameter only tells this constructor apart from the
     * one-argument form.
     */
    public ValueMapper(int i, byte b) {
        this.variant = i;
    }
}
