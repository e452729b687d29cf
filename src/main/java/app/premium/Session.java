/*
 * Holds one session's credentials and related state as an immutable value. Four Strings (token,
 * publicKey, secretKey, name) have no default. Every other field has one default, and it is the
 * same in the short constructor, in the mask constructor that SessionSerializer uses, and in the
 * serializer's rule for leaving fields out. copy builds a new instance with chosen fields
 * replaced. equals and hashCode cover all eleven fields.
 */
package app.premium;

import java.util.Map;

public final class Session {
    public static final SessionCompanion Companion = new SessionCompanion();
    /**
     * Indexed like SessionSerializer's descriptor. Only slot 9, for sections, is filled, and the
     * serializer reads it through getValue in a, b and c.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final Cine cine;
    public final boolean synced;
    public final String token;
    public final String publicKey;
    public final String secretKey;
    public final String name;
    public final String user;
    public final Peer peer;
    public final Map sections;
    public final Adopted adoptedCurrent;
    public final String slot;

    static {
        kotlin.jvm.functions.Function0 factory = () -> new mc.h0_2(new mc.c_2(mc.d1_2.a));
        kotlin.Lazy sectionsSerializer = ya.a_2.c(ya.g_2.PUBLICATION, factory);
        kotlin.Lazy[] serializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, null,
                null, sectionsSerializer, null};
        childSerializers = serializers;
    }

    /**
     * Only the four credential Strings go through ob.j_2.g here. The other seven arguments are
     * stored exactly as given.
     */
    public Session(
            String token,
            String publicKey,
            String secretKey,
            String name,
            String user,
            boolean synced,
            Cine cine,
            String slot,
            Peer peer,
            Map sections,
            Adopted adoptedCurrent
    ) {
        ob.j_2.g(token, "token");
        ob.j_2.g(publicKey, "publicKey");
        ob.j_2.g(secretKey, "secretKey");
        ob.j_2.g(name, "name");
        this.token = token;
        this.publicKey = publicKey;
        this.secretKey = secretKey;
        this.name = name;
        this.user = user;
        this.synced = synced;
        this.cine = cine;
        this.slot = slot;
        this.peer = peer;
        this.sections = sections;
        this.adoptedCurrent = adoptedCurrent;
    }

