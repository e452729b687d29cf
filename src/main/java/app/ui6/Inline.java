/*
 * Holds a picture source that carries its content as text rather than a file name. Equality, hash
 * and the printed form all rest on that single text field.
 */
package app.ui6;

import ob.Intrinsics;

public final class Inline implements PictureSource {
    public final String text;

    public Inline(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inline)) {
            return false;
        }
        return Intrinsics.c(this.text, ((Inline) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return a2.h0_2.r("Inline(text=", this.text, ")");
    }
}
