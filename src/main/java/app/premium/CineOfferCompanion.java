/*
 * Returns the one shared CineOfferSerializer that reads and writes CineOffer values.
 */
package app.premium;

public final class CineOfferCompanion {
    public final ic.a_2 serializer() {
        return CineOfferSerializer.INSTANCE;
    }
}
