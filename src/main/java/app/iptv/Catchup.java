/*
 * Catchup value holding a type, a day count and an optional source, with value-based equality,
 * hashing and text form. It is built either directly or by CatchupSerializer, which passes a
 * bitmask of the fields it actually read so that absent ones get their defaults.
 */
package app.iptv;

public final class Catchup {
    public static final CatchupSerializerHolder Companion = new CatchupSerializerHolder();
    public final int days;
    public final String source;
    public final String type;

    /**
     * Bit 1 of seen marks type as read, bit 2 days and bit 4 source; for example, seen 5 keeps
     * type and source and sets days to 0.
     */
    public Catchup(int seen, int days, String type, String source) {
        // Without the type bit, the mask, the required mask 1 and the serializer's descriptor go
        // to mc.q0_2.e, and the constructor never completes normally.
        if (1 != (seen & 1)) {
            mc.q0_2.e(seen, 1, CatchupSerializer.INSTANCE.d());
            throw null;
        }
        this.type = type;
        this.days = (seen & 2) == 0 ? 0 : days;
        if ((seen & 4) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catchup)) {
            return false;
        }
        Catchup catchup = (Catchup) obj;
        if (ob.j_2.c(this.type, catchup.type) && this.days == catchup.days && ob.j_2.c(this.source, catchup.source)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = o3.a_2.b(this.days, this.type.hashCode() * 31, 31);
        String str = this.source;
        // A null source adds 0 to the hash.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Catchup(type=");
        sb.append(this.type);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", source=");
        return a2.h0_2.v(sb, this.source, ")");
    }

    public Catchup(String type, int days, String source) {
        ob.j_2.g(type, "type");
        this.type = type;
        this.days = days;
        this.source = source;
    }
}
