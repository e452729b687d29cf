/*
 * Holds a key pair as two raw byte arrays. publicKeyText encodes only the public half with
 * Base64Url.encode, and toString builds its text from that value and never from privateKey.
 */
package app.premium;

import kotlin.text.Regex;

public final class BoxKeyPair {
    public final byte[] publicKey;
    public final byte[] privateKey;

    public BoxKeyPair(final byte[] publicKey, final byte[] privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public final String publicKeyText() {
        Regex base64Pattern = Base64Url.base64Pattern;
        return Base64Url.encode(this.publicKey);
    }

    @Override
    public final String toString() {
        return a2.h0_2.r("BoxKeyPair(public=", this.publicKeyText(), ")");
    }
}
