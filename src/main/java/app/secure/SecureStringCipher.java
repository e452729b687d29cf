/*
 * Seals and opens strings with an AES-GCM key held in the Android Keystore. encrypt and decrypt
 * each fetch that key through getOrCreateKey, and a sealed value is "ks1:" plus Base64 of the IV
 * followed by ciphertext and tag. The static helpers beside them share no state. One tests HTTP
 * header names, one turns exceptions into a CatalogException (SMB errors included), and three
 * inspect SQL text or build a where clause.
 */
package app.secure;

import app.vod.ActionSwitchMap;
import app.vod.CatalogException;
import app.vod.SourceErrorReason;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;


import okhttp3.Response;



import wb.t_2;


/**
 * Seals strings with an AES-GCM key kept in the Android Keystore ("ks1:" prefix).
 * The same class also serves several small helper roles; {@link #formatId} selects
 * the packet signature checked by {@code i} and the packet type built by {@code read}.
 */
public final class SecureStringCipher {
    public final int formatId;

    public SecureStringCipher(int formatId) {
        this.formatId = formatId;
    }



    /** Returns true for end-to-end headers and false for the hop-by-hop ones listed here. */
    public static boolean isHopByHopHeader(String name) {
        // Names are compared ignoring case, so "keep-alive" and "KEEP-ALIVE" both give false; a
        // null name matches none of the eight and gives true.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }



    /**
     * Other non-SMB exceptions fall to NETWORK with their class's simple name as label, so an
     * IOException gives NETWORK and "IOException".
     */
    public static CatalogException toNetworkException(Exception ex) {
        if (ex instanceof CatalogException) {
            return (CatalogException) ex;
        }
        com.hierynomus.mssmb2.SMBApiException apiException = ex instanceof com.hierynomus.mssmb2.SMBApiException ? (com.hierynomus.mssmb2.SMBApiException) ex : null;
        // Unknown status codes resolve to STATUS_OTHER rather than null, so for any SMB error the
        // status is non-null and its enum name becomes the label.
        com.hierynomus.mserref.NtStatus status = apiException != null
                ? com.hierynomus.protocol.commons.EnumWithValue.EnumUtils.valueOf(apiException.getStatusCode(), com.hierynomus.mserref.NtStatus.class, com.hierynomus.mserref.NtStatus.STATUS_OTHER)
                : null;
        SourceErrorReason sourceErrorReason;
        // The table maps the status ordinal to a case number; the -1 used for non-SMB errors, and
        // any entry outside 1 to 15, take the default branch.
        switch (status == null ? -1 : ActionSwitchMap.$SwitchMap$o9$a_2[status.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                sourceErrorReason = SourceErrorReason.HTTP;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                sourceErrorReason = SourceErrorReason.BAD_ADDRESS;
                break;
            default:
                sourceErrorReason = SourceErrorReason.NETWORK;
                break;
        }
        String simpleName = null;
        if (status != null) {
            simpleName = status.name();
        }
        if (simpleName == null) {
            simpleName = ex.getClass().getSimpleName();
        }
        return new CatalogException(sourceErrorReason, simpleName, ex);
    }



    public static boolean isBlockedSqlStatement(String s) {
        Pattern pattern = Pattern.compile("^\\s*(ATTACH|DETACH|VACUUM|PRAGMA)\\b", 66);
        return pattern.matcher(s).find();
    }

    public static boolean isCreateIndexStatement(String s) {
        // The regex runs only when the preliminary check against "CREATE" passes. It then accepts
        // "CREATE INDEX" or "CREATE UNIQUE INDEX" with any whitespace between the words, and
        // rejects "CREATE TABLE".
        if (t_2.e0(wb.m_2.N0(s).toString(), "CREATE", true)) {
            Pattern pattern = Pattern.compile("^\\s*CREATE\\s+(UNIQUE\\s+)?INDEX", 66);
            if (pattern.matcher(s).find()) {
                return true;
            }
        }
        return false;
    }




    /**
     * Both cipher methods call this on every use. On the first call the key is generated inside
     * the keystore under a fixed alias, and later calls find it there. If that entry is lost, a
     * new key is made and values sealed earlier can no longer be opened.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key existingKey = keyStore.getKey("frunktv-vod-servers", null);
        SecretKey secretKey = existingKey instanceof SecretKey ? (SecretKey) existingKey : null;
        if (secretKey == null) {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGen.init(new KeyGenParameterSpec.Builder("frunktv-vod-servers", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
            secretKey = keyGen.generateKey();
        }
        return secretKey;
    }

    /**
     * A value of 1 to 18 digits, with no leading zero unless it is "0", is also compared unquoted,
     * so a column holding the number as an integer still matches. For example, key "id" with "42"
     * gives "(id = 42 OR id = ?)" with ["42"]. Empty, longer or non-digit values give "id = ?"
     * only.
     */
    public static final kotlin.Pair createWhereClause(String key, String value) {
        if (value.length() <= 0 || value.length() >= 19) {
            return new kotlin.Pair(key.concat(" = ?"), new String[]{value});
        }
        int i = 0;
        while (i < value.length()) {
            if (!Character.isDigit(value.charAt(i))) {
                return new kotlin.Pair(key.concat(" = ?"), new String[]{value});
            }
            i++;
        }
        // A leading zero would be lost in a numeric comparison, so only the text form is matched.
        if (!value.equals("0") && value.charAt(0) == '0') {
            return new kotlin.Pair(key.concat(" = ?"), new String[]{value});
        }
        // Only digits reach this line, so the inlined literal is a plain number, and 18 digits
        // always fit a 64-bit integer.
        return new kotlin.Pair("(" + key + " = " + value + " OR " + key + " = ?)", new String[]{value});
    }


    /** Opens a "ks1:" value; other values are returned unchanged, failures give null. */
    public String decrypt(String sealed) {
        if (!t_2.e0(sealed, "ks1:", false)) {
            return sealed;
        }
        try {
            byte[] raw = Base64.decode(wb.m_2.A0(sealed, "ks1:"), 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes hold the GCM IV, the rest is ciphertext and tag.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, raw, 0, 12));
            // doFinal checks the 128-bit tag, so altered input, a different key or data shorter
            // than 12 bytes throws, and the catch turns that into null.
            byte[] doFinal = cipher.doFinal(raw, 12, raw.length - 12);
            return new String(doFinal, wb.a_2.a);
        } catch (Throwable th) {
            return null;
        }
    }





    /** Seals text as "ks1:" + Base64(IV + ciphertext); on failure the text is returned as is. */
    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            byte[] bytes = text.getBytes(wb.a_2.a);
            byte[] encrypted = cipher.doFinal(bytes);
            // decrypt reads the first 12 bytes as the IV, so the IV must come first in the joined
            // bytes.
            return "ks1:" + Base64.encodeToString(za.k_2.e0(iv, encrypted), 2);
        } catch (Throwable th) {
            // The returned plain text has no "ks1:" prefix, so decrypt later passes it through
            // unchanged.
            return text;
        }
    }




}
