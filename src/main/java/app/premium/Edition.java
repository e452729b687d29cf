/*
 * Record with final fields for a version code and name, a url, a size, a sha256 text, a package
 * name and two maps. Its constructor takes a bitmask saying which arguments were supplied, so
 * EditionSerializer can build one from whatever fields it read and let the rest fall back to
 * defaults. equals compares all eight fields, and toString prints them in declaration order. The
 * static serializers array holds the lazily obtained serializers for the two map fields.
 */
package app.premium;

import java.util.Map;
import ob.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.defaults.EmptyMap;

public final class Edition {
    public static final EditionCompanion Companion;
    /**
     * Indexed by serial element position: slots 0 to 5 stay null because those fields use built-in
     * serializers in EditionSerializer. Only slots 6 (notes) and 7 (done) hold Lazy values, so
     * calling getValue on any other slot would throw NullPointerException.
     */
    public static final Lazy[] serializers;
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final long size;
    public final String sha256;
    public final String pkg;
    public final Map notes;
    public final Map done;

    static {
        Companion = new EditionCompanion();

        // Each map slot gets its own Lazy built from its own factory, even though both factories
        // construct the same kind of object.
        kotlin.jvm.functions.Function0 factory = () -> new mc.h0_2(mc.d1_2.a);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy lazy6 = ya.a_2.c(mode, factory);

        factory = () -> new mc.h0_2(mc.d1_2.a);
        Lazy lazy7 = ya.a_2.c(mode, factory);

        Lazy[] array = new Lazy[] {
                null,   // index 0..5
                null,
                null,
                null,
                null,
                null,
                lazy6,  // index 6
                lazy7   // index 7
        };
        serializers = array;
    }

    /**
     * Each bit of flags, from 0x1 for versionCode up to 0x80 for done, says whether the matching
     * argument is used. A clear bit makes the field take its default and ignores the argument. For
     * example, flags 5 (0x1 | 0x4) keeps versionCode and url and gives every other field 0, an
     * empty string or EmptyMap.INSTANCE.
     */
    public Edition(
            int flags,
            int versionCode,
            String versionName,
            String url,
            long size,
            String sha256,
            String pkg,
            Map notes,
            Map done
    ) {
        // versionCode (bit 0)
        if ((flags & 1) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }

        // versionName (bit 1)
        if ((flags & 2) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }

        // url (bit 2)
        if ((flags & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }

        // size (bit 3)
        if ((flags & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }

        // sha256 (bit 4)
        if ((flags & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }

        // pkg (bit 5)
        if ((flags & 32) == 0) {
            this.pkg = "";
        } else {
            this.pkg = pkg;
        }

        // notes (bit 6)
        if ((flags & 64) == 0) {
            // Unset maps share EmptyMap.INSTANCE, the same object EditionSerializer.serialize
            // compares against when deciding whether to skip a map.
            this.notes = EmptyMap.INSTANCE;
        } else {
            this.notes = notes;
        }

        // done (bit 7)
        if ((flags & 128) == 0) {
            this.done = EmptyMap.INSTANCE;
        } else {
            this.done = done;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Edition)) {
            return false;
        }
        Edition that = (Edition) other;

        // Fields are checked in declaration order, and the first difference returns false without
        // looking at the rest.
        if (this.versionCode != that.versionCode) return false;
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (this.size != that.size) return false;
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) return false;
        if (!Intrinsics.areEqual(this.pkg, that.pkg)) return false;
        if (!Intrinsics.areEqual(this.notes, that.notes)) return false;
        return Intrinsics.areEqual(this.done, that.done);
    }

    @Override
    public final int hashCode() {
        // Starts from versionCode and folds in each later field in declaration order with
        // multiplier 31. The maps are folded in directly as (notes.hashCode() + result) * 31 and
        // then done.hashCode() + result, so done is added last without a multiply.
        int result = Integer.hashCode(this.versionCode) * 31;
        result = o3.a_2.d(result, this.versionName, 31);
        result = o3.a_2.d(result, this.url, 31);
        result = a2.h0_2.e(this.size, result, 31);
        result = o3.a_2.d(result, this.sha256, 31);
        result = o3.a_2.d(result, this.pkg, 31);
        result = (this.notes.hashCode() + result) * 31;
        return this.done.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field, including both maps in full, in the same order as the constructor
        // parameters.
        StringBuilder sb = new StringBuilder("Edition(");
        sb.append("versionCode=");
        sb.append(this.versionCode);
        sb.append(", ");
        sb.append("versionName=");
        sb.append(this.versionName);
        sb.append(", ");
        sb.append("url=");
        sb.append(this.url);
        sb.append(", ");
        sb.append("size=");
        sb.append(this.size);
        sb.append(", ");
        sb.append("sha256=");
        sb.append(this.sha256);
        sb.append(", ");
        sb.append("pkg=");
        sb.append(this.pkg);
        sb.append(", ");
        sb.append("notes=");
        sb.append(this.notes);
        sb.append(", ");
        sb.append("done=");
        sb.append(this.done);
        sb.append(")");
        return sb.toString();
    }
}
