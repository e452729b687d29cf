/*
 * Composes one lazy-list item: a row with a text column and, when a QR string is present, a QR
 * code beside it. The column shows a body message picked from the status and lock flags, one price
 * line for each plan that Pricing.buildPrices returns for the offer, a terms line carrying the
 * legal link, and a sign-in or QR hint. All content comes from the six values fixed at
 * construction. The QR matrix is the only value computed here and kept across compositions.
 */
package app.settings;

import app.browse.PlanOption;
import app.browse.Pricing;
import app.iptv.TransferClient;
import app.iptv.Utils;
import app.iptv2.AppHelpers;
import app.premium.CineOffer;
import app.ui6.ThemeColorsKt;
import java.util.List;
import tv.ixdelio.app.R;

/**
 * Item content for a lazy list: e is the composable body and receives the item scope, the composer
 * and the changed bits as plain objects.
 */
public final class CineSignInContent implements nb.f_2 {
    public final CineOffer $cineItems;
    public final long $expiresAt;
    public final boolean $isLocked;
    public final boolean $isSignedIn;
    public final String $qrCode;
    public final String $status;

    public CineSignInContent(String qrCode, String status, boolean isLocked, CineOffer cineOffer, boolean isSignedIn, long expiresAt) {
        this.$qrCode = qrCode;
        this.$status = status;
        this.$isLocked = isLocked;
        this.$cineItems = cineOffer;
        this.$isSignedIn = isSignedIn;
        this.$expiresAt = expiresAt;
    }

    /**
     * Content is emitted only when shouldExecute agrees, given the changed bits masked with 17;
     * otherwise the else branch runs instead. Groups and nodes opened below are closed in reverse
     * order of opening.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        b1.u composer = b1.u.of(composerArg);
        int changed = (Integer) changedArg;
        ob.j_2.g(lazyItemScope, "$this$item");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The row node is built from rowPolicy, rowLocals, its key hash and rowModifier. The
            // column and the QR code are then emitted inside it before it is closed.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(40), n1.c_2.t, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
            androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, modifierCompanion);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            // nodeFactory makes a new node only on the first branch, and the other branch keeps
            // the existing one. The policy, locals, key hash and modifier setters below run in
            // both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, rowLocals, setLocals);
            m2.h_2 setKeyHash = m2.j_2.g;
            // The key hash is written only on the first branch or when the remembered value does
            // not match rowKeyHash, so an unchanged hash costs no write.
            if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(rowKeyHash))) {
                a2.h0_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, rowModifier, setModifier);
            // Caps the column at 760 wide before the weight is applied.
            androidx.compose.ui.Modifier columnWidth = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 0.0f, 760, 1);
            // The text column takes what the 220 dp QR beside it leaves (up to 760 dp): weighted, it is measured after the QR.
            columnWidth = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(columnWidth, 1.0f, false);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(12), n1.c_2.w, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, columnWidth);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(columnKeyHash))) {
                a2.h0_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            String status = this.$status;
            int bodyText = R.string.cine_body;
            // Picks the body message: a null status gives cine_body, and a non-null status gives
            // cine_locked_away when locked and cine_locked_second when not. The lock flag
            // therefore only matters once a status exists.
            if (status != null) {
                bodyText = this.$isLocked ? R.string.cine_locked_away : R.string.cine_locked_second;
            }
            t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(bodyText, composer), null, u1.r_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer.j(t7.e2_2.a)).h, composer, 384, 0, 65530);
            // The price lines sit in their own group because their count varies with the plan
            // list; an empty list leaves the group empty.
            composer.a0(-1072915295);
            CineOffer cineOffer = this.$cineItems;
            boolean isSignedIn = this.$isSignedIn;
            // Lines appear in the order buildPrices returns them, and the signed-in flag and
            // expiry time are passed along with the offer.
            for (PlanOption planOption : (List<PlanOption>) Pricing.buildPrices(cineOffer, isSignedIn, this.$expiresAt)) {
                t7.c2_2.b(AppHelpers.formatPrice(planOption, composer), null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer.j(t7.e2_2.a)).h, composer, 0, 0, 65530);
            }
            composer.p(false);
            String termsText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.cine_terms, new Object[]{wb.m_2.A0(wb.m_2.A0("https://app.example/legal#cine", "https://"), "http://")}, composer);
            long termsColor = ThemeColorsKt.getTheme().secondaryText;
            androidx.compose.runtime.CompositionLocal localTextStyles = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle captionStyle = ((t7.d2_2) composer.j(localTextStyles)).h;
            t7.c2_2.b(termsText, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-cine-terms"), termsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            String qrCode = this.$qrCode;
            // Hint under the terms: signed out shows cine_tv_signin whatever the QR is. Signed in
            // shows cine_tv_qr with a QR string and nothing when it is null. Each case has its own
            // group key, so switching cases keeps their slots apart.
            if (!isSignedIn) {
                composer.a0(-1072896662);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.cine_tv_signin, composer), null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer.j(localTextStyles)).h, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                if (qrCode != null) {
                    composer.a0(-1072891706);
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.cine_tv_qr, composer), null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer.j(localTextStyles)).h, composer, 0, 0, 65530);
                } else {
                    composer.a0(1095587464);
                }
                composer.p(false);
            }
            // Closes the column node, so the QR code below becomes the row's second child.
            composer.p(true);
            if (qrCode != null) {
                composer.a0(-1683733910);
                boolean qrCodeChanged = composer.f(qrCode);
                Object qrMatrix = composer.O();
                // The matrix is rebuilt only when qrCode differs from the previous composition or
                // nothing is stored yet. Otherwise the stored boolean grid is reused, so
                // recompositions do not re-encode the same string.
                if (qrCodeChanged || qrMatrix == b1.n_2.a) {
                    qrMatrix = Utils.encodeQrMatrix(2, qrCode);
                    composer.l0(qrMatrix);
                }
                // The stored value is cast back to a boolean grid, and the code is drawn at 220
                // and tagged "tv-cine-qr".
                IptvScreenKt.showQrCode((boolean[][]) qrMatrix, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 220), "tv-cine-qr"), composer, 48);
            } else {
                composer.a0(-1688402882);
            }
            // Closes the QR group, then the row node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return ya.x_2.a;
    }
}
