package app.settings;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import tv.ixdelio.app.R;

import x0.x5_2;
import x0.y5_2;

import app.iptv.Episode;
import app.core.Channel;
import app.dispatch2.LongHashing;
import app.vod.VodTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function2 picked by variant. Each case casts both arguments to its own types, so a mismatched
 * pair throws ClassCastException.
 */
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
                // The index argument is unboxed but unused. The key is the channel id alone.
                Channel channel = (Channel) obj2;
                Intrinsics.checkNotNullParameter(channel, "c");
                return channel.id;
            }
            case 1: {
                ((Number) obj).intValue();
                Episode episode = (Episode) obj2;
                Intrinsics.checkNotNullParameter(episode, "e");
                return episode.id;
            }
            case 2: {
                b1.u composer = b1.u.of(obj);
                ((Number) obj2).intValue();
                TvPlayerScreens.LiveLabel(b1.b_2.E(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj).intValue();
                VodTitle vodTitle = (VodTitle) obj2;
                Intrinsics.checkNotNullParameter(vodTitle, "it");
                // The prefix depends on h, so two titles with equal a but different h give
                // different keys.
                return LongHashing.q(vodTitle.h ? "s|" : "m|", vodTitle.a);
            }
            case 4: {
                b1.u composer2 = b1.u.of(obj);
                ((Number) obj2).intValue();
                // Cases 4 to 6 differ only in the integer key and the string resource.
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
                return ((r.h1_2) obj2).a.g();
            case 8: {
                int size = (Integer) obj;
                // Offset for an item of this size. LTR: (1+1)*size/2, e.g. 200 gives 200. RTL:
                // (1-1)=0 gives 0. An odd size 201 gives 201 in LTR.
                return Math.round((1 + ((LayoutDirection) obj2 != LayoutDirection.Ltr ? 1.0f * -1 : 1.0f)) * ((size + 0) / 2.0f));
            }
            case 9: {
                int size = (Integer) obj;
                // Always round(size/2), independent of direction. 200 gives 100, and 201 gives 101
                // because Math.round rounds 100.5 up.
                return Math.round((1 + 0.0f) * ((size + 0) / 2.0f));
            }
            case 10: {
                int size = (Integer) obj;
                // Mirror of case 8. LTR: 1-1=0 gives 0. RTL: 1+1=2, so 200 gives 200.
                return Math.round((1 + ((LayoutDirection) obj2 != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (size / 2.0f));
            }
            case 11:
                return ((k2.p0_2) obj).M((Integer) obj2);
            case 12:
                return ((k2.p0_2) obj).p((Integer) obj2);
            case 13:
                return ((k2.p0_2) obj).c((Integer) obj2);
            case 14:
                return ((k2.p0_2) obj).n((Integer) obj2);
            case 15:
                return (y5_2) ((x5_2) obj2).d.g.getValue();
            case 16:
                return ((k2.p0_2) obj).n((Integer) obj2);
            case 17:
                return ((k2.p0_2) obj).p((Integer) obj2);
            case 18:
                return ((k2.p0_2) obj).M((Integer) obj2);
            case 19:
                return ((k2.p0_2) obj).c((Integer) obj2);
            case 20: {
                k1.c_2 scope = (k1.c_2) obj;
                x2.g_2 itemData = (x2.g_2) obj2;
                return android.support.v4.media.session.b_2.i(new Object[]{itemData.l, x2.c0_2.a(itemData.k, x2.c0_2.a, scope)});
            }
            case 21:
                return ((i3.l_2) obj2).a;
            case 22: {
                i3.p_2 floatPair = (i3.p_2) obj2;
                return android.support.v4.media.session.b_2.i(new Float[]{floatPair.a, floatPair.b});
            }
            case 23: {
                k1.c_2 scope = (k1.c_2) obj;
                i3.q_2 longPair = (i3.q_2) obj2;
                x2.b0_2 saver = x2.c0_2.q;
                return android.support.v4.media.session.b_2.i(new Object[]{x2.c0_2.a(new j3.o_2(longPair.a), saver, scope), x2.c0_2.a(new j3.o_2(longPair.b), saver, scope)});
            }
            case 24:
                return ((b3.j_2) obj2).k;
            case 25: {
                k1.c_2 scope = (k1.c_2) obj;
                x2.l_2 imageRef = (x2.l_2) obj2;
                return android.support.v4.media.session.b_2.i(new Object[]{imageRef.a, x2.c0_2.a(imageRef.b, x2.c0_2.i, scope)});
            }
            case 26:
                return ((i3.a_2) obj2).a;
            case 27: {
                k1.c_2 scope = (k1.c_2) obj;
                List list = (List) obj2;
                // Preallocated to the input size, and order is kept. An empty list yields an empty
                // ArrayList.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(x2.c0_2.a((x2.e_2) list.get(i), x2.c0_2.b, scope));
                }
                return arrayList;
            }
            case 28: {
                x2.l0_2 intPacked = (x2.l0_2) obj2;
                // the packed long holds two ints: high and low 32 bits
                return android.support.v4.media.session.b_2.i(new Integer[]{(int) (intPacked.a >> 32), (int) (intPacked.a & 0xffffffffL)});
            }
            default: {
                k1.c_2 scope = (k1.c_2) obj;
                u1.k0_2 rangeData = (u1.k0_2) obj2;
                return android.support.v4.media.session.b_2.i(new Object[]{x2.c0_2.a(new u1.r_2(rangeData.a), x2.c0_2.p, scope), x2.c0_2.a(new t1.b_2(rangeData.b), x2.c0_2.r, scope), rangeData.c});
            }
        }
    }

    /**
     * This is the only constructor that uses the requested variant. The byte is ignored.
     */
    public ValueMapper(int i, byte b) {
        this.variant = i;
    }
}
