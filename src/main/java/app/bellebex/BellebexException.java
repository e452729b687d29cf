/*
 * Checked exception for an error reported with a code: the code is kept in its own field, and the
 * message reads code, colon, text, e.g. "AUTH_USER_BANNED: banned".
 */
package app.bellebex;

import java.io.IOException;
import java.util.Set;
import ob.Intrinsics;

public final class BellebexException extends Exception {

    // Error codes reporting an authentication failure
    public static final Set AUTH_ERROR_CODES = za.k_2.h0(new String[]{"AUTH_BAD_APIKEY", "AUTH_MISSING_APIKEY", "AUTH_USER_BANNED"});

    public final String code;

    public BellebexException(String code, String message, IOException iOException) {
        super(code + ": " + message, iOException);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
