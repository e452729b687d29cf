/*
 * A ChannelLookupResult reporting that no channel matched the given number; it is compared and
 * hashed by that number.
 */
package app.core;

public final class NotFoundResult implements ChannelLookupResult {
    public final int number;

    public NotFoundResult(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotFoundResult)) {
            return false;
        }
        if (this.number != ((NotFoundResult) object).number) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the primitive int without boxing, so equal numbers give equal hashes, as equals
        // requires.
        return Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        return "NotFound(number=" + this.number + ')';
    }
}
