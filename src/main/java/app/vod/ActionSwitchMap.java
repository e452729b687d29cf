package app.vod;

import com.hierynomus.mserref.NtStatus;

/**
 * Switch map over smbj's NtStatus ordinals for SecureStringCipher.toNetworkException: 1 to 6 are
 * refused credentials or rights (reported as HTTP), 7 to 15 are names or paths the server does not
 * know (BAD_ADDRESS); 0 is any other status (NETWORK).
 */
public final class ActionSwitchMap {
    public static final int[] $SwitchMap$o9$a_2 = new int[NtStatus.values().length];

    static {
        NtStatus[] mapped = {
                NtStatus.STATUS_ACCESS_DENIED, NtStatus.STATUS_LOGON_FAILURE, NtStatus.STATUS_PASSWORD_EXPIRED,
                NtStatus.STATUS_ACCOUNT_DISABLED, NtStatus.STATUS_LOGON_TYPE_NOT_GRANTED, NtStatus.STATUS_PRIVILEGE_NOT_HELD,
                NtStatus.STATUS_BAD_NETWORK_NAME, NtStatus.STATUS_BAD_NETWORK_PATH, NtStatus.STATUS_OBJECT_NAME_NOT_FOUND,
                NtStatus.STATUS_OBJECT_PATH_NOT_FOUND, NtStatus.STATUS_OBJECT_NAME_INVALID, NtStatus.STATUS_NO_SUCH_FILE,
                NtStatus.STATUS_NOT_A_DIRECTORY, NtStatus.STATUS_NETWORK_NAME_DELETED, NtStatus.STATUS_NOT_FOUND};
        for (int i = 0; i < mapped.length; i++) {
            $SwitchMap$o9$a_2[mapped[i].ordinal()] = i + 1;
        }
    }

    private ActionSwitchMap() {
    }
}
