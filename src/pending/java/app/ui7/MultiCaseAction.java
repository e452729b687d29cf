package app.ui7;

import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.InterfaceOption;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.core.QualityOption;
import app.core.StartScreenOption;
import app.playback.PlayerController;
import app.settings.ChannelViewModel;
import app.settings.NavEntry;
import app.settings.NavigationDestination;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.regex.Matcher;

/**
 * Runs one action chosen by kind, with owner and handler cast per case. Cases 8, 10, 13, 14 and
 * the default return their own value instead of ya.x_2.a.
 */
public final class MultiCaseAction implements nb.a_2 {

    public final int kind;
    public final Object owner;
    public final Object handler;

    public MultiCaseAction(int kind, Object owner, Object handler) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                PlaybackState2 playbackState2 = (PlaybackState2) this.owner;
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.handler;
                // On ERROR the stored channel is played again, and nothing happens when it is
                // null. Any other status toggles play and pause.
                if (playbackState2.status == PlaybackStatus.ERROR) {
                    Channel channel = playbackState2.channel;
                    if (channel != null) {
                        ((PlayerController) playbackViewModel.host.controller).play(channel);
                    }
                } else {
                    ((PlayerController) playbackViewModel.host.controller).togglePlayPause();
                }
                break;
            case 1:
                PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) this.handler;
                s1.j_2 focusManager = (s1.j_2) this.owner;
                playbackViewModel2.setSearchText("");
                ((s1.l_2) focusManager).b(8, false, true);
                break;
            case 2:
                ((nb.c_2) this.owner).a(new l1.u(17, (QualityOption) this.handler));
                break;
            case 3:
                ((nb.c_2) this.owner).a(new l1.u(16, (StartScreenOption) this.handler));
                break;
            case 4:
                ((nb.c_2) this.owner).a(new l1.u(15, (InterfaceOption) this.handler));
                break;
            case 5:
                bc.i_2 sendChannel = (bc.i_2) this.owner;
                Object obj = this.handler;
                sendChannel.v(obj);
                break;
            case 6:
                nb.c_2 function1 = (nb.c_2) this.owner;
                Object obj2 = this.handler;
                function1.a((Programme) obj2);
                break;
            case 7:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.owner;
                NavigationDestination section = ((NavEntry) this.handler).section;
                channelViewModel.currentSection.setValue(section);
                break;
            case 8:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.owner;
                s1.s_2 refresher = (s1.s_2) this.handler;
                // An empty item list yields s1.s_2.b instead of the stored refresher.
                if (catalogViewModel.getItems().isEmpty()) {
                    return s1.s_2.b;
                }
                return refresher;
            case 9:
                zb.y_2 coroutineScope = (zb.y_2) this.owner;
                eb.i_2 block = (eb.i_2) this.handler;
                zb.a0_2.u(coroutineScope, null, new a0.o0_2((nb.c_2) block, null), 1);
                break;
            case 10:
                q0.s0 selectionManager = (q0.s0) this.owner;
                // Only the high 32 bits of size, the width, are read below.
                long size = ((j3.l_2) ((b1.f1_2) this.handler).getValue()).a;
                t1.b_2 position = selectionManager.i();
                // Stays unspecified unless a handle position can be computed; x and y are packed into one long.
                long offset = 9205357640488583168L;
                if (position != null) {
                    long packedPosition = position.a;
                    x2.g_2 text = selectionManager.l();
                    // With no position, empty text or no handle, offset stays unspecified.
                    if (text != null && text.l.length() != 0) {
                        f0.q0_2 handle = (f0.q0_2) selectionManager.r.getValue();
                        int mapped;
                        if (handle == null) {
                            mapped = -1;
                        } else {
                            mapped = q0.u0.$SwitchMap$f0$q0_2[handle.ordinal()];
                        }
                        if (mapped != -1) {
                            long packedOffset;
                            // Mapped values 1 and 2 read the high 32 bits of range, and 3 reads
                            // the low 32 bits. Any other value throws.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw new b5.v0();
                                }
                                long range = selectionManager.m().b;
                                int companion = x2.l0_2.c;
                                packedOffset = range & 0xffffffffL;
                            } else {
                                long range2 = selectionManager.m().b;
                                int companion2 = x2.l0_2.c;
                                packedOffset = range2 >> 32;
                            }
                            int rawOffset = (int) packedOffset;
                            f0.c1_2 selectionState = selectionManager.d;
                            if (selectionState != null) {
                                f0.g2_2 layoutResult = selectionState.d();
                                if (layoutResult != null) {
                                    f0.c1_2 selectionState2 = selectionManager.d;
                                    if (selectionState2 != null) {
                                        x2.g_2 untransformedText = selectionState2.a.a;
                                        if (untransformedText != null) {
                                            int mappedOffset = za.x_2.m(selectionManager.b.p(rawOffset), 0, untransformedText.l.length());
                                            float x = Float.intBitsToFloat((int) (layoutResult.d(packedPosition) >> 32));
                                            x2.j0_2 textLayout = layoutResult.a;
                                            x2.n_2 multiParagraph = textLayout.b;
                                            int line = multiParagraph.d(mappedOffset);
                                            float lineLeft = textLayout.d(line);
                                            float lineRight = textLayout.e(line);
                                            // Math.min and Math.max put the smaller line edge
                                            // first, even when lineLeft exceeds lineRight.
                                            float clampedX = za.x_2.l(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The half width uses integer division: a width of 41
                                            // gives 20. With x at 130 and clampedX at 100, the gap
                                            // of 30 exceeds 20, so offset stays unspecified.
                                            if (j3.l_2.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                float top = multiParagraph.f(line);
                                                // Midpoint between top and multiParagraph.b(line):
                                                // 10 and 30 give 20.
                                                float centerY = (multiParagraph.b(line) - top) / 2 + top;
                                                // x goes into the high 32 bits and y into the low 32
                                                // as raw float bits. y is masked because widening a
                                                // negative int to long would set every high bit and
                                                // overwrite x.
                                                offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new t1.b_2(offset);
            case 11:
                r.m_2 node = (r.m_2) this.owner;
                m2.j0_2 layoutNode = (m2.j0_2) this.handler;
                node.G = node.B.a(layoutNode.k.d(), layoutNode.getLayoutDirection(), layoutNode);
                break;
            case 12:
                ob.u objectRef = (ob.u) this.owner;
                objectRef.k = m2.f_2.i((r.e0_2) this.handler, k2.a1_2.a);
                break;
            case 13:
                wb.k_2 regex = (wb.k_2) this.owner;
                String input = (String) this.handler;
                Matcher matcher = regex.k.matcher(input);
                ob.j_2.f(matcher, "matcher(...)");
                // find(0) resets the matcher and searches from index 0. No match gives null.
                return matcher.find(0) ? new wb.i_2(matcher, input) : null;
            case 14:
                x0.x5_2 sheetState = (x0.x5_2) this.owner;
                zb.y_2 coroutineScope2 = (zb.y_2) this.handler;
                // The launch happens only when this check passes, but TRUE is returned either way.
                if (((Boolean) sheetState.d.d.a(x0.y5_2.PartiallyExpanded)).booleanValue()) {
                    zb.a0_2.u(coroutineScope2, null, new x0.e3_2(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            case 15:
                x0.s6_2 key = (x0.s6_2) this.owner;
                x0.q1_2 fadeState = (x0.q1_2) this.handler;
                // Nothing changes when key equals fadeState.a.
                if (!ob.j_2.c(key, fadeState.a)) {
                    ArrayList arrayList = fadeState.b;
                    nb.c_2 function12 = new t.j1_2(7, key);
                    ob.j_2.g(arrayList, "<this>");
                    ob.j_2.g(function12, "predicate");
                    // Removes every item matching the predicate in place.
                    if (!(arrayList instanceof RandomAccess)) {
                        if (!(arrayList instanceof pb.a_2) || (arrayList instanceof pb.b_2)) {
                            // Lists without random access are filtered through their iterator.
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (((Boolean) function12.a(it.next())).booleanValue()) {
                                    it.remove();
                                }
                            }
                        } else {
                            ob.x_2.f(arrayList, "kotlin.collections.MutableIterable");
                            throw null;
                        }
                    } else {
                        // Compacts kept items to the front, then drops the tail from the end so no
                        // removal shifts elements. For example, [a, b, c, d] with b and d matching
                        // becomes [a, c, c, d] with kept 2; indices 3 and 2 are then removed,
                        // leaving [a, c].
                        int lastIndex = android.support.v4.media.session.b_2.B(arrayList);
                        int index = 0;
                        if (lastIndex >= 0) {
                            int kept = 0;
                            while (true) {
                                Object obj3 = arrayList.get(index);
                                if (!((Boolean) function12.a(obj3)).booleanValue()) {
                                    if (kept != index) {
                                        arrayList.set(kept, obj3);
                                    }
                                    kept++;
                                }
                                if (index == lastIndex) {
                                    index = kept;
                                    break;
                                }
                                index++;
                            }
                        }
                        // index now equals kept. The tail loop runs only when at least one item
                        // matched, and an empty list skips both loops.
                        if (index < arrayList.size() && index <= (lastIndex = android.support.v4.media.session.b_2.B(arrayList))) {
                            while (true) {
                                arrayList.remove(lastIndex);
                                if (lastIndex == index) {
                                    break;
                                }
                                lastIndex--;
                            }
                        }
                    }
                    b1.b2_2 recomposeScope = fadeState.c;
                    if (recomposeScope != null) {
                        b1.b0_2 composition = recomposeScope.a;
                        if (composition != null) {
                            composition.s(recomposeScope, null);
                        }
                    }
                }
                break;
            default:
                zb.y_2 coroutineScope3 = (zb.y_2) this.owner;
                zb.a0_2.u(coroutineScope3, null, new y0.s_2((x0.s8_2) this.handler, null, 0), 3);
                return Boolean.TRUE;
        }
        return ya.x_2.a;
    }

    /**
     * handler and owner arrive in the reverse of the general constructor's order, and kind is
     * fixed at 1.
     */
    public MultiCaseAction(PlaybackViewModel handler, s1.j_2 owner) {
        this.kind = 1;
        this.handler = handler;
        this.owner = owner;
    }

    /**
     * block must also be an eb.i_2, or this cast throws ClassCastException. Case 9 casts it back
     * to nb.c_2 when launching.
     */
    public MultiCaseAction(zb.y_2 owner, nb.c_2 block) {
        this.kind = 9;
        this.owner = owner;
        this.handler = (eb.i_2) block;
    }
}
