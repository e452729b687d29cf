/*
 * Holds what is needed to play one item: a uri, an optional mime type, request headers, a live
 * flag, optional DRM data, a subtitle list and an optional cache key. The main constructor checks
 * uri, headers and subtitles for null and stores every argument as given. The mask constructor
 * puts in defaults for masked fields before delegating to it. The static copy rebuilds an instance
 * from an existing one with some fields replaced. Equality compares the seven fields in
 * declaration order and returns false at the first difference.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * Immutable description of how an item can be played. Plain data with no platform references.
 */
public final class Playable {
    public final String uri;

    /**
     * May be null. The constructor does not check it, and hashCode counts it as 0.
     */
    public final String mimeType;

    /**
     * Must not be null; the main constructor checks it.
     */
    public final Map headers;

    /**
     * The mask constructor sets this to true when bit 8 is set.
     */
    public final boolean isLive;

    /**
     * Null when absent. The mask constructor uses null when bit 16 is set.
     */
    public final Drm drm;

    /**
     * Must not be null; the main constructor checks it.
     */
    public final List subtitles;

    /**
     * Optional. The mask constructor uses null when bit 64 is set.
     */
    public final String cacheKey;

    public Playable(String str, String str2, Map map, boolean z, Drm drm, List list, String str3) {
        ob.j_2.g(str, "uri");
        ob.j_2.g(map, "headers");
        ob.j_2.g(list, "subtitles");
        this.uri = str;
        this.mimeType = str2;
        this.headers = map;
        this.isLive = z;
        this.drm = drm;
        this.subtitles = list;
        this.cacheKey = str3;
    }

    /** Uses the default for each of headers, isLive, drm, subtitles and cacheKey whose bit in {@code i} is set. */
    public Playable(int i, Drm drm, String str, String str2, String str3, List list, Map map, boolean z) {
        // Bits 4, 8, 16, 32 and 64 select the defaults for headers, isLive, drm, subtitles and
        // cacheKey; uri and mimeType always come from the arguments. Example: i = 24 (8 + 16)
        // gives isLive true and drm null, whatever z and drm held.
        this(str, str2, (i & 4) != 0 ? za.t_2.k : map, (i & 8) != 0 ? true : z, (i & 16) != 0 ? null : drm, (i & 32) != 0 ? za.s_2.k : list, (i & 64) != 0 ? null : str3);
    }

    /**
     * Copies {@code playable}; isLive, drm and subtitles are taken from it when their bit in {@code i} is set, else
     * isLive becomes false and drm and subtitles come from the arguments.
     */
    public static Playable copy(Playable playable, Drm drm, List list, int i) {
        // uri, mimeType, headers and cacheKey are always copied from playable. Only bits 8, 16 and
        // 32 of i change the result.
        String str4 = playable.uri;
        String str5 = playable.mimeType;
        Map map2 = playable.headers;
        // When bit 8 is clear, isLive becomes false rather than a caller's value. Example: i = 48
        // (16 + 32) keeps drm and subtitles from playable but sets isLive to false.
        boolean z2 = (i & 8) != 0 ? playable.isLive : false;
        Drm drm2 = (i & 16) != 0 ? playable.drm : drm;
        List list2 = (i & 32) != 0 ? playable.subtitles : list;
        String str6 = playable.cacheKey;
        if (playable == null) {
            throw null;
        }
        ob.j_2.g(str4, "uri");
        ob.j_2.g(map2, "headers");
        // list2 needs the check because it comes from the caller whenever bit 32 is clear.
        ob.j_2.g(list2, "subtitles");
        return new Playable(str4, str5, map2, z2, drm2, list2, str6);
    }

    public String toString() {
        String str = this.uri;
        String str2 = this.mimeType;
        Map map = this.headers;
        boolean z = this.isLive;
        Drm drm = this.drm;
        String str3 = this.cacheKey;
        StringBuilder sb = new StringBuilder();
        sb.append("Playable(uri=");
        sb.append(str);
        sb.append(", mimeType=");
        sb.append(str2);
        sb.append(", headers=");
        sb.append(map);
        sb.append(", isLive=");
        sb.append(z);
        sb.append(", drm=");
        sb.append(drm);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", cacheKey=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String mimeType = this.mimeType;
        // Starts from uri's hash, adds mimeType's (0 if null) and multiplies by 31. The helpers
        // then fold in headers, isLive, drm and subtitles, and cacheKey is added last, with any
        // null counted as 0.
        int i = (this.uri.hashCode() * 31 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        int combineBoolean = a2.h0_2.d(((i + this.headers.hashCode()) * 31), 31, this.isLive);
        Drm drm = this.drm;
        int combineList = a2.h0_2.f(this.subtitles, (combineBoolean + (drm == null ? 0 : drm.hashCode())) * 31, 31);
        String str = this.cacheKey;
        return combineList + (str != null ? str.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        boolean areEqual;
        boolean z;
        // Each field step repeats the identity and type tests, so equality ends at the first
        // difference in the order uri, mimeType, headers, isLive, drm, subtitles, cacheKey.
        if (this != obj) {
            if (obj instanceof Playable) {
                areEqual = ob.j_2.c(this.uri, ((Playable) obj).uri);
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
            if (obj instanceof Playable) {
                z = ob.j_2.c(this.mimeType, ((Playable) obj).mimeType);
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
            if (obj instanceof Playable) {
                areEqual = ob.j_2.c(this.headers, ((Playable) obj).headers);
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
            if (obj instanceof Playable) {
                // z is still true from the mimeType step at this point, so only a differing isLive
                // clears it.
                if (this.isLive != ((Playable) obj).isLive) {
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
        if (this != obj) {
            if (obj instanceof Playable) {
                areEqual = ob.j_2.c(this.drm, ((Playable) obj).drm);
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
            if (obj instanceof Playable) {
                areEqual = ob.j_2.c(this.subtitles, ((Playable) obj).subtitles);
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
            if (obj instanceof Playable) {
                areEqual = ob.j_2.c(this.cacheKey, ((Playable) obj).cacheKey);
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (!areEqual) {
            return false;
        }
        return true;
    }
}
