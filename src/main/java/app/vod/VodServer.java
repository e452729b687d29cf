/*
 * Describes a media server by kind, url, user and token. Two constructors exist: one for
 * deserialization, which takes a bitmask of the fields that were present, and a plain one that
 * requires non-null strings. equals and hashCode both use all four fields, so equal servers always
 * hash alike.
 */
package app.vod;

import helpers.StringBuilderHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VodServer {
    public static final VodServerCompanion Companion = new VodServerCompanion();
    public static final Lazy[] $childSerializers;
    public final ServerKind kind;
    public final String token;
    public final String url;
    public final String user;

    /** The same array, under the name VodServerSerializer reads. */
    public static final Lazy[] serializers;

    static {
        kotlin.jvm.functions.Function0 kindSerializerFactory = () -> ServerKind.Companion.serializer();
        // Only index 0, kind, has a lazily created serializer. The three string slots are null.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, kindSerializerFactory), null, null, null};
        serializers = $childSerializers;
    }

    public VodServer(int seen, ServerKind kind, String url, String user, String token) {
        // kind and url are required; user and token default to empty
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, VodServerSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returned, throw null would raise a
            // NullPointerException here, so the final fields are never left unassigned.
            throw null;
        }
        this.kind = kind;
        this.url = url;
        // Bit 4 marks user and bit 8 marks token. When a bit is clear, the field becomes "". For
        // example, seen = 3 gives an empty user and token.
        if ((seen & 4) == 0) {
            this.user = "";
        } else {
            this.user = user;
        }
        if ((seen & 8) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
    }

    /**
     * url, user and token are checked for null, but serverKind is not.
     */
    public VodServer(ServerKind serverKind, String url, String user, String token) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(token, "token");
        this.kind = serverKind;
        this.url = url;
        this.user = user;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodServer)) {
            return false;
        }
        VodServer vodServer = (VodServer) obj;
        if (this.kind != vodServer.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, vodServer.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, vodServer.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, vodServer.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind, url and user are folded through mixHash with factor 31, then token's hash is
        // added.
        int hashCode = StringBuilderHelper.mixHash(StringBuilderHelper.mixHash(this.kind.hashCode() * 31, this.url, 31), this.user, 31);
        return this.token.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "VodServer(kind=" + this.kind + ", url=" + this.url + ", user=" + this.user + ", token=" + this.token + ")";
    }
}
