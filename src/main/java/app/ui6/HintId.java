package app.ui6;

import java.util.Arrays;
import java.util.List;

/** One-off hints: each is shown once, then its code is stored in the "seen" set of the "hints" preferences. */
public enum HintId {
    PHONE_ROTATE("phone_rotate"),
    TV_ZAP("tv_zap");

    public final String code;

    HintId(String code) {
        this.code = code;
    }

    public static List<HintId> getEntries() {
        return Arrays.asList(values());
    }
}
