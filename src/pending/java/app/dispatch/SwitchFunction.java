/*
 * Maps one argument to one result, with the branch fixed by the kind given at construction. Its
 * cases set flags on builders labelled $this$Json, project Map.Entry keys and Catalog fields,
 * format a Byte as two hex digits, read season, episode, name, title or year from a Video, or
 * measure the span back to the previous character boundary before a cursor. Each case casts its
 * argument to the type it expects, so pairing a kind with the wrong argument fails with
 * ClassCastException. Cases that only act on their argument return the shared unit object.
 */
package app.dispatch;

import app.dispatch.b0_2;
import app.dispatch.p0_2;
import app.dispatch.s0;
import app.core.Catalog;
import app.bellebex.MediaName;
import app.bellebex.MediaNameParser;
import app.bellebex.Video;
import app.misc.y0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SwitchFunction
        implements nb.c_2 {

    /**
     * Values 0 to 28 pick a case; any other value, negative ones included, runs the default
     * text-state branch.
     */
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        ya.x_2 unit = ya.x_2.a;
        switch (i) {
            case 0: {
                List res = (List) obj;
                // The list needs at least two Number elements; intValue truncates, so 2.9 becomes
                // 2, and a shorter list throws IndexOutOfBoundsException.
                return new p0_2(((Number) res.get(0)).intValue(), ((Number) res.get(1)).intValue());
            }
            // The cast only checks the argument: a non-Integer throws ClassCastException and null
            // throws NullPointerException from getClass; the value itself never affects the
            // result.
            case 1: {
                ((Integer) obj).getClass();
                b0_2 ignored = s0.a;
                return za.s_2.k;
            }
            case 2: {
                ((Integer) obj).getClass();
                b0_2 ignored = s0.a;
                // Returns a boxed -1 whatever integer is passed.
                return -1;
            }
            case 3: {
                nc.j_2 builder = (nc.j_2) obj;
                ob.j_2.g(builder, "$this$Json");
                builder.c = true;
                return unit;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) obj;
                ob.j_2.g(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append('=');
                sb.append(value);
                // An entry with key "a" and value 1 yields "a=1"; a null key or value appends the
                // text null.
                return sb.toString();
            }
            case 5:
                return (b8.h_2) obj;
            case 6: {
                za.v_2 item = (za.v_2) obj;
                ob.j_2.g(item, "it");
                return item.a;
            }
            case 7: {
                u2.k_2 receiver = (u2.k_2) obj;
                ub.d_2[] ignored = u2.w_2.a;
                receiver.f(u2.u.e, unit);
                return unit;
            }
            case 8:
                // Each of the three byte cases gives two lowercase hex digits: byte 10 gives 0a
                // and byte -1 gives ff, because the formatter treats a negative Byte as unsigned
                // 8-bit.
                return String.format("%02x", Arrays.copyOf(new Object[]{new Byte(((Byte) obj).byteValue())}, 1));
            // Compared with case 3, this builder also gets e and d set to true and b set to false.
            case 9: {
                nc.j_2 builder = (nc.j_2) obj;
                ob.j_2.g(builder, "$this$Json");
                builder.c = true;
                builder.e = true;
                builder.b = false;
                builder.d = true;
                return unit;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) obj;
                ob.j_2.g(entry, "it");
                return ((Catalog) entry.getValue()).kind;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                ob.j_2.g(entry, "it");
                // Returns the negation of ob.j_2.c applied to the catalog's region and the literal
                // ES, as a boxed Boolean.
                return !ob.j_2.c(((Catalog) entry.getValue()).region, "ES");
            }
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                ob.j_2.g(entry, "it");
                return entry.getKey();
            }
            case 13:
                return String.format("%02x", Arrays.copyOf(new Object[]{new Byte(((Byte) obj).byteValue())}, 1));
            // Calls c on the argument for its effect and discards whatever it returns.
            case 14:
                ((nb.a_2) obj).c();
                return unit;
            case 15: {
                nc.j_2 builder = (nc.j_2) obj;
                ob.j_2.g(builder, "$this$Json");
                builder.c = true;
                builder.a = false;
                return unit;
            }
            case 16:
                return String.format("%02x", Arrays.copyOf(new Object[]{new Byte(((Byte) obj).byteValue())}, 1));
            case 17: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.media.season;
            }
            case 18: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.media.episode;
            }
            case 19: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.name;
            }
            case 20: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                MediaNameParser mediaNameParser = MediaName.Companion;
                String title = video.media.title;
                // getClass on the companion throws NullPointerException if it is null; the
                // normalising call itself is static and uses only the title.
                mediaNameParser.getClass();
                return MediaNameParser.normalizeForSearch(title);
            }
            case 21: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                Integer num = video.media.year;
                // A missing year becomes 0 instead of null; any other year is returned unchanged.
                return num == null ? 0 : num;
            }
            // Cases 22 to 26 return the same values as cases 17 to 21, in the same order.
            case 22: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.media.season;
            }
            case 23: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.media.episode;
            }
            case 24: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                return video.name;
            }
            case 25: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                MediaNameParser mediaNameParser = MediaName.Companion;
                String title = video.media.title;
                mediaNameParser.getClass();
                return MediaNameParser.normalizeForSearch(title);
            }
            case 26: {
                Video video = (Video) obj;
                ob.j_2.g(video, "it");
                Integer num = video.media.year;
                return num == null ? 0 : num;
            }
            // Only the casts matter in cases 27 and 28: a wrong type throws ClassCastException,
            // while null passes the cast and still returns unit.
            case 27: {
                x2.j0_2 input = (x2.j0_2) obj;
                int ignored = f0.l_2.a;
                return unit;
            }
            case 28: {
                c3.b0_2 command = (c3.b0_2) obj;
                return unit;
            }
            default: {
                q0.j0_2 state = (q0.j0_2) obj;
                // g.l is read as the text and f as a packed long whose low 32 bits are the cursor.
                String text = state.g.l;
                long selection = state.f;
                int ignored = x2.l0_2.c;
                // For f equal to (5L << 32) | 3 the cursor is 3; a low word with its top bit set
                // casts to a negative int, which skips the search and yields null.
                int cursor = (int) (selection & 4294967295L);
                int start = -1;
                // Find where the character before the cursor starts, falling back to code points
                if (cursor > 0) {
                    j4.j_2 finder = y0_2.s();
                    if (finder != null) {
                        // The finder is asked for the boundary before index cursor - 1; a negative
                        // answer falls back to stepping back one code point.
                        start = finder.b(text, cursor - 1);
                        if (start < 0) {
                            if (cursor > 0) {
                                // For text "a" followed by one surrogate-pair emoji and cursor 3,
                                // stepping back one code point gives 1, not 2, so the pair is
                                // never split.
                                start = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                start = -1;
                            }
                        }
                    } else {
                        if (cursor > 0) {
                            start = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            start = -1;
                        }
                    }
                }
                // Cursor 0 leaves start at -1, so the caller receives null instead of a range.
                if (start == -1) {
                    return null;
                }
                // The first value is the distance back to start, 2 in the emoji example; the
                // second is always 0.
                return new c3.g_2((int) (state.f & 4294967295L) - start, 0);
            }
        }
    }
}
