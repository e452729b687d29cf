// Library copy (stays out of the build): app.update.DelegatingFunction as R8 merged it, kept verbatim. Its
// cases 1 to 4, 10 and 11 are library function references (activity-compose ReportDrawn, Compose foundation
// text-field key input and pointer nodes, the Compose runtime, kotlinx.coroutines), built from the real libraries; DelegatingFunction
// keeps the app's cases.
package app.update;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.browse.CatalogViewModel;
import app.content.ContentLambda;
import app.core.Channel;
import app.core.Settings2;
import app.core.TrackOption;
import app.dispatch.DeferredAction;
import app.fetch.BackgroundTask;
import app.fetch.ProgressStore;
import app.playback.PlayerController;
import app.ui2.ReporterObserver;
import app.ui6.RegionSettings;
import app.vod.PlaybackTracker;
import app.vod.VodEntry;
import app.vod.VodRef;
import e2.b_2;
import h0.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import zb.d1_2;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-argument function whose invoke chooses a case by arity. Each case casts the inherited
 * field l to the type that case needs, and casts its argument to the case's input type.
 */
public final class DelegatingFunctionLibrary extends ob.h_2 implements Function1
{
    public final int arity;

    /**
     * The first seven arguments go to the superclass unchanged. Only the eighth is kept, as the
     * case selector. A value outside 0 to 11 runs the default branch.
     */
    public DelegatingFunctionLibrary(int i, Object obj, Class class1, String s1, String s2, int j, int k, int l)
    {
        super(i, obj, class1, s1, s2, j, k);
        arity = l;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (arity) {
        case 0:
        {
            qc.t_2 url = (qc.t_2)obj;
            Intrinsics.checkNotNullParameter(url, "p0");
            ((ManifestParser)l).getClass();
            // The result is a Boolean. It is false unless url.i is true. It is then true if the
            // host equals the fixed name, or if wb.t_2.W accepts the host with the dot-prefixed
            // suffix.
            String host = url.d;
            // only https links to the vendor's own host or its subdomains are trusted
            return url.i && (Intrinsics.areEqual(host, "vendor.example") || wb.t_2.W(host, ".vendor.example", false));
        }

        case 1:
        {
            Function0 function0 = (Function0)obj;
            // ref starts false and is handed to DeferredAction together with the function. If ref
            // is true once observerStore.d returns, the observer is disposed at once.
            BooleanRef ref = new BooleanRef();
            ReporterObserver reporterobserver = (ReporterObserver)l;
            reporterobserver.observerStore.d(function0, reporterobserver.observerRef, new DeferredAction(4, ref, function0));
            if (ref.element)
            {
                reporterobserver.dispose();
            }
            return Unit.INSTANCE;
        }

        case 2:
        {
            KeyEvent keyevent = ((b_2)obj).a;
            f0.s1_2 s1handler = (f0.s1_2)l;
            q0.x0_2 sink = s1handler.f;
            boolean flag = s1handler.d;
            int action = keyevent.getAction();
            boolean handled = true;
            c3.a_2 typed;
            // Only a down event (action 0) whose Unicode character is not an ISO control code can
            // produce typed text. Any other event goes on to the command lookup.
            if (action == 0 && !Character.isISOControl(keyevent.getUnicodeChar()))
            {
                f0.p0_2 p0handler = s1handler.i;
                p0handler.getClass();
                int i1 = keyevent.getUnicodeChar();
                Integer integer;
                if ((0x80000000 & i1) != 0)
                {
                    // dead key: remember the accent for the next character
                    p0handler.a = i1 & 0x7fffffff;
                    integer = null;
                } else
                {
                    Integer pending = p0handler.a;
                    // A stored accent is used once. It is cleared and combined with this character
                    // through KeyCharacterMap.getDeadChar. A result of 0 means no combination
                    // exists, so the plain character is typed instead.
                    if (pending != null)
                    {
                        p0handler.a = null;
                        int deadChar = KeyCharacterMap.getDeadChar(pending, i1);
                        Integer combined = deadChar;
                        if (deadChar == 0)
                        {
                            combined = null;
                        }
                        integer = combined != null ? combined.intValue() : i1;
                    } else
                    {
                        integer = i1;
                    }
                }
                if (integer != null)
                {
                    int i = integer;
                    // appendCodePoint yields one char, or a surrogate pair for code points beyond
                    // the Basic Multilingual Plane, and the string is wrapped as c3.a_2.
                    String text = (new StringBuilder()).appendCodePoint(i).toString();
                    typed = new c3.a_2(text, 1);
                } else
                {
                    typed = null;
                }
            } else
            {
                typed = null;
            }
            if (typed != null)
            {
                // Typed text is applied only when d is true, and sink.a is then set to null. When
                // d is false, the key is reported as unhandled.
                if (flag)
                {
                    s1handler.a(android.support.v4.media.session.b_2.J(typed));
                    sink.a = null;
                } else
                {
                    handled = false;
                }
            } else
            if (e2.c_2.j0(keyevent) == 2)
            {
                f0.u0 command = s1handler.j.a(keyevent);
                if (command != null && (!command.k || flag))
                {
                    // d3 starts true, and the ContentLambda may change it while the command runs
                    // against selection. selection is a q0.j0_2 built from the current value c.
                    // The returned flag is therefore whatever d3 holds after the command.
                    BooleanRef d3 = new BooleanRef();
                    d3.element = true;
                    ContentLambda contentlambda = new ContentLambda(command, s1handler, d3, 6);
                    c3.b0_2 b0_1;
                    q0.j0_2 selection = new q0.j0_2(b0_1 = s1handler.c, s1handler.g, s1handler.a.d(), sink);
                    contentlambda.invoke(selection);
                    // onContent is called only when the command changed something: either
                    // x2.l0_2.b reports that selection.f differs from c.b, or selection.g differs
                    // from c.a. It receives a copy of c carrying g and f.
                    if (!x2.l0_2.b(selection.f, b0_1.b) || !Intrinsics.areEqual(selection.g, b0_1.a))
                    {
                        Function1 onContent = s1handler.k;
                        long sel = selection.f;
                        onContent.invoke(c3.b0_2.a(b0_1, selection.g, sel, 4));
                    }
                    // When h is non-null, its e is set to true for every command that runs,
                    // whether or not the value changed.
                    f0.l2_2 state = s1handler.h;
                    if (state != null)
                    {
                        state.e = true;
                    }
                    handled = d3.element;
                } else
                {
                    handled = false;
                }
            } else
            {
                handled = false;
            }
            return handled;
        }

        case 3:
        {
            long position = ((t1.b_2)obj).a;
            l0.f_2 node = (l0.f_2)l;
            node.getClass();
            // The lookup through m2.f_2.i with m0.h_2.a can return null. In that case nothing is
            // passed on and the position is dropped.
            m0.f_2 ref = (m0.f_2)m2.f_2.i(node, m0.h_2.a);
            if (ref != null)
            {
                l0.e_2 request = new l0.e_2(node, position);
                // A BackgroundTask carrying the node, the found value and a request holding the
                // position is passed to zb.a0_2.u, together with the node's z0().
                zb.a0_2.u(node.z0(), null, new BackgroundTask(node, ref, request, null, 14), 3);
            }
            return Unit.INSTANCE;
        }

        case 4:
        {
            Function1 function1 = (Function1)obj;
            ((a_2)l).b.a(function1);
            return Unit.INSTANCE;
        }

        case 5:
        {
            Settings2 settings2 = (Settings2)obj;
            Intrinsics.checkNotNullParameter(settings2, "p0");
            ((RegionSettings)l).getClass();
            // The RegionSettings value is only null-checked through getClass. The result is
            // Settings2.copy of the input with the fixed argument 16319, and case 7 does exactly
            // the same.
            return Settings2.copy(settings2, null, null, false, null, null, null, false, false, false, 0, false, null, null, 16319);
        }

        case 6:
        {
            String s = (String)obj;
            Intrinsics.checkNotNullParameter(s, "p0");
            ((CatalogViewModel)l).getClass();
            ((CatalogViewModel)l).selectedCategory.setValue(s);
            ((CatalogViewModel)l).reloadEpisodes(true);
            return Unit.INSTANCE;
        }

        case 7:
        {
            Settings2 settings21 = (Settings2)obj;
            Intrinsics.checkNotNullParameter(settings21, "p0");
            ((RegionSettings)l).getClass();
            return Settings2.copy(settings21, null, null, false, null, null, null, false, false, false, 0, false, null, null, 16319);
        }

        case 8:
        {
            TrackOption trackoption = (TrackOption)obj;
            Intrinsics.checkNotNullParameter(trackoption, "p0");
            ((PlayerController)l).selectTrack(trackoption);
            return Unit.INSTANCE;
        }

        case 9:
        {
            String s1 = (String)obj;
            Intrinsics.checkNotNullParameter(s1, "p0");
            ((CatalogViewModel)l).getClass();
            ((CatalogViewModel)l).selectedCategory.setValue(s1);
            ((CatalogViewModel)l).reloadEpisodes(true);
            return Unit.INSTANCE;
        }

        case 10:
        {
            boolean flag1 = ((Boolean)obj).booleanValue();
            r.g_2 gscreen = (r.g_2)l;
            m.z_2 set = gscreen.N;
            // true calls T0() and leaves N untouched. false may walk N, then calls a() on N and
            // U0().
            if (flag1)
            {
                gscreen.T0();
            } else
            {
                // The walk runs only when A is non-null. For each element of N whose mark byte is
                // below 128, an r.e_2 is passed to zb.a0_2.u with z0(). set.a() and U0() run
                // whether or not A is null.
                if (gscreen.A != null)
                {
                    Object aobj[] = set.c;
                    long al[] = set.a;
                    int k1 = al.length - 2;
                    if (k1 >= 0)
                    {
                        int i2 = 0;
                        do
                        {
                            long l1 = al[i2];
                            // skip groups whose slots are all empty or deleted
                            if ((~l1 << 7 & l1 & 0x8080808080808080L) != 0x8080808080808080L)
                            {
                                // k2 is 8 for groups before k1 and 7 at group k1. With k1 = 2, i2
                                // = 0 and i2 = 1 give 8, while i2 = 2 gives 7 and the scan stops
                                // after it.
                                int k2 = 8 - (~(i2 - k1) >>> 31);
                                for (int l2 = 0; l2 < k2; l2++)
                                {
                                    if ((255L & l1) < 128L)
                                    {
                                        v.n_2 n1 = (v.n_2)aobj[(i2 << 3) + l2];
                                        zb.a0_2.u(gscreen.z0(), null, new r.e_2(gscreen, n1, null, 0), 3);
                                    }
                                    l1 >>= 8;
                                }

                                if (k2 != 8)
                                {
                                    break;
                                }
                            }
                            if (i2 == k1)
                            {
                                break;
                            }
                            i2++;
                        } while (true);
                    }
                }
                set.a();
                gscreen.U0();
            }
            return Unit.INSTANCE;
        }

        case 11:
        {
            // The Throwable is passed to k on the d1_2 value, and Unit is returned.
            Throwable throwable = (Throwable)obj;
            ((d1_2)l).k(throwable);
            return Unit.INSTANCE;
        }

        default:
        {
            // The default case returns a Long resume offset in milliseconds for the channel, or 0
            // when there is nothing to resume.
            Channel channel = (Channel)obj;
            Intrinsics.checkNotNullParameter(channel, "p0");
            PlaybackTracker playbacktracker = (PlaybackTracker)l;
            playbacktracker.getClass();
            HashMap refs = playbacktracker.refsByChannel;
            String id = channel.id;
            VodRef vodref = (VodRef)refs.get(id);
            long resumeMs = 0L;
            // A saved position counts only if the channel has a VodRef and its id was not in
            // skipResume. When a VodRef exists, remove also deletes that id, so a skip entry
            // affects a single call.
            if (vodref != null && !playbacktracker.skipResume.remove(id))
            {
                ProgressStore store = playbacktracker.progressStore;
                store.getClass();
                // The entry is found by cacheKey() in the map held in progress. A missing or
                // completed entry leaves the offset at 0.
                VodEntry vodentry = (VodEntry)((Map)((cc.z0_2)store.progress).getValue()).get(vodref.cacheKey());
                if (vodentry != null && !vodentry.completed)
                {
                    long seconds = vodentry.position;
                    // resume a few seconds early, but only after the first half minute
                    if (seconds >= 30L)
                    {
                        long start = seconds - 5;
                        if (start >= 0L)
                        {
                            resumeMs = start;
                        }
                        resumeMs *= (long) 1000;
                    }
                }
            }
            return resumeMs;
        }
        }
    }
}
