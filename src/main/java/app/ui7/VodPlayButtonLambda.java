/*
 * Composable content blocks for a VOD entry, each taking a scope, a Composer and int flags. Id 0
 * fills a Button row with a play icon, a spacer and a play or resume label. Any other id fills a
 * Surface with a column that holds a box and a padded column. The box holds the poster and an
 * optional progress bar; the padded column holds the title and, for series, a season and episode
 * line. Every layout node follows one sequence: start a reusable node, create or reuse it, set the
 * policy, locals, key hash and modifier, emit the children, then end the node.
 */
package app.ui7;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import tv.ixdelio.app.R;

public final class VodPlayButtonLambda implements nb.f_2 {
    public final int $r8$classId;
    /**
     * May be null for the button row, which then shows the plain play label. The surface branch
     * reads it without a check.
     */
    public final app.vod.VodEntry playback;

    public VodPlayButtonLambda(app.vod.VodEntry playback, int i) {
        this.$r8$classId = i;
        this.playback = playback;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and obj3 the changed flags; both branches
     * return Unit.
     */
    @Override // nb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        String label;
        switch (this.$r8$classId) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope, "$this$Button");
                // The body runs only when shouldExecute agrees for these flags; otherwise
                // skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The row order is the icon, then the x.b_2.d child built with the constant 8,
                    // then the label.
                    x0.w1_2.a(PlayerIcons.play, null, androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 28), 0L, composer, 432, 8);
                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(n1.o_2.b, 8));
                    app.vod.VodEntry vodEntry = this.playback;
                    // A non-null entry shows the resume string with its position. pos is
                    // multiplied by 1000 before formatting, so a pos of 95 passes 95000 to
                    // formatDuration.
                    if (vodEntry != null) {
                        // The two branches open replace groups with different keys, so the
                        // composer tracks each label path separately.
                        composer.startReplaceGroup(1230907260);
                        label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_resume, new Object[]{app.ui6.PlayerUiUtils.formatDuration(vodEntry.pos * 1000)}, composer);
                        composer.endReplaceGroup();
                    } else {
                        label = a2.h0_2.n(composer, 1230909376, R.string.vod_play, composer, false);
                    }
                    // The label uses the titleMedium style of the Typography read from x0.u8_2.a.
                    x0.i8_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(x0.u8_2.a)).getTitleMedium(), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ya.x_2.a;
            default:
                BoxScope surfaceScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ob.j_2.g(surfaceScope, "$this$Surface");
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Outer column: its measure policy comes from x.p_2.a with x.h_2.c and
                    // n1.c_2.w, and its modifier from the plain companion n1.o_2.b.
                    Arrangement.Vertical arrangement = x.h_2.c;
                    Alignment.Horizontal horizontalAlignment = n1.c_2.w;
                    MeasurePolicy columnPolicy = x.p_2.a(arrangement, horizontalAlignment, composer2, 0);
                    // Each node captures the composite key hash and the current locals before it
                    // starts, so they describe the position where the node goes.
                    int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = n1.o_2.b;
                    Modifier columnModifier = n1.a_2.c(composer2, modifierCompanion);
                    m2.k_2.d.getClass();
                    // This factory is reused by every node in this branch, and the four setters
                    // read below are reused the same way.
                    m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
                    composer2.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused in place.
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactoryBlock);
                    } else {
                        composer2.useNode();
                    }
                    m2.h_2 composeNodeSetter = m2.j_2.f;
                    // Policy and locals go through the shared setters. The key hash is written
                    // only when the node is new or the remembered value differs from it.
                    b1.b_2.B(composer2, columnPolicy, composeNodeSetter);
                    m2.h_2 composeNodeSetter2 = m2.j_2.e;
                    b1.b_2.B(composer2, localMap, composeNodeSetter2);
                    m2.h_2 composeNodeSetter3 = m2.j_2.g;
                    if (composer2.getInserting() || !ob.j_2.c(composer2.rememberedValue(), Integer.valueOf(i))) {
                        a2.h0_2.A(i, composer2, i, composeNodeSetter3);
                    }
                    m2.h_2 composeNodeSetter4 = m2.j_2.d;
                    // The modifier is applied last, after the policy, locals and hash, and before
                    // any children are emitted.
                    b1.b_2.B(composer2, columnModifier, composeNodeSetter4);
                    Alignment contentAlignment = n1.c_2.k;
                    // Second node: a box policy from x.l_2.d with n1.c_2.k. It is nested inside
                    // the column because the column node is still open.
                    MeasurePolicy boxPolicy = x.l_2.d(contentAlignment, false);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = n1.a_2.c(composer2, modifierCompanion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactoryBlock);
                    } else {
                        composer2.useNode();
                    }
                    b1.b_2.B(composer2, boxPolicy, composeNodeSetter);
                    b1.b_2.B(composer2, localMap2, composeNodeSetter2);
                    if (composer2.getInserting() || !ob.j_2.c(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        a2.h0_2.A(i2, composer2, i2, composeNodeSetter3);
                    }
                    b1.b_2.B(composer2, boxModifier, composeNodeSetter4);
                    // The surface branch reads meta and dur without a null check, so playback must
                    // be non-null when this id is used.
                    app.vod.VodEntry vodEntry2 = this.playback;
                    // Poster image from meta.poster, with a modifier built on the companion from
                    // the constants 1.0f and 210.
                    app.settings.SettingsScreensKt.RemoteImage(vodEntry2.meta.poster, androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 210), composer2, 48);
                    Long duration = vodEntry2.dur;
                    // The bar is drawn only for a positive duration. A null, zero or negative dur
                    // skips it, which also keeps zero out of the division below.
                    if (duration == null || duration.longValue() <= 0) {
                        // Both branches open a replace group, so the single endReplaceGroup after
                        // them always has one to close.
                        composer2.startReplaceGroup(-295606316);
                    } else {
                        composer2.startReplaceGroup(-251288840);
                        Alignment barAlignment = n1.c_2.q;
                        // Track: aligned with n1.c_2.q inside the box and decorated by foundation
                        // a_2.b with the u1.r_2.b colour at 0.5f and the shape u1.h0_2.a.
                        Modifier barModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.b_2.a.align(modifierCompanion, barAlignment), 1.0f);
                        float barHeight = 5;
                        Modifier sizedBar = androidx.compose.foundation.layout.d_2.f(barModifier, barHeight);
                        long dimColor = u1.r_2.b(0.5f, u1.r_2.b);
                        Shape shape = u1.h0_2.a;
                        Modifier trackModifier = androidx.compose.foundation.a_2.b(sizedBar, dimColor, shape);
                        // The track is its own box node, so the fill emitted inside it is its
                        // child.
                        MeasurePolicy trackPolicy = x.l_2.d(contentAlignment, false);
                        int i4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier trackNodeModifier = n1.a_2.c(composer2, trackModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeFactoryBlock);
                        } else {
                            composer2.useNode();
                        }
                        b1.b_2.B(composer2, trackPolicy, composeNodeSetter);
                        b1.b_2.B(composer2, localMap3, composeNodeSetter2);
                        if (composer2.getInserting() || !ob.j_2.c(composer2.rememberedValue(), Integer.valueOf(i4))) {
                            a2.h0_2.A(i4, composer2, i4, composeNodeSetter3);
                        }
                        b1.b_2.B(composer2, trackNodeModifier, composeNodeSetter4);
                        // Worked example: a pos of 300 and a dur of 1200 give 0.25, so the fill
                        // covers a quarter of the track. A pos of 1500 gives 1.25, which is held
                        // at 1.0. The fill uses the theme accent colour and the same shape and
                        // height as the track.
                        app.ui6.Palette theme = app.ui6.ThemeColorsKt.getTheme();
                        // Filled part of the bar: position relative to duration, clamped to 0..1
                        Modifier progressModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, za.x_2.l(((float) vodEntry2.pos) / duration.longValue(), 0.0f, 1.0f)), barHeight), theme.accent, shape);
                        x.l_2.a(progressModifier, composer2, 0);
                        composer2.endNode();
                    }
                    // Closes whichever replace group was opened; endNode then closes the image
                    // box.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    // Text column: its modifier is built by layout a_2.n from the constants 8 and
                    // 6, with the same arrangement and alignment as the outer column.
                    Modifier textPadding = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 8, 6);
                    Arrangement.Vertical arrangement2 = x.h_2.c;
                    MeasurePolicy textColumnPolicy = x.p_2.a(arrangement2, horizontalAlignment, composer2, 0);
                    int i6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier textColumnModifier = n1.a_2.c(composer2, textPadding);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactoryBlock);
                    } else {
                        composer2.useNode();
                    }
                    b1.b_2.B(composer2, textColumnPolicy, composeNodeSetter);
                    b1.b_2.B(composer2, localMap4, composeNodeSetter2);
                    if (composer2.getInserting() || !ob.j_2.c(composer2.rememberedValue(), Integer.valueOf(i6))) {
                        a2.h0_2.A(i6, composer2, i6, composeNodeSetter3);
                    }
                    b1.b_2.B(composer2, textColumnModifier, composeNodeSetter4);
                    ProvidableCompositionLocal typographyLocal = t7.e2_2.a;
                    // Title text from meta.title, styled with field k of the t7.d2_2 value read
                    // from t7.e2_2.a.
                    t7.c2_2.b(vodEntry2.meta.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((t7.d2_2) composer2.consume(typographyLocal)).k, composer2, 0, 3120, 55294);
                    app.vod.VodRef vodRef = vodEntry2.meta;
                    // Only series entries get the episode line. The else branch opens an empty
                    // replace group so that endReplaceGroup stays matched.
                    if (vodRef.series) {
                        composer2.startReplaceGroup(2022048002);
                        Integer num = vodRef.season;
                        // A missing season or episode becomes 0, so season 2 with no episode
                        // formats vod_episode_short with 2 and 0.
                        int intValue2 = num != null ? num.intValue() : 0;
                        Integer num2 = vodRef.episode;
                        String episodeLabel = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_episode_short, new Object[]{Integer.valueOf(intValue2), num2 != null ? num2.intValue() : 0}, composer2);
                        TextStyle textStyle = ((t7.d2_2) composer2.consume(typographyLocal)).l;
                        // The episode line takes the theme's secondaryText colour and style l from
                        // the same typography local.
                        long episodeColor = app.ui6.ThemeColorsKt.getTheme().secondaryText;
                        t7.c2_2.b(episodeLabel, null, episodeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    } else {
                        composer2.startReplaceGroup(1977162916);
                    }
                    composer2.endReplaceGroup();
                    // The first endNode closes the text column and the second closes the outer
                    // column opened at the top of this branch.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return ya.x_2.a;
        }
    }
}
