/*
 * Composes an on-screen TV keyboard as a column of six character rows from KEY_ROWS plus a bottom
 * row holding space, delete, clear and an optional voice key. keyboard drives the layout: each
 * character key calls keyButton directly, while the wider bottom keys go through specialKey, which
 * sizes a keyButton to span several key slots. Each composable builds a bit set that records, per
 * parameter, whether the composer saw a change, and runs its body only when composer.shouldExecute
 * agrees. Afterwards it registers a restart through composer.t() that calls it again with the same
 * arguments. A character key sends its one-letter string to onType through a StringCallback; the
 * space key wraps onType in a ResultCallbackLambda.
 */
package app.settings;

import app.content.ResultCallbackLambda;
import app.ui.RestartLambda;
import app.ui3.ButtonLabel;
import app.ui7.LayoutContentLambda;
import app.ui7.StringCallback;
import java.util.List;
import tv.ixdelio.app.R;

public abstract class TvKeyboard {
    // Rows of character keys, one string per row.
    public static final List KEY_ROWS = android.support.v4.media.session.b_2.K(new String[]{"abcdefg", "hijklmn", "ñopqrst", "uvwxyz+", "1234567", "890.-&'"});
    /**
     * A character key is KEY_SIZE in both dimensions, and wide keys are whole multiples of it plus
     * the gaps between slots.
     */
    public static final float KEY_SIZE = 42;
    /**
     * Used as the gap in the column and in every row, and counted once per inner gap when widening
     * a key.
     */
    public static final float KEY_SPACING = 5;

