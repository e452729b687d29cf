/*
 * Section keyed by a string. The constructor rejects a null key, and equality and hashCode use
 * only the key, so two Show instances with the same key compare equal.
 */
package app.torbevo;

import a2.h0_2;

import kotlin.jvm.internal.Intrinsics;

public final class Show implements BellebexSection {
    public final String key;

    public Show(String key) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Show)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((Show)object).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return h0_2.r("Show(key=", this.key, ")");
    }
}
