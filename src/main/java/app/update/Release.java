/*
 * Describes one downloadable update: its version code and name, the download URL, the expected
 * size and SHA-256 digest, and release notes keyed by language. ReleaseSerializer builds it
 * through the mask constructor, which rejects input lacking versionCode or url and fills defaults
 * for the rest. isChecksumValid tells whether the size and digest are well formed.
 * getLocalizedNotes picks which notes text to return for a language.
 */
package app.update;

import java.util.Map;
import java.util.regex.Pattern;

import app.dispatch2.LongHashing;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.defaults.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.StringBuilderHelper;

public final class Release {
    public static final ReleaseCompanion Companion = new ReleaseCompanion();
    public static final Lazy[] childSerializers;
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final long size;
    public final String sha256;
    public final Map notes;

    static {
        kotlin.jvm.functions.Function0 serviceFactory = () -> new mc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Only slot 5, the notes map, gets a serializer, built lazily from StringSerializer on
        // first use.
        childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serviceFactory)};
    }

    // Used by the generated serializer; versionCode and url (bits 0 and 2) are required.
    public Release(int mask, int versionCode, String versionName, String url, long size, String sha256, Map notes) {
        // With mask 4 (url only) the test yields 4, not 5, so the missing-field exception names
        // versionCode. Mask 5 or mask 63 passes.
        if (5 != (mask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, ReleaseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        // Missing optional fields take the same defaults the serializer compares against when
        // writing: an empty versionName and sha256, a size of 0 and an empty notes map.
        if ((mask & 2) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        this.url = url;
        if ((mask & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((mask & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((mask & 32) == 0) {
            this.notes = EmptyMap.INSTANCE;
        } else {
            this.notes = notes;
        }
    }

    public final boolean isChecksumValid() {
        // A zero or negative size fails first, whatever the digest holds.
        if (this.size <= 0) {
            return false;
        }
        // The pattern accepts exactly 64 lowercase hex characters, so an uppercase digest or the
        // empty default fails. It is compiled again on every call.
        Pattern compile = Pattern.compile("[0-9a-f]{64}");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String sha256 = this.sha256;
        Intrinsics.checkNotNullParameter(sha256, "input");
        return compile.matcher(sha256).matches();
    }

    @Override
    public final int hashCode() {
        // Combines all six fields with multiplier 31, adding notes last, which matches the fields
        // that equals compares.
        return this.notes.hashCode() + StringBuilderHelper.addString(LongHashing.addLong(this.size, StringBuilderHelper.addString(StringBuilderHelper.addString(Integer.hashCode(this.versionCode) * 31, this.versionName, 31), this.url, 31), 31), this.sha256, 31);
    }

    @Override
    public final String toString() {
        return "Release(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", size=" + this.size + ", sha256=" + this.sha256 + ", notes=" + this.notes + ")";
    }

    /**
     * Every reference field must be non-null here, but nothing checks that size or the digest are
     * well formed.
     */
    public Release(int versionCode, String versionName, String url, long size, String sha256, Map notes) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        if (this.versionCode != release.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, release.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, release.url)) {
            return false;
        }
        if (this.size != release.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, release.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, release.notes)) {
            return false;
        }
        return true;
    }

    // Notes in the requested language, else the Spanish ones, else any available.
    public final String getLocalizedNotes(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Map map = this.notes;
        // Map.get returns null for a missing key, so an absent language falls through. For
        // example, notes {en=A, es=B} with language fr gives B.
        String localized = (String) map.get(language);
        if (localized == null) {
            String spanish = (String) map.get("es");
            if (spanish == null) {
                return (String) za.l_2.m0(map.values());
            }
            return spanish;
        }
        return localized;
    }
}
