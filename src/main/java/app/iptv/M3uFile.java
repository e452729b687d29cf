/*
 * Singleton XtreamSource variant that carries no data. Any two M3uFile objects are equal and share
 * a fixed hash code. Its serializer is an object serializer named file, built on the first request
 * and reused after that.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class M3uFile implements XtreamSource {
    public static final M3uFile INSTANCE = new M3uFile();
    public static final Object serializerLazy;

    public final KSerializer serializer() {
        // The field is typed Object, so it is cast back to Lazy. getValue builds the serializer on
        // the first call.
        Lazy value = (Lazy) serializerLazy;
        return (KSerializer) value.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M3uFile)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -244446459;
    }

    @Override
    public final String toString() {
        return "M3uFile";
    }

    static {
        kotlin.jvm.functions.Function0 factory = () -> new kotlinx.serialization.internal.ObjectSerializer("file", INSTANCE, new java.lang.annotation.Annotation[0]);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
}