    /**
     * Each parameter gets its own field in dirty: 4/2 for onClick, 32/16 for modifier and 256/128
     * for content. A field is only compared when the caller left it at zero in changed, so callers
     * that pass 384 skip the content comparison.
     */
    public static final void keyButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, b1.u composer, int changed) {
        int dirty;
        composer.c0(1321913725);
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the not-changed value of all three fields, so the first argument is
        // false only when no parameter was reported changed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            t7.l_2 shape = IptvStyleDefaults.cardShape(null, composer, 1);
            t7.h_2 colors = IptvStyleDefaults.chipStyle(1, composer, false);
            t7.g_2 border = IptvStyleDefaults.cardStyle(null, composer, 1);
            t7.k_2 scale = t7.i_2.b(1.1f, 29);
            float size = KEY_SIZE;
            // Only onClick's field (dirty & 14) is forwarded, and the content lambda is wrapped in
            // a LayoutContentLambda.
            e2.c_2.G(onClick, androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.p(modifier, size), size), null, false, 0.0f, shape, colors, scale, border, null, j1.g_2.e(737600604, new LayoutContentLambda(content, 1), composer), composer, dirty & 14, 1564);
        } else {
            composer.U();
        }
        // When composer.t() returns a scope, the registered lambda calls keyButton again with the
        // same arguments and changed | 1 through b1.b_2.E.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope((c, i) -> { keyButton(onClick, modifier, content, b1.u.of(c), b1.b_2.E(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * focusRequester may be null, in which case no key takes it. onVoice may also be null, which
     * removes the voice key and widens space from two slots to three.
     */
    public static final void keyboard(nb.c_2 onType, nb.a_2 onDelete, nb.a_2 onClear, nb.a_2 onVoice, androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, b1.u composer, int changed) {
        androidx.compose.ui.Modifier restartModifier;
        ob.j_2.g(onType, "onType");
        ob.j_2.g(onDelete, "onDelete");
        ob.j_2.g(onClear, "onClear");
        composer.c0(652713941);
        // onType (4/2), onDelete (32/16) and onClear (256/128) are always compared, whatever
        // changed holds. onVoice (2048/1024) is compared only when its field in changed is zero.
        int dirty = (composer.h(onType) ? 4 : 2) | changed | (composer.h(onDelete) ? 32 : 16) | (composer.h(onClear) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onVoice) ? 2048 : 1024;
        }
        int flags = dirty | 24576;
        if (composer.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            androidx.compose.ui.Modifier emptyModifier = n1.o_2.b;
            androidx.compose.ui.Modifier keyboardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(emptyModifier), "tv-keyboard");
            float spacing = KEY_SPACING;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(spacing), n1.c_2.w, composer, 6);
            // Each composer.e0 in this body is matched by a later composer.p(true), and each
            // composer.a0 by a composer.p(false). The column's e0 is closed by the very last
            // p(true), after the bottom row's own.
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, keyboardModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 keyHashSetter = m2.j_2.g;
            // The key hash is written only when composer.S is set or the value from composer.O()
            // differs from it. The row and bottom-row blocks repeat this check.
            if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(compositeKeyHash))) {
                a2.h0_2.A(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            composer.a0(-479214374);
            int rowIndex = 0;
            for (Object next : KEY_ROWS) {
                int nextRowIndex = rowIndex + 1;
                // rowIndex goes negative only if the counter wraps past Integer.MAX_VALUE. That
                // branch calls b_2.R() and throws.
                if (rowIndex >= 0) {
                    String rowKeys = (String) next;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(spacing), n1.c_2.t, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.l();
                    androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, emptyModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 rowNodeFactory = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowPolicy, m2.j_2.f);
                    b1.b_2.B(composer, rowLocalMap, m2.j_2.e);
                    m2.h_2 rowKeyHashSetter = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(rowKeyHash))) {
                        a2.h0_2.A(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                    }
                    b1.b_2.B(composer, rowModifier, m2.j_2.d);
                    composer.a0(862165108);
                    int keyIndex = 0;
                    // keyIndex advances with charPos, so keyIndex == 0 picks the first character
                    // of the row.
                    for (int charPos = 0; charPos < rowKeys.length(); charPos++) {
                        char charAt = rowKeys.charAt(charPos);
                        int nextKeyIndex = keyIndex + 1;
                        String key = String.valueOf(charAt);
                        // The 14 field equals 4 when onType was reported changed. The callback is
                        // rebuilt when the key string or onType changed, or when composer.O()
                        // returns b1.n_2.a; otherwise the stored one is reused.
                        boolean keyChanged = composer.f(key) | ((flags & 14) == 4);
                        Object onKey = composer.O();
                        if (keyChanged || onKey == b1.n_2.a) {
                            onKey = new StringCallback(2, key, onType);
                            composer.l0(onKey);
                        }
                        // The first key of the first row takes the external focus requester.
                        keyButton((kotlin.jvm.functions.Function0) onKey, o3.a_2.m("key-", key, (rowIndex == 0 && keyIndex == 0 && focusRequester != null) ? androidx.compose.ui.focus.a_2.b(emptyModifier, focusRequester) : emptyModifier), j1.g_2.e(1240732888, new ButtonLabel(key, 25), composer), composer, 384);
                        keyIndex = nextKeyIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                    rowIndex = nextRowIndex;
                } else {
                    android.support.v4.media.session.b_2.R();
                    throw null;
                }
            }
            composer.p(false);
            // The bottom row reuses the row arrangement and spacing but is not part of the
            // KEY_ROWS loop.
            androidx.compose.ui.layout.MeasurePolicy bottomRowPolicy = x.d1_2.a(x.h_2.g(spacing), n1.c_2.t, composer, 6);
            int bottomKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap bottomLocalMap = composer.l();
            androidx.compose.ui.Modifier bottomRowModifier = n1.a_2.c(composer, emptyModifier);
            m2.k_2.d.getClass();
            m2.i_2 bottomNodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(bottomNodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, bottomRowPolicy, m2.j_2.f);
            b1.b_2.B(composer, bottomLocalMap, m2.j_2.e);
            m2.h_2 bottomKeyHashSetter = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(bottomKeyHash))) {
                a2.h0_2.A(bottomKeyHash, composer, bottomKeyHash, bottomKeyHashSetter);
            }
            b1.b_2.B(composer, bottomRowModifier, m2.j_2.d);
            androidx.compose.ui.graphics.vector.ImageVector spaceIcon = r9.y_2.n;
            // The icon is built only while the static field is null and is then stored there, so
            // later compositions reuse it. The backspace and mic icons below follow the same
            // pattern.
            if (spaceIcon == null) {
                a2.f_2 spaceBuilder = new a2.f_2("Filled.SpaceBar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = a2.k0_2.a;
                u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                a2.h_2 pathBuilder = new a2.h_2(0);
                pathBuilder.s(18.0f, 9.0f);
                pathBuilder.z(4.0f);
                pathBuilder.o(6.0f);
                pathBuilder.y(9.0f);
                pathBuilder.o(4.0f);
                pathBuilder.z(6.0f);
                pathBuilder.p(16.0f);
                pathBuilder.y(9.0f);
                pathBuilder.j();
                a2.f_2.a(spaceBuilder, pathBuilder.a, 0, fill);
                spaceIcon = spaceBuilder.b();
                r9.y_2.n = spaceIcon;
            }
            String spaceLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_key_space, composer);
            // Widths are counted in key slots. With a voice key the row is 2 (space) + 2 (delete)
            // + 2 (clear) + 1 (voice); without it, 3 + 2 + 2. Either way that is seven slots: 7 ×
            // 42 + 6 × 5 = 324, the same width as a character row.
            int spaceWidth = onVoice != null ? 2 : 3;
            androidx.compose.ui.Modifier spaceModifier = androidx.compose.ui.platform.a_2.a(emptyModifier, "key-space");
            // onType's field carries the 4 value when onType changed, so the space callback is
            // rebuilt in that case or when composer.O() returns b1.n_2.a.
            boolean typeChanged = (flags & 14) == 4;
            Object onSpace = composer.O();
            if (typeChanged || onSpace == b1.n_2.a) {
                onSpace = new ResultCallbackLambda(onType, 13);
                composer.l0(onSpace);
            }
            // 3072 fills specialKey's modifier field, so only the icon, label, width and onClick
            // are compared.
            specialKey(spaceWidth, 3072, spaceIcon, composer, spaceLabel, spaceModifier, (nb.a_2) onSpace);
            androidx.compose.ui.graphics.vector.ImageVector backspaceIcon = e2.c_2.a_3;
            if (backspaceIcon == null) {
                a2.f_2 backspaceBuilder = new a2.f_2("AutoMirrored.Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = a2.k0_2.a;
                u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                a2.h_2 path = o3.a_2.h(22.0f, 3.0f, 7.0f, 3.0f);
                path.l(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                path.q(0.0f, 12.0f);
                path.r(5.41f, 8.11f);
                path.l(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                path.p(15.0f);
                path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.q(24.0f, 5.0f);
                path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.j();
                path.s(19.0f, 15.59f);
                path.q(17.59f, 17.0f);
                path.q(14.0f, 13.41f);
                path.q(10.41f, 17.0f);
                path.q(9.0f, 15.59f);
                path.q(12.59f, 12.0f);
                path.q(9.0f, 8.41f);
                path.q(10.41f, 7.0f);
                path.q(14.0f, 10.59f);
                path.q(17.59f, 7.0f);
                path.q(19.0f, 8.41f);
                path.q(15.41f, 12.0f);
                path.q(19.0f, 15.59f);
                path.j();
                a2.f_2.a(backspaceBuilder, path.a, 0, fill);
                androidx.compose.ui.graphics.vector.ImageVector built = backspaceBuilder.b();
                e2.c_2.a_3 = built;
                backspaceIcon = built;
            }
            String deleteLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_key_delete, composer);
            androidx.compose.ui.Modifier deleteModifier = androidx.compose.ui.platform.a_2.a(emptyModifier, "key-delete");
            // onDelete's bits 32/16 shifted left by 12 become 131072/65536, the onClick field
            // specialKey tests with 196608. The 458752 mask keeps only that field.
            specialKey(2, ((flags << 12) & 458752) | 3456, backspaceIcon, composer, deleteLabel, deleteModifier, onDelete);
            // The clear key is 1 × 5 + 2 × 42 = 89 wide, the same as a two-slot special key.
            // onClear's bits 256/128 shifted right by 6 become 4/2, keyButton's onClick field.
            keyButton(onClear, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.p(emptyModifier, (((float) 1) * spacing) + (((float) 2) * KEY_SIZE)), "key-clear"), TvScreens.clearKeyContent, composer, ((flags >> 6) & 14) | 384);
            // Each branch opens its own a0 group, and both are closed by the composer.p(false)
            // after this if.
            if (onVoice != null) {
                composer.a0(-226399781);
                androidx.compose.ui.graphics.vector.ImageVector micIcon = ud.b_2.d;
                if (micIcon == null) {
                    a2.f_2 micBuilder = new a2.f_2("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = a2.k0_2.a;
                    u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                    a2.h_2 path = o3.a_2.g(12.0f, 14.0f);
                    path.l(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                    path.q(15.0f, 5.0f);
                    path.l(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    path.u(9.0f, 3.34f, 9.0f, 5.0f);
                    path.z(6.0f);
                    path.l(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    path.j();
                    path.s(17.3f, 11.0f);
                    path.l(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                    path.u(6.7f, 14.0f, 6.7f, 11.0f);
                    path.q(5.0f, 11.0f);
                    path.l(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    path.q(11.0f, 21.0f);
                    path.p(2.0f);
                    path.z(-3.28f);
                    path.l(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                    path.p(-1.7f);
                    path.j();
                    a2.f_2.a(micBuilder, path.a, 0, fill);
                    androidx.compose.ui.graphics.vector.ImageVector built = micBuilder.b();
                    ud.b_2.d = built;
                    micIcon = built;
                }
                String voiceLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_search_voice, composer);
                androidx.compose.ui.Modifier voiceModifier = androidx.compose.ui.platform.a_2.a(emptyModifier, "key-voice");
                // onVoice's bits 2048/1024 shifted left by 6 become 131072/65536, specialKey's
                // onClick field. Width 1 gives a single 42-wide slot.
                specialKey(1, ((flags << 6) & 458752) | 3456, micIcon, composer, voiceLabel, voiceModifier, onVoice);
            } else {
                composer.a0(-229899309);
            }
            composer.p(false);
            restartModifier = emptyModifier;
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
            // Assigned on both paths but not used afterwards: the restart lambda captures modifier
            // itself.
            restartModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // When composer.t() returns a scope, the registered lambda calls keyboard again with
            // all original arguments and changed | 1 through b1.b_2.E.
            scope.updateScope((c, i) -> { keyboard(onType, onDelete, onClear, onVoice, modifier, focusRequester, b1.u.of(c), b1.b_2.E(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    // A key spanning `width` key slots, including the gaps between them.
    public static final void specialKey(int width, int changed, androidx.compose.ui.graphics.vector.ImageVector icon, b1.u composer, String label, androidx.compose.ui.Modifier modifier, nb.a_2 onClick) {
        int dirty;
        androidx.compose.ui.graphics.vector.ImageVector keyIcon = icon;
        String keyLabel = label;
        androidx.compose.ui.Modifier keyModifier = modifier;
        composer.c0(-2103747217);
        // Fields follow the parameter order: icon 4/2, label 32/16, width 256/128, modifier
        // 2048/1024, then onClick 131072/65536 after the forced 24576.
        if ((changed & 6) == 0) {
            dirty = (composer.f(keyIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(keyLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(width) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(keyModifier) ? 2048 : 1024;
        }
        int flags = dirty | 24576;
        if ((changed & 196608) == 0) {
            flags |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 65536 + 8192: the not-changed values of all five
        // parameters plus the 8192 bit that 24576 always sets. The first argument is therefore
        // false only when nothing was reported changed.
        if (composer.shouldExecute((flags & 74899) != 74898, flags & 1)) {
            // Width is width × 42 + (width − 1) × 5, so 1 → 42, 2 → 89, 3 → 136. Shifting right by
            // 15 turns onClick's 131072/65536 into keyButton's 4/2.
            keyButton(onClick, androidx.compose.foundation.layout.d_2.p(keyModifier, (((float) width) * KEY_SIZE) + (KEY_SPACING * ((float) (width - 1)))), j1.g_2.e(2128789549, new ScreenContentLambda(0, keyIcon, keyLabel), composer), composer, ((flags >> 15) & 14) | 384);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // Restarts through KeyboardCompositionLambda variant 1 with the original changed
            // value. Case 1 there adds the | 1.
            scope.updateScope(new KeyboardCompositionLambda(icon, label, width, modifier, onClick, changed));
        }
    }
}
