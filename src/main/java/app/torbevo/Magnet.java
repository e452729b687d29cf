/*
 * Section identified only by a long id. Equality compares the id alone and the hash is
 * Long.hashCode of it, so two instances with the same id are interchangeable.
 */
package app.torbevo;

public final class Magnet implements BellebexSection {
    public final long id;

    public Magnet(long id) {
        super();
        this.id = id;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Magnet)) {
            return false;
        }
        return this.id == ((Magnet)object).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Magnet(id=" + this.id + ")";
    }
}
