/*
 * Renders one row of a lazy list, chosen by kind, for each index of items, with a state shared by
 * every row. Kind 0 draws a LicenseEntry as a full-width row with the TV focus mark, whose click
 * runs an ActionTask of kind 0 over the entry and the state; the row node is emitted by hand and
 * its content comes from PlayerUiUtils.showMetadata. Every other kind draws a String option as a
 * selectable row that is selected when it equals the state's value, and clicking it runs an
 * ActionTask of kind 1 over the option and the state.
 */
package app.ui6;

import app.ui7.TextLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ob.Intrinsics;

import ya.Unit;

public final class TileContent implements Function4 {
    public final int kind;
    public final List items;
    public final MutableState state;

    public TileContent(List list, MutableState mutableState, int kind) {
        this.kind = kind;
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerArg, Object changedArg) {
        int flags;
        int flags2;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                b1.u composer = b1.u.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                // Bits 6 of changed hold the scope's flag and bits 48 the index's, filled with 4
                // or 2 and with 32 or 16 when the caller left them clear.
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The body runs unless flags & 147 equals 146; for example flags 18 gives 18, so
                // the body runs.
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    // For kind 0 the list must hold LicenseEntry values; any other element fails
                    // the cast.
                    LicenseEntry licenseEntry = (LicenseEntry) this.items.get(index);
                    composer.a0(135340942);
                    androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(n1.o_2.b, 1.0f), 56, 0.0f, 2);
                    // On TV the focused row takes the TV focus mark, as the other TV rows do.
                    rowSize = app.settings.TvScreensKit.tvFocusMark(rowSize, e0.RoundedShapes.ofSize(10));
                    // A new ActionTask is built when composer.h reports a change for the entry or
                    // the stored value is the b1.n_2.a marker; otherwise the value from composer.O
                    // is reused as the click action.
                    boolean changedEntry = composer.h(licenseEntry);
                    Object onClick = composer.O();
                    if (changedEntry || onClick == b1.n_2.a) {
                        onClick = new ActionTask(0, licenseEntry, this.state);
                        composer.l0(onClick);
                    }
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(15, null, rowSize, (Function0) onClick, false), 20, 10);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, rowModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 constructor = m2.j_2.b;
                    // composer.S picks between k(constructor) and o0, and the same flag forces the
                    // hash write below.
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The key hash is written when composer.S is set or the value from composer.O
                    // differs from it; the hash is boxed as an Integer and compared with areEqual,
                    // so an equal stored hash skips the write.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKeyHash))) {
                        a2.h0_2.A(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    PlayerUiUtils.showMetadata(licenseEntry, composer, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
                int index2 = ((Number) itemIndex).intValue();
                b1.u composer2 = b1.u.of(composerArg);
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    flags2 = (composer2.f(lazyItemScope2) ? 4 : 2) | changed2;
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.R(flags2 & 1, (flags2 & 147) != 146)) {
                    // The default branch expects String elements, and the state is compared
                    // against them as strings.
                    String option = (String) this.items.get(index2);
                    composer2.a0(427802198);
                    MutableState mutableState = this.state;
                    // Intrinsics.areEqual treats two nulls as equal, so a null option is selected
                    // when the state holds null.
                    boolean selected = Intrinsics.areEqual(option, (String) mutableState.getValue());
                    // The non-short-circuit | makes composer2.f run for both values on every call,
                    // rather than stopping at the first true.
                    boolean changedArgs = composer2.f(mutableState) | composer2.f(option);
                    Object onSelect = composer2.O();
                    if (changedArgs || onSelect == b1.n_2.a) {
                        onSelect = new ActionTask(1, option, mutableState);
                        composer2.l0(onSelect);
                    }
                    // The label comes from the option string, and TextLambda is given kind 0.
                    TextLambda textLambda = new TextLambda(option, 0);
                    x0.p0_2.e(selected, (Function0) onSelect, j1.g_2.e(2078826418, textLambda, composer2), null, false, null, null, null, null, null, composer2, 384, 4088);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
