/*
 * Emits one of two account-screen blocks through k, chosen by the caseId fixed at construction.
 * Case 0 passes the account_waiting_title resource in the theme accent colour to t7.c2_2.b, then
 * the account's fingerprint with its own size, spacing, colour and the account-fingerprint tag.
 * Every other caseId passes one accent-tinted icon to t7.z_2.a, picked by whether the account is a
 * PremiumStatus.
 */
package app.settings;

import app.premium.AwaitingApproval;
import app.premium.PremiumMarker;
import app.premium.PremiumStatus;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

public final class AccountTitleLambda implements nb.e_2 {
    public final int caseId;
    public final PremiumMarker account;

    public AccountTitleLambda(PremiumMarker premiumMarker, int i) {
        this.caseId = i;
        this.account = premiumMarker;
    }

    @Override
    public final Object k(Object composer, Object flags) {
        b1.u it = b1.u.of(composer);
        int changed = ((Integer) flags).intValue();
        switch (this.caseId) {
            case 0:
                // The first argument is false only when the low two bits of changed equal 2. So
                // changed 2 or 6 goes to the U branch, while 0, 1 or 3 runs the block.
                if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String strStringResource = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_waiting_title, it);
                    t7.c2_2.b(strStringResource, null, ThemeColorsKt.getTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((t7.d2_2) it.j(t7.e2_2.a)).h, it, 0, 0, 65530);
                    // The cast throws ClassCastException if case 0 is built with a PremiumMarker
                    // of any other type.
                    String fingerprint = ((AwaitingApproval) this.account).fingerprint;
                    androidx.compose.ui.text.font.FontWeight fontWeight = b3.j_2.p;
                    long fontSize = e2.c_2.g0(52);
                    long letterSpacing = e2.c_2.g0(6);
                    long color = u1.r_2.c;
                    t7.c2_2.b(fingerprint, androidx.compose.ui.platform.a_2.a(n1.o_2.b, "account-fingerprint"), color, fontSize, fontWeight,
                            b3.q_2.c, letterSpacing, null, 0L, 0, false, 0, 0, null, null, it, 12783024, 0, 130832);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            default:
                if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector = this.account instanceof PremiumStatus ? qb.a_2.s() : android.support.v4.media.session.b_2.F();
                    long accent = ThemeColorsKt.getTheme().accent;
                    t7.z_2.a(iconVector, null, androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 96), accent, it, 432, 0);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
        }
    }
}