    /**
     * A set bit in mask keeps the value from session, and a clear bit takes the argument. The bits
     * are 2 publicKey, 4 secretKey, 16 user, 32 synced, 64 cine, 256 peer, 512 sections and 1024
     * adoptedCurrent. token, name and slot always come from session. For example, mask 1026 (2 |
     * 1024) keeps publicKey and adoptedCurrent and takes the other six from the arguments.
     */
    public static Session copy(
            Session session,
            String publicKey,
            String secretKey,
            String user,
            boolean synced,
            Cine cine,
            Peer peer,
            Map sections,
            Adopted adoptedCurrent,
            int mask
    ) {
        String newToken = session.token;
        if ((mask & 2) != 0) {
            publicKey = session.publicKey;
        }
        String newPublicKey = publicKey;
        if ((mask & 4) != 0) {
            secretKey = session.secretKey;
        }
        String newSecretKey = secretKey;
        String newName = session.name;
        if ((mask & 16) != 0) {
            user = session.user;
        }
        String newUser = user;
        boolean newSynced = (mask & 32) != 0 ? session.synced : synced;
        Cine newCine = (mask & 64) != 0 ? session.cine : cine;
        String newSlot = session.slot;
        Peer newPeer = (mask & 256) != 0 ? session.peer : peer;
        Map newSections = (mask & 512) != 0 ? session.sections : sections;
        Adopted newAdopted = (mask & 1024) != 0 ? session.adoptedCurrent : adoptedCurrent;
        session.getClass();
        // Unlike the main constructor, this also passes user and sections to ob.j_2.g before
        // building the copy.
        ob.j_2.g(newToken, "token");
        ob.j_2.g(newPublicKey, "publicKey");
        ob.j_2.g(newSecretKey, "secretKey");
        ob.j_2.g(newName, "name");
        ob.j_2.g(newUser, "user");
        ob.j_2.g(newSections, "sections");
        return new Session(newToken, newPublicKey, newSecretKey, newName, newUser, newSynced, newCine, newSlot, newPeer, newSections, newAdopted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }

        Session session = (Session) other;
        if (!ob.j_2.c(token, session.token)) {
            return false;
        }
        if (!ob.j_2.c(publicKey, session.publicKey)) {
            return false;
        }
        if (!ob.j_2.c(secretKey, session.secretKey)) {
            return false;
        }
        if (!ob.j_2.c(name, session.name)) {
            return false;
        }
        if (!ob.j_2.c(user, session.user)) {
            return false;
        }
        if (synced != session.synced) {
            return false;
        }
        if (!ob.j_2.c(cine, session.cine)) {
            return false;
        }
        if (!ob.j_2.c(slot, session.slot)) {
            return false;
        }
        if (!ob.j_2.c(peer, session.peer)) {
            return false;
        }
        if (!ob.j_2.c(sections, session.sections)) {
            return false;
        }
        if (!ob.j_2.c(adoptedCurrent, session.adoptedCurrent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringsHash = o3.a_2.d(o3.a_2.d(o3.a_2.d(o3.a_2.d(token
                .hashCode() * 31, publicKey, 31), secretKey, 31), name, 31), user, 31);
        int result = a2.h0_2.d(stringsHash, 31, synced);
        int adoptedHash = 0;
        Cine currentCine = cine;
        int partial = (result + (currentCine == null ? 0 : currentCine.hashCode())) * 31;
        String currentSlot = slot;
        partial = (partial + (currentSlot == null ? 0 : currentSlot.hashCode())) * 31;
        result = (partial + (peer == null ? 0 : peer.hashCode())) * 31;
        result = (result + (sections.hashCode())) * 31;
        Adopted currentAdopted = adoptedCurrent;
        if (currentAdopted != null) {
            adoptedHash = currentAdopted.hashCode();
        }

        return result + adoptedHash;
    }

    @Override
    public final String toString() {
        return a2.h0_2.v(o3.a_2.l("Session(name=", name, ", " +
                "slot=", slot, ", public="), publicKey, ")");
    }

    /**
     * SessionSerializer.a calls this with bit n of mask set when field n was read. Each clear bit
     * from 16 upward gives that field's default: "" for user, false for synced, za.t_2.k for
     * sections, and null for the rest.
     */
    public Session(int mask, String token, String publicKey, String secretKey, String name, String user,
            boolean synced, Cine cine, String slot, Peer peer, Map sections, Adopted adopted) {
        // token, publicKey, secretKey and name are required
        if ((mask & 15) != 15) {
            // If mc.q0_2.e returns, throw null raises a NullPointerException, so no instance is
            // built. For example, mask 23 fails because 23 & 15 = 7, which lacks bit 8 for name.
            mc.q0_2.e(mask, 15, SessionSerializer.INSTANCE.d());
            throw null;
        }

        this.token = token;
        this.publicKey = publicKey;
        this.secretKey = secretKey;
        this.name = name;
        if ((mask & 16) == 0) {
            this.user = "";
        } else {
            this.user = user;
        }

        if ((mask & 32) == 0) {
            this.synced = false;
        } else {
            this.synced = synced;
        }

        if ((mask & 64) == 0) {
            this.cine = null;
        } else {
            this.cine = cine;
        }

        if ((mask & 128) == 0) {
            this.slot = null;
        } else {
            this.slot = slot;
        }

        if ((mask & 256) == 0) {
            this.peer = null;
        } else {
            this.peer = peer;
        }

        if ((mask & 512) == 0) {
            this.sections = za.t_2.k;
        } else {
            this.sections = sections;
        }

        if ((mask & 1024) == 0) {
            this.adoptedCurrent = null;
            return;
        }

        this.adoptedCurrent = adopted;
    }

    /**
     * Uses the same defaults the mask constructor gives absent fields. The result therefore equals
     * a decoded Session that carried only the four required fields.
     */
    public Session(String token, String publicKey, String secretKey, String name) {
        this(token, publicKey, secretKey, name, "", false, null, null, null, za.t_2.k, null);
    }
}
