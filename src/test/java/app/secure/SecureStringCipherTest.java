/*
 * Checks three SecureStringCipher behaviours: how SMB and I/O failures become CatalogException
 * reasons, how a column filter becomes a WHERE clause with bound arguments, and how an unsealed
 * value is decrypted.
 */
package app.secure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.vod.CatalogException;
import app.vod.SourceErrorReason;
import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2MessageCommandCode;
import com.hierynomus.mssmb2.SMBApiException;
import java.io.IOException;
import kotlin.Pair;
import org.junit.Test;

public class SecureStringCipherTest {

    /**
     * Wraps the NT status code in a tree-connect SMBApiException, so each assertion checks only
     * the status-to-reason mapping.
     */
    private static SourceErrorReason reasonFor(NtStatus status) {
        return SecureStringCipher.toNetworkException(new SMBApiException(status.getValue(), SMB2MessageCommandCode.SMB2_TREE_CONNECT, null)).reason;
    }

    @Test
    public void smbErrorsMapToCatalogReasons() {
        assertEquals(SourceErrorReason.HTTP, reasonFor(NtStatus.STATUS_LOGON_FAILURE));
        assertEquals(SourceErrorReason.HTTP, reasonFor(NtStatus.STATUS_ACCESS_DENIED));
        assertEquals(SourceErrorReason.BAD_ADDRESS, reasonFor(NtStatus.STATUS_BAD_NETWORK_NAME));
        assertEquals(SourceErrorReason.NETWORK, reasonFor(NtStatus.STATUS_IO_TIMEOUT));
        // A plain IOException becomes NETWORK, and its message is the exception's simple class
        // name rather than its own text ("reset").
        CatalogException io = SecureStringCipher.toNetworkException(new IOException("reset"));
        assertEquals(SourceErrorReason.NETWORK, io.reason);
        assertEquals("IOException", io.getMessage());
        CatalogException same = new CatalogException(SourceErrorReason.BAD_ADDRESS, "x");
        // An exception that is already a CatalogException comes back as the same instance, not
        // wrapped again.
        assertSame(same, SecureStringCipher.toNetworkException(same));
    }

    @Test
    public void whereClauseKeepsValuesAsParameters() {
        // "42" gives both an inlined numeric comparison and a placeholder, while the second
        // element still holds the raw string. "042", "1 OR 1=1" and the 19-digit value each get
        // only "id = ?".
        Pair numeric = SecureStringCipher.createWhereClause("id", "42");
        assertEquals("(id = 42 OR id = ?)", numeric.getFirst());
        assertArrayEquals(new String[]{"42"}, (String[]) numeric.getSecond());
        assertEquals("id = ?", SecureStringCipher.createWhereClause("id", "042").getFirst());
        assertEquals("id = ?", SecureStringCipher.createWhereClause("id", "1 OR 1=1").getFirst());
        assertEquals("id = ?", SecureStringCipher.createWhereClause("id", "1234567890123456789").getFirst());
    }

    @Test
    public void unsealedValuesPassThrough() {
        // Values without the "ks1:" prefix are read back as they are.
        assertEquals("plain", new SecureStringCipher(16).decrypt("plain"));
    }
}
