/*
 * Builds the Compose screens of a video player: a full player surface that layers the ExoPlayer
 * view, tap and drag handling, a status panel, animated controls, an up-next prompt and an
 * adjustment indicator, plus smaller parts such as a channel info row, a live badge, action and
 * icon buttons and a track selector. Every void method that takes a Composer follows the same
 * restart-group protocol. It folds per-argument change bits into a flags word, asks shouldExecute
 * whether to run or skip, and then registers a restarter object that holds the same arguments.
 * VideoPlayer reads the controller state, settings, favourites and EPG flows from the view model's
 * host, keeps its UI flags in remembered MutableState objects, and passes them and the state's
 * change bits down to PlaybackStatus, PlayerView and the animated content. errorMessage and
 * buildTrackTabs are helpers that pick the error text and the track tabs shown by these
 * composables.
 */
package app.ui7;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Build;
import android.util.Rational;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.actions.IndexedAction;
import app.browse.NextEpisodePrompt;
import app.browse.CatalogViewModel;
import app.carretera.ToggleAction;
import app.core.Channel;
import app.core.NowNext;
import app.core.FailReason;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.core.Settings2;
import app.core.Source;
import androidx.compose.ui.unit.Dp;
import app.dispatch.ComposeLambda;
import app.effects.AdjustmentEffect;
import app.fetch.BackgroundTask;
import app.gestures.TapHandler;
import app.handlers.PairedHandler;
import app.lambdas.ModifierCompanionLambda;
import app.lambdas.PlaybackStatusLambda;
import app.playback.PlayerController;
import app.semantics.PlayerSemantics;
import app.ui.screens.ScreenLambda;
import app.ui3.ComposableContent;
import app.ui5.LambdaDispatcher;
import app.ui6.ClickForwarder;
import app.ui6.SharedStore;
import app.ui6.ThemeColorsKt;
import app.ui6.ViewReleaser;
import app.di.PlayerHolder;
import app.update.SettingsRepository;
import app.widgets.PlayerWidgets;
import tv.ixdelio.app.R;

public abstract class PlayerUi {
    public static final float DefaultSpacing;
    /**
     * Composition local that ActionButton reads and casts to Dp, so any value provided for it must
     * be a Dp. With the structural equality policy, providing a value equal to the current one
     * does not invalidate readers.
     */
    public static final ProvidableCompositionLocal sharedState;

    static {
        DefaultSpacing = 32;
        // ObjectFactory(0) is the default factory given to compositionLocalOf, so it supplies the
        // value that is read when no provider is in scope.
        ObjectFactory factory = new ObjectFactory(0);
        sharedState = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    /**
     * Asks the activity behind context to enter picture-in-picture. It returns without effect on
     * old platforms or when no activity is found, and it never lets an exception escape.
     */
    public static void enterPictureInPicture(Context context) {
        ob.j_2.g(context, "context");
        // PictureInPictureParams and enterPictureInPictureMode(params) exist only from API 26, so
        // on earlier devices the whole call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            // findActivity can yield null, for example for a context that is not tied to an
            // activity. In that case the request is dropped silently.
            Activity activity = BellebexScreensKt.findActivity(context);
            if (activity != null) {
                try {
                    // The aspect ratio is fixed at 16:9 and does not depend on the size of the
                    // video being played.
                    PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build();
                    // Anything the platform throws here is caught below and passed on without
                    // being rethrown, so callers can use this method from click handlers without a
                    // try block.
                    activity.enterPictureInPictureMode(params);
                } catch (Throwable error) {
                    /* swallow */
                    ya.a_2.b(error);
                }

            }
        }
    }

    /**
     * Wraps content in x0.n_2.f with onClick and a modifier extended by the Dp from sharedState.
     * Bit 2 of i2 marks modifier as defaulted.
     */
    public static final void ActionButton(Function0 onClick, Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int i, int i2) {
        Modifier b;
        composer.startRestartGroup(461338779);
        int i3;
        // onClick's slot is bits 1-3 (mask 14). (i & 6) == 0 means the caller left it undecided,
        // so the composer compares the instance and stores 4 (different) or 2 (same).
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int defaultMask = i2 & 2;
        // When modifier is defaulted, its slot is set to 48, the static value. That value always
        // counts as unchanged, and the real default is substituted inside the body.
        if (defaultMask != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        // Example: TrackSelector passes i = 390 and i2 = 2. Since 390 & 6 is 6, i3 starts at 390,
        // and the default mask adds 48 to give 438. Then 438 & 147 = 146, so the first argument is
        // false and the body may be skipped. It runs only if bit 0 is set or the composer is not
        // skipping.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (defaultMask != 0) {
                b = n1.o_2.b;
            } else {
                b = modifier;
            }
            // The cast assumes that whatever is provided for sharedState is a Dp. The default from
            // ObjectFactory must satisfy this too.
            Dp tokens = (Dp) composer.consume(sharedState);
            Modifier modifier1 = androidx.compose.foundation.layout.d_2.l(b, tokens.getValue());
            // i3 & 14 forwards onClick's change bits as-is, so the callee can rely on them without
            // comparing onClick a second time.
            x0.n_2.f(onClick, modifier1, false, null, null, content, composer, i3 & 14 | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
            b = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets b, the substituted modifier, together with the original i and i2.
            // A restart therefore recomputes the same default mask.
            endRestartGroup.updateScope(new ModifierCompanionLambda(onClick, b, content, i, i2, 3));
        }
    }

    /**
     * Shows a panel whose content is built from whether s1 is VOLUME and from the level f, inside
     * x0.h7.a.
     */
    public static final void VolumeIndicator(AdjustmentType s1, float f, Composer composer, int i) {
        composer.startRestartGroup(-429696180);
        // s1 is compared through its ordinal, so two equal enum constants always report 2 (same).
        // f uses 32 or 16 in slot two.
        int i2 = (composer.changed(s1.ordinal()) ? 4 : 2) | i | (composer.changed(f) ? 32 : 16);
        // 19 covers bit 0 plus the "same" bits of both slots (2 + 16). The body is skippable only
        // when both report same, which gives 18.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean isVolume = s1 == AdjustmentType.VOLUME;
            long bg = u1.r_2.b(0.72F, u1.r_2.b);
            x0.h7.a(null, e0.f_2.b(16), bg, 0L, 0.0F, 0.0F, j1.g_2.e(1793307879, new PlayerControlsContent2(isVolume, f, 0), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // AdjustmentRestarter keeps s1, f and the original flags so that a restart repeats
            // this exact call.
            endRestartGroup.updateScope(new AdjustmentRestarter(s1, f, i));
        }
    }

    /**
     * Draws the localised m_live label in labelSmall style inside a single layout node with a
     * brand-coloured background.
     */
    public static final void LiveBadge(Modifier r1, Composer lambdaEffectImpl3, int i) {
        lambdaEffectImpl3.startRestartGroup(-1455655520);
        // OR-ing 6 marks r1's slot as static. (i2 & 3) is then 2 unless bit 0 of i is set, so the
        // first argument to shouldExecute is false in the normal case and the decision rests on
        // the composer.
        int i2 = i | 6;
        Modifier modifier1;
        if (lambdaEffectImpl3.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            long i5 = ThemeColorsKt.brand;

            RoundedCornerShape shape = e0.f_2.b(4);
            Modifier localModifier = n1.o_2.b;
            Modifier r3 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(localModifier, i5, shape), 6, 2);

            Alignment.Vertical u5 = n1.c_2.u;
            // The measure policy, the composition local map and the modifier are each handed to
            // b1.b_2.B paired with an m2.j_2 entry after the node is created or reused.
            // ChannelInfo, PlaybackStatus, TrackSelector and VideoPlayer repeat this same sequence
            // for their own nodes.
            MeasurePolicy m = x.d1_2.a(x.h_2.a, u5, lambdaEffectImpl3, 48);
            int hashCode = Long.hashCode(lambdaEffectImpl3.getCompositeKeyHashCode());
            CompositionLocalMap a5 = lambdaEffectImpl3.getCurrentCompositionLocalMap();

            Modifier c2 = n1.a_2.c(lambdaEffectImpl3, r3);

            m2.k_2.d.getClass();
            m2.i_2 b4 = m2.j_2.b;
            lambdaEffectImpl3.startReusableNode();
            // When inserting for the first time the node is created from b4. Otherwise the
            // existing node at this position is reused, which keeps the slot table aligned with
            // the previous composition.
            if (lambdaEffectImpl3.getInserting()) {
                lambdaEffectImpl3.createNode(b4);
            } else {
                lambdaEffectImpl3.useNode();
            }
            b1.b_2.B(lambdaEffectImpl3, m, m2.j_2.f);
            b1.b_2.B(lambdaEffectImpl3, a5, m2.j_2.e);
            m2.h_2 g = m2.j_2.g;
            // The composite hash goes through a2.h0_2.A only when inserting or when the remembered
            // value differs from hashCode. This avoids repeating that step when the node has not
            // moved.
            if (lambdaEffectImpl3.getInserting() || !ob.j_2.c(lambdaEffectImpl3.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, lambdaEffectImpl3, hashCode, g);
            }

            b1.b_2.B(lambdaEffectImpl3, c2, m2.j_2.d);

            String p1 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_live, lambdaEffectImpl3);

            Typography typography = (Typography) lambdaEffectImpl3.consume(x0.u8_2.a);

            x0.i8_2.b(p1, null, u1.r_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.getLabelSmall(), lambdaEffectImpl3, 384, 0, 131066);
            // Closes the node opened by startReusableNode above. Each start must be matched by
            // exactly one endNode, or the groups that follow are misread.
            lambdaEffectImpl3.endNode();
            modifier1 = localModifier;
        } else {
            lambdaEffectImpl3.skipToGroupEnd();
            modifier1 = r1;
        }
        ScopeUpdateScope scope = lambdaEffectImpl3.endRestartGroup();
        if (scope != null) {
            // modifier1 is passed to RestartLambda with the original flags i and the discriminator
            // 3.
            scope.updateScope(new RestartLambda(i, 3, modifier1));
        }
    }

    /**
     * Renders one row: the channel item, a weighted column with "number  name", and then either
     * the current programme with its start time, progress bar, end time and next programme, or the
     * channel's group when no current programme is known. Bit 3 of i2 defaults r_.
     */
    public static final void ChannelInfo(Channel channel, NowNext nowNext, Modifier r_, Composer composer, int i, int i2) {
        Modifier r0;
        ob.j_2.g(channel, "channel");
        composer.startRestartGroup(-1182290924);
        // channel uses changedInstance, so an equal but newly allocated Channel counts as changed.
        // nowNext uses changed, which compares with equals.
        int i3 = (composer.changedInstance(channel) ? 4 : 2) | i | (composer.changed(nowNext) ? 32 : 16);
        int defaultMask = i2 & 4;
        // A defaulted r_ is marked static (384) here and replaced by localModifier once the body
        // runs. The restarter later receives that replaced value.
        if (defaultMask != 0) {
            i3 |= 384;
            r0 = r_;
        } else if ((i & 384) == 0) {
            r0 = r_;
            i3 |= composer.changed(r_) ? 256 : 128;
        } else {
            r0 = r_;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier localModifier = n1.o_2.b;
            if (defaultMask != 0) {
                r0 = localModifier;
            }
            MobileEnv env = (MobileEnv) composer.consume(AppTheme.colors);
            // The current time in seconds is read once per composition from the environment, so
            // progress only moves when this row recomposes.
            long i5 = ((Number) env.nowSeconds.invoke()).longValue();

            Modifier localModifier3 = androidx.compose.foundation.layout.a_2.n(r0, 16, 12);

            Alignment.Vertical u5 = n1.c_2.u;
            Arrangement.Horizontal rowArrangement = x.h_2.a;

            MeasurePolicy m = x.d1_2.a(rowArrangement, u5, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap a5 = composer.getCurrentCompositionLocalMap();

            Modifier c2 = n1.a_2.c(composer, localModifier3);

            m2.k_2.d.getClass();
            m2.i_2 b4 = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(b4);
            } else {
                composer.useNode();
            }
            m2.h_2 f1 = m2.j_2.f;
            b1.b_2.B(composer, m, f1);
            m2.h_2 e1 = m2.j_2.e;
            b1.b_2.B(composer, a5, e1);
            m2.h_2 g = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, g);
            }
            m2.h_2 d = m2.j_2.d;
            b1.b_2.B(composer, c2, d);

            // ChannelItem gets channel's change bits (i3 & 14) combined with 48, so it can skip
            // comparing the channel again.
            ChannelUiHelpers.ChannelItem(channel, 48, null, b1.u.of(composer), i3 & 14 | 48);

            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(localModifier, 14));

            // The weight is fixed at 1, so the check never fires. The clamp keeps values above
            // Float.MAX_VALUE at that maximum.
            float weight = 1.0f;
            if (!(weight > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement f2 = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

            // A second node nested inside the row holds the text column. It uses the same
            // create-or-reuse sequence as the row, with its own hash hashCode2.
            MeasurePolicy column = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap a6 = composer.getCurrentCompositionLocalMap();

            Modifier c3 = n1.a_2.c(composer, f2);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(b4);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, column, f1);
            b1.b_2.B(composer, a6, e1);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode2)) {
                a2.h0_2.A(hashCode2, composer, hashCode2, g);
            }
            b1.b_2.B(composer, c3, d);

            // Example: number 7 gives the prefix "7  " (two spaces), while 0 or a negative number
            // gives an empty prefix. The prefix is then combined with channel.name by a2.h0_2.q.
            int num = channel.number;
            String p1 = "";
            if (num > 0) {
                p1 = num + "  ";
            }

            String localString = a2.h0_2.q(p1, channel.name);

            ProvidableCompositionLocal a3 = x0.u8_2.a;

            Typography contentHolder = (Typography) composer.consume(a3);

            x0.i8_2.b(localString, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, contentHolder.getTitleMedium(), composer, 0, 24960, 110590);

            // programme stays null both when nowNext is null and when nowNext.now is null. Both
            // cases fall to the group branch below.
            Programme programme = null;
            if (nowNext != null) {
                programme = nowNext.now;
            }

            if (programme != null) {
                // The two branches use distinct replace-group keys. Switching between "has
                // programme" and "no programme" therefore replaces the group instead of reusing
                // slots meant for the other layout.
                composer.startReplaceGroup(-1441460077);

                Typography contentHolder2 = (Typography) composer.consume(a3);

                x0.i8_2.b(programme.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, contentHolder2.getBodyMedium(), composer, 0, 24960, 110590);

                // The inner row for start time, progress and end time is a third nested node. It
                // is closed by the endNode just before nowNext.next is read.
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 6));
                MeasurePolicy row = x.d1_2.a(rowArrangement, u5, composer, 48);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap a7 = composer.getCurrentCompositionLocalMap();

                Modifier c4 = n1.a_2.c(composer, localModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(b4);
                } else {
                    composer.useNode();
                }
                b1.b_2.B(composer, row, f1);
                b1.b_2.B(composer, a7, e1);
                if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode3)) {
                    a2.h0_2.A(hashCode3, composer, hashCode3, g);
                }
                b1.b_2.B(composer, c4, d);

                String p = ChannelUiHelpers.formatTime(programme.start);

                Typography contentHolder3 = (Typography) composer.consume(a3);
                TextStyle style = contentHolder3.getLabelSmall();

                x0.i8_2.b(p, null, ThemeColorsKt.colors().secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);

                // The progress callback is rebuilt when the programme or the current seconds
                // change. Example: with the same programme and the same i5 as last time, the
                // previous ValueReader is reused.
                boolean changed = composer.changed(programme) | composer.changed(i5);
                Object nextSlot = composer.rememberedValue();
                Object companion = b1.n_2.a;
                if (changed || nextSlot == companion) {
                    nextSlot = new ValueReader(programme, i5, 2);

                    composer.updateRememberedValue(nextSlot);
                }
                Function0 progress = (Function0) nextSlot;
                float n2 = 1.0f;
                if (!(1.0f > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                // As above, the weight is the constant 1, so the clamp leaves it at 1.
                LayoutWeightElement f3 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : n2, true);
                Modifier localModifier6 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(f3, 8, 0.0f, 2), 3);
                long color = PlayerColors.primary((ColorScheme) composer.consume(x0.u0.a));
                long trackColor = ThemeColorsKt.colors().track;
                float f7 = 0;
                Object nextSlot2 = composer.rememberedValue();
                // LambdaDispatch(29) is created on first composition only and never rebuilt,
                // because it depends on nothing from this call.
                if (nextSlot2 == companion) {
                    nextSlot2 = new app.ui6.LambdaDispatch(29);
                    composer.updateRememberedValue(nextSlot2);
                }
                x0.w4_2.b(progress, localModifier6, color, trackColor, 1, f7, (Function1) nextSlot2, composer, 1769472, 0);

                String b2 = ChannelUiHelpers.formatTime(programme.end);

                Typography contentHolder6 = (Typography) composer.consume(a3);
                TextStyle style2 = contentHolder6.getLabelSmall();

                x0.i8_2.b(b2, null, ThemeColorsKt.colors().secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                composer.endNode();
                // nowNext cannot be null here, because programme was taken from nowNext.now and is
                // non-null in this branch.
                Programme sessions = nowNext.next;

                // An empty replace group is still opened and closed when there is no next
                // programme, so that group positions stay stable when it appears later.
                if (sessions == null) {
                    composer.startReplaceGroup(-1440473565);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1440473564);

                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 4));

                    // m_next_programme is formatted with the next programme's start time and
                    // title, in that order.
                    String label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.m_next_programme, new Object[]{ChannelUiHelpers.formatTime(sessions.start), sessions.title}, composer);
                    TextStyle labelStyle = ((Typography) composer.consume(a3)).getBodySmall();

                    x0.i8_2.b(label, null, ThemeColorsKt.colors().secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1440059962);

                // Without a current programme, the channel's group name is shown in the secondary
                // colour instead of programme details.
                String p4 = channel.group;

                TextStyle descriptionStyle = ((Typography) composer.consume(a3)).getBodySmall();

                x0.i8_2.b(p4, null, ThemeColorsKt.colors().secondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, descriptionStyle, composer, 0, 24576, 114682);

                composer.endReplaceGroup();
            }
            // The first endNode closes the text column and the second closes the outer row, in the
            // reverse order of how they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierCompanionLambda with discriminator 2 replays this call with the possibly
            // defaulted r0.
            scope.updateScope(new ModifierCompanionLambda(channel, nowNext, r0, i, i2, 2));
        }
    }

    /**
     * Shows a clickable element holding IconLabelContent built from f, imageVector and text. Its
     * size comes from d_2.l with 16 + f.
     */
    public static final void IconWithLabel(ImageVector imageVector, String text, float f, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(645139783);
        // Slots are 4/2, 32/16, 256/128 and 2048/1024 for the four parameters. 1171 = 1 + 2 + 16 +
        // 128 + 1024 checks bit 0 plus all four "same" bits.
        int i2 = i | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(f) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            RoundedCornerShape shape = e0.f_2.a();
            long color = u1.r_2.b(0.45f, u1.r_2.b);
            // Example: f = 24 gives 40, so the outer size grows with the icon size passed in.
            Modifier l3 = androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 16 + f);

            // i2 >> 9 & 14 moves onClick's slot (bits 10-12) down to bits 1-3. Example: a changed
            // onClick gives 2048 >> 9 = 4, and the callee reads that as its own first slot.
            x0.h7.c(onClick, l3, false, shape, color, 0L, 0.0f, null, null, j1.g_2.e(442500444, new IconLabelContent(f, imageVector, text), composer), composer, i2 >> 9 & 14 | 24576, 996);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelRestarter(imageVector, text, f, onClick, i));
        }
    }

    /**
     * Shows nothing, a spinner with a loading or retrying label, or an error panel, depending on
     * the status ordinal in param2. The error panel has an icon, a message, optional geo help and
     * action buttons.
     */
    public static final void PlaybackStatus(PlaybackViewModel param1, PlaybackState2 param2, Modifier param3, Composer composer, int i) {
        Alignment.Horizontal x1 = n1.c_2.x;

        composer.startRestartGroup(1955206132);

        int i2;
        // param1 is compared with changed (equals), param2 with changedInstance (identity) and
        // param3 with changed. Each is skipped when the caller already filled its slot.
        if ((i & 6) == 0) {
            i2 = (composer.changed(param1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(param2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(param3) ? 256 : 128;
        }

        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            PlaybackStatus status = param2.status;
            Channel channel = param2.channel;
            int ordinal = status.ordinal();
            Modifier localModifier = n1.o_2.b;
            // Ordinals 1 and 4 take the spinner branch, which VideoPlayer also maps to the loading
            // and retrying strings. Ordinal 5 takes the error branch, and every other status draws
            // nothing but an empty group.
            if (ordinal != 1 && ordinal != 4) {
                if (ordinal != 5) {
                    composer.startReplaceGroup(-798029524);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2052407121);

                    // Only the error branch derives its modifier from param3 (d_2.d and padding
                    // 28) and attaches the string "player-error". The spinner branch uses param3
                    // unchanged.
                    Modifier errorModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(param3, 1.0F), 28, 0.0F, 2), "player-error");
                    MeasurePolicy column = x.p_2.a(x.h_2.c, x1, composer, 48);
                    int i8 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();

                    Modifier r3 = n1.a_2.c(composer, errorModifier);

                    m2.k_2.d.getClass();

                    m2.i_2 n_3 = m2.j_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(n_3);
                    } else {
                        composer.useNode();
                    }
                    m2.h_2 f1 = m2.j_2.f;
                    b1.b_2.B(composer, column, f1);
                    m2.h_2 e1 = m2.j_2.e;
                    b1.b_2.B(composer, compositionLocalMap3, e1);

                    m2.h_2 initialStateModifier3 = m2.j_2.g;
                    if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), i8)) {
                        a2.h0_2.A(i8, composer, i8, initialStateModifier3);
                    }

                    m2.h_2 d5 = m2.j_2.d;
                    b1.b_2.B(composer, r3, d5);

                    // A null country makes the geo condition false, so the plain error icon and
                    // message are shown.
                    String country = (String) composer.consume(SharedStore.LOCAL);
                    boolean geo;
                    // This condition repeats the first check in errorMessage. The two must stay
                    // identical so that the globe icon appears exactly when the geo title text is
                    // chosen.
                    if (channel != null && channel.geo && wb.t_2.X(channel.region, "ES") && country != null && !country.equals("ES")) {
                        geo = true;
                    } else {
                        geo = false;
                    }

                    // Geo failures get the globe icon with the warning colour. Every other error
                    // gets the error icon with the brand colour.
                    ImageVector iconVector = geo ? PlayerIcons.globe : PlayerIcons.error;
                    long accent;
                    if (geo) {
                        accent = ThemeColorsKt.colors().warning;
                    } else {
                        accent = ThemeColorsKt.brand;
                    }
                    x0.w1_2.a(iconVector, null, androidx.compose.foundation.layout.d_2.l(localModifier, 36), accent, composer, 432, 0);

                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 10));

                    String errMsg = errorMessage(param2.error, channel, composer);

                    long i20 = u1.r_2.c;
                    TextStyle m;
                    // The two styles sit in replace groups with different keys, so flipping geo
                    // swaps groups instead of mismatching the slots consumed.
                    if (geo) {
                        composer.startReplaceGroup(1208352757);

                        m = ((Typography) composer.consume(x0.u8_2.a)).getTitleSmall();
                    } else {
                        composer.startReplaceGroup(1208354069);

                        m = ((Typography) composer.consume(x0.u8_2.a)).getBodyMedium();
                    }
                    composer.endReplaceGroup();

                    x0.i8_2.b(errMsg, geo ? androidx.compose.ui.platform.a_2.a(localModifier, "player-geo") : localModifier, i20, 0L, null, null, 0L, PlayerColors.centered(), 0L, 0, false, 0, 0, m, composer, 384, 0, 130040);
                    if (geo) {
                        composer.startReplaceGroup(-1195546778);
                        x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 4));

                        // Help text appears only for geo failures. It uses i20 scaled by 0.75
                        // through u1.r_2.b, so it reads fainter than the message above it.
                        String geoHelp = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_geo_error_help, composer);

                        long f123 = u1.r_2.b(0.75F, i20);

                        TextStyle c = ((Typography) composer.consume(x0.u8_2.a)).getBodySmall();

                        x0.i8_2.b(geoHelp, null, f123, 0L, null, null, 0L, PlayerColors.centered(), 0L, 0, false, 0, 0, c, composer, 384, 0, 130042);
                    } else {
                        composer.startReplaceGroup(-1220452457);
                    }
                    composer.endReplaceGroup();

                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 12));

                    // A row node for the action buttons, built with the same create-or-reuse
                    // sequence and its own hash i11.
                    MeasurePolicy measurementLambda17 = x.d1_2.a(x.h_2.g(8), n1.c_2.t, composer, 6);

                    int i11 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();

                    Modifier r5 = n1.a_2.c(composer, localModifier);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(n_3);
                    } else {
                        composer.useNode();
                    }
                    b1.b_2.B(composer, measurementLambda17, f1);
                    b1.b_2.B(composer, compositionLocalMap4, e1);

                    if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), i11)) {
                        a2.h0_2.A(i11, composer, i11, initialStateModifier3);
                    }
                    b1.b_2.B(composer, r5, d5);

                    Object companion = b1.n_2.a;
                    if (channel != null) {
                        composer.startReplaceGroup(2019300833);

                        // (i2 & 14) == 4 is true only when param1's slot says "different". A
                        // static (6) or same (2) view model keeps the cached callback.
                        boolean ownState = (i2 & 14) == 4;
                        boolean changed = composer.changedInstance(channel) | ownState;
                        Object nextSlot = composer.rememberedValue();
                        // ItemAction(param1, channel, 1) is rebuilt when the channel instance
                        // changes or the view model changed, and otherwise reused.
                        if (changed || nextSlot == companion) {
                            nextSlot = new ItemAction(param1, channel, 1);

                            composer.updateRememberedValue(nextSlot);
                        }
                        x0.n_2.i((Function0) nextSlot, null, false, null, null, null, null, BellebexScreensKt.channelActionLabel, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(1993899123);
                    }
                    composer.endReplaceGroup();

                    // VOD channels get a second button only when the view model's channel list
                    // holds more than one entry. With zero or one entry only the first button
                    // remains.
                    if (channel != null && channel.tags.contains("vod")) {
                        if (((List) param1.channelListState.getValue()).size() > 1) {
                            composer.startReplaceGroup(619340415);

                            boolean changed3 = (i2 & 14) == 4;
                            Object nextSlot2 = composer.rememberedValue();

                            if (changed3 || nextSlot2 == companion) {
                                // ViewModelActionRunner with 11 serves the VOD case. The live case
                                // below uses 10 and shows the liveActionLabel content instead.
                                nextSlot2 = new ViewModelActionRunner(param1, 11);

                                composer.updateRememberedValue(nextSlot2);
                            }
                            x0.n_2.n((Function0) nextSlot2, null, false, null, null, null, BellebexScreensKt.vodActionLabel, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(1993899123);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(619336007);

                        boolean changed4 = (i2 & 14) == 4;

                        Object nextSlot2 = composer.rememberedValue();

                        if (changed4 || nextSlot2 == companion) {
                            nextSlot2 = new ViewModelActionRunner(param1, 10);

                            composer.updateRememberedValue(nextSlot2);
                        }

                        x0.n_2.n((Function0) nextSlot2, null, false, null, null, null, BellebexScreensKt.liveActionLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the button row and then the error column, in that order, before the
                    // error replace group ends.
                    composer.endNode();

                    composer.endNode();

                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2052389989);

                MeasurePolicy horizontalOrVertical = x.p_2.a(x.h_2.c, x1, composer, 48);
                int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

                Modifier r = n1.a_2.c(composer, param3);

                m2.k_2.d.getClass();

                m2.i_2 n_ = m2.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(n_);
                } else {
                    composer.useNode();
                }

                b1.b_2.B(composer, horizontalOrVertical, m2.j_2.f);
                b1.b_2.B(composer, compositionLocalMap, m2.j_2.e);

                m2.h_2 initialStateModifier = m2.j_2.g;
                if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), i4)) {
                    a2.h0_2.A(i4, composer, i4, initialStateModifier);
                }
                b1.b_2.B(composer, r, m2.j_2.d);

                long j = u1.r_2.c;
                x0.w4_2.a(androidx.compose.foundation.layout.d_2.l(localModifier, 40), j, 3, 0L, 0, 0.0F, composer, 438, 56);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(localModifier, 12));

                // LOADING selects m_loading. The other spinner status (ordinal 4) selects
                // m_retrying.
                String label = androidx.datastore.preferences.protobuf.l1_2.J(param2.status == PlaybackStatus.LOADING ? R.string.m_loading : R.string.m_retrying, composer);

                TextStyle lVar8 = ((Typography) composer.consume(x0.u8_2.a)).getBodyMedium();
                x0.i8_2.b(label, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lVar8, composer, 384, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PlaybackStatusLambda with discriminator 12 replays this call with the original
            // flags.
            scope.updateScope(new PlaybackStatusLambda(i, 12, param1, param2, param3));
        }
    }


    /**
     * Shows a button that opens a menu of track tabs, but only when buildTrackTabs finds at least
     * one tab worth offering. onSelect receives the user's choice through the menu content.
     */
    public static final void TrackSelector(PlaybackState2 playback, Function1 onSelect, Composer composer, int i) {
        ob.j_2.g(playback, "playback");
        ob.j_2.g(onSelect, "onSelect");
        composer.startRestartGroup(-2127600237);
        int i2 = (composer.changedInstance(playback) ? 4 : 2) | i | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ArrayList list = buildTrackTabs(playback);
            // With no tabs, the restart group is closed here and the method returns before any
            // node is emitted. The restarter is still registered, so a later call with richer
            // playback can show the button.
            if (list.isEmpty()) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new TrackSelectorRestart(playback, onSelect, i));
                    return;
                }
                return;
            }
            Object nextSlot = composer.rememberedValue();
            Object emptyMarker = b1.n_2.a;
            if (nextSlot == emptyMarker) {
                // expanded starts false and survives recomposition as the remembered value in this
                // slot.
                nextSlot = b1.b_2.u(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState expanded = (MutableState) nextSlot;
            MeasurePolicy horizontalOrVertical = x.l_2.d(n1.c_2.k, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier c2 = n1.a_2.c(composer, n1.o_2.b);
            m2.k_2.d.getClass();
            m2.i_2 composeNodeLambdaImpl = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeLambdaImpl);
            }
            else {
                composer.useNode();
            }
            b1.b_2.B(composer, horizontalOrVertical, m2.j_2.f);
            b1.b_2.B(composer, currentCompositionLocalMap, m2.j_2.e);
            m2.h_2 g = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, g);
            }
            b1.b_2.B(composer, c2, m2.j_2.d);
            // Both callbacks are built on the same expanded object only on first composition.
            // Since expanded never changes identity, they are never rebuilt.
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                nextSlot2 = new StateToggle(expanded, 1);
                composer.updateRememberedValue(nextSlot2);
            }
            // 390 = 384 + 6 marks onClick and content as static, and i2 = 2 defaults the modifier
            // (see ActionButton).
            ActionButton((Function0) nextSlot2, null, BellebexScreensKt.tracksButtonContent, composer, 390, 2);
            boolean booleanValue = (Boolean) expanded.getValue();
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == emptyMarker) {
                nextSlot3 = new StateToggle(expanded, 2);
                composer.updateRememberedValue(nextSlot3);
            }
            // The current expanded value and the second callback go to x0.l_2.a. The content gets
            // expanded, the tab list and onSelect, so a selection can also update expanded.
            x0.l_2.a(booleanValue, (Function0) nextSlot3, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    j1.g_2.e(1912264638, new app.ui3.ComposableContent(expanded, list, onSelect, 5), composer), composer, 48);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new TrackSelectorRestart(playback, onSelect, i));
        }
    }



    /**
     * Assembles the whole player surface over a box node. VideoPlayer is the only function here
     * that reads from the view model's host and owns the remembered UI state shared by the
     * children.
     */
    public static final void VideoPlayer(PlaybackViewModel state, boolean isFullscreen, Function0 onToggleFullscreen, Modifier modifier, Function0 onNavigateToPiP, boolean hostActive, Composer composer, int i, int i2) {
        ob.j_2.g(state, "state");
        ob.j_2.g(onToggleFullscreen, "onToggleFullscreen");
        composer.startRestartGroup(986076872);
        // state uses slot 4/2. isFullscreen's slot (16) is not computed here and is taken from i
        // as the caller set it. The other slots are filled only when the caller left them
        // undecided.
        int i3 = (composer.changed(state) ? 4 : 2) | i;
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(onToggleFullscreen) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 4 of i2 defaults onNavigateToPiP to null and bit 5 defaults hostActive to false.
        // Defaulted slots are marked static (24576 and 196608).
        int navigateDefault = i2 & 16;
        int i5;
        Function0 onNavigate;
        if (navigateDefault != 0) {
            i5 = i3 | 24576;
            onNavigate = onNavigateToPiP;
        } else {
            onNavigate = onNavigateToPiP;
            i5 = i3 | (composer.changedInstance(onNavigateToPiP) ? 16384 : 8192);
        }
        int hostDefault = i2 & 32;
        if (hostDefault != 0) {
            i5 |= 196608;
        } else if ((196608 & i) == 0) {
            i5 |= composer.changed(hostActive) ? 131072 : 65536;
        }
        // 74899 = 1 + 2 + 16 + 128 + 1024 + 8192 + 65536, which is bit 0 plus the "same" bit of
        // all six slots. The body is skippable only when all six report same (74898).
        if (composer.shouldExecute((74899 & i5) != 74898, i5 & 1)) {
            if (navigateDefault != 0) {
                onNavigate = null;
            }
            if (hostDefault != 0) {
                hostActive = false;
            }

            // The casts assume host.settings is a SettingsRepository and host.player is a
            // PlayerController.
            PlayerHolder environment6 = state.host;
            SettingsRepository repo = (SettingsRepository) environment6.settings;
            PlayerController player = (PlayerController) environment6.player;
            // Each collected State makes this function recompose when its flow emits. The same
            // applies to player.state, favourites and EPG pages below.
            State settings = b1.b_2.l(repo.getPlayerSettings(), composer);
            Object nextSlot = composer.rememberedValue();
            Object mutableState = b1.n_2.a;
            if (nextSlot == mutableState) {
                nextSlot = b1.b_2.u(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            // mutableState3 gates the first back handler, the overlay, and advanceSeconds for the
            // up-next prompt.
            MutableState mutableState3 = (MutableState) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == mutableState) {
                nextSlot2 = b1.b_2.u(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot2);
            }
            // mutableState4 drives the exit dialog near the end, which is shown only when
            // onNavigate is also non-null.
            MutableState mutableState4 = (MutableState) nextSlot2;
            boolean booleanValue = (Boolean) mutableState3.getValue();
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == mutableState) {
                nextSlot3 = new IndexedAction(29);
                composer.updateRememberedValue(nextSlot3);
            }
            PlayerWidgets.BackHandler(booleanValue, (Function0) nextSlot3, composer, 48, 0);

            // The second back handler is enabled only while mutableState3 is false, hostActive is
            // true and a navigate callback exists. Its callback is built on mutableState4.
            boolean ena = !(Boolean) mutableState3.getValue() && hostActive && onNavigate != null;
            Object nextSlot5 = composer.rememberedValue();
            if (nextSlot5 == mutableState) {
                nextSlot5 = new StateSetter(mutableState4, 29);
                composer.updateRememberedValue(nextSlot5);
            }

            PlayerWidgets.BackHandler(ena, (Function0) nextSlot5, composer, 48, 0);

            State playbackState = b1.b_2.l(player.state, composer);
            State settings2 = b1.b_2.l(repo.getFavorites(), composer);
            State currentTime = b1.b_2.l(environment6.epgCache.getPagesFlow(), composer);
            MobileEnv appUiEnvironment3 = (MobileEnv) composer.consume(AppTheme.colors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The channel is captured at this composition and passed into the animated banner
            // content. A channel change reaches the banner through recomposition.
            Channel s1 = ((PlaybackState2) playbackState.getValue()).channel;
            // a_3 is derived from onToggleFullscreen by b1.b_2.A. The StateToggle built on it is
            // rebuilt only when a_3 itself changes.
            State a_3 = b1.b_2.A(onToggleFullscreen, composer);
            boolean changedA_3 = composer.changed(a_3);
            Object onDoubleTapSeek$cb = composer.rememberedValue();
            if (changedA_3 || onDoubleTapSeek$cb == mutableState) {
                onDoubleTapSeek$cb = new StateToggle(a_3, 0);
                composer.updateRememberedValue(onDoubleTapSeek$cb);
            }
            Function0 toggleFullscreen = (Function0) onDoubleTapSeek$cb;
            Object onTap$cb = composer.rememberedValue();
            if (onTap$cb == mutableState) {
                onTap$cb = b1.b_2.u(Boolean.TRUE);
                composer.updateRememberedValue(onTap$cb);
            }
            // showControls starts true, so the controls are visible when the player first appears.
            MutableState showControls = (MutableState) onTap$cb;
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == mutableState) {
                counterSlot = new b1.l1_2(0);
                composer.updateRememberedValue(counterSlot);
            }
            b1.l1_2 secondsAdjustment = (b1.l1_2) counterSlot;
            Object nextSlot8 = composer.rememberedValue();
            if (nextSlot8 == mutableState) {
                nextSlot8 = b1.b_2.u(null);
                composer.updateRememberedValue(nextSlot8);
            }
            // volumeAdjustment starts null. A non-null value shows the adjustment indicator at the
            // end, and null hides it.
            State volumeAdjustment = (MutableState) nextSlot8;
            Object nextSlot9 = composer.rememberedValue();
            if (nextSlot9 == mutableState) {
                nextSlot9 = new b1.k1_2(0.0F);
                composer.updateRememberedValue(nextSlot9);
            }
            b1.k1_2 brightnessAdjustment = (b1.k1_2) nextSlot9;
            // Keys for the launched effect: controls visibility, the counter's value, the playback
            // status and a constant TRUE. The constant never triggers a restart.
            Object[] keys = new Object[4];
            keys[0] = (Boolean) showControls.getValue();
            keys[1] = secondsAdjustment.g();
            keys[2] = ((PlaybackState2) playbackState.getValue()).status;
            keys[3] = Boolean.TRUE;
            // The task object is rebuilt when the environment or the playbackState holder changes.
            // Otherwise the cached BackgroundTask is used.
            boolean booleanValue3 = composer.changed(appUiEnvironment3) | composer.changed(playbackState);
            Object nextSlot10 = composer.rememberedValue();
            if (booleanValue3 || nextSlot10 == mutableState) {
                nextSlot10 = new BackgroundTask(appUiEnvironment3, showControls, playbackState, null, 21);
                composer.updateRememberedValue(nextSlot10);
            }
            Function2 hideTask = (Function2) nextSlot10;
            CoroutineContext h_ = composer.getApplyCoroutineContext();
            // Each key is passed through composer.changed in order, every time, even after one has
            // already changed. This keeps the number of slots consumed constant across
            // compositions.
            Object[] copy = Arrays.copyOf(keys, 4);
            boolean keysChanged = false;
            for (Object key : copy) {
                keysChanged |= composer.changed(key);
            }
            Object nextSlot11 = composer.rememberedValue();
            // When any key changed, a new LaunchedEffectImpl with hideTask is stored. For example,
            // toggling showControls or a status change from LOADING to PLAYING restarts the task.
            if (keysChanged || nextSlot11 == mutableState) {
                composer.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(h_, hideTask));
            }
            Integer secondsAdjustment2 = secondsAdjustment.g();
            int n8 = i5 & 14;
            // n8 == 4 means state reported "different", and only then is the counter block rebuilt
            // with the new view model.
            boolean stateChanged = n8 == 4;
            Object nextSlot12 = composer.rememberedValue();
            if (stateChanged || nextSlot12 == mutableState) {
                nextSlot12 = new androidx.lifecycle.p_2(state, secondsAdjustment, null, 15);
                composer.updateRememberedValue(nextSlot12);
            }
            // The counter's current value is the key here, so this block is handed to b1.b_2.f
            // again each time the counter changes.
            b1.b_2.f(composer, secondsAdjustment2, (Function2) nextSlot12);
            Object nextSlot13 = composer.rememberedValue();
            if (nextSlot13 == mutableState) {
                nextSlot13 = b1.b_2.u(AdjustmentType.VOLUME);
                composer.updateRememberedValue(nextSlot13);
            }
            // displayMode2 starts at VOLUME. AdjustmentEffect receives it with volumeAdjustment
            // and is keyed by the current adjustment type and brightness value.
            MutableState displayMode2 = (MutableState) nextSlot13;
            AdjustmentType value2 = (AdjustmentType) volumeAdjustment.getValue();
            Float value3 = brightnessAdjustment.g();
            Object nextSlot14 = composer.rememberedValue();
            if (nextSlot14 == mutableState) {
                nextSlot14 = new AdjustmentEffect(volumeAdjustment, displayMode2, null, 3);
                composer.updateRememberedValue(nextSlot14);
            }
            b1.b_2.g(value2, value3, (Function2) nextSlot14, composer);
            Channel shown = ((PlaybackState2) playbackState.getValue()).channel;
            String b9;
            if (shown != null) {
                b9 = shown.name;
            }
            else {
                b9 = null;
            }
            // The accessibility label is filled with the channel's name, or "" when no channel is
            // playing.
            String stringHolder = androidx.datastore.preferences.protobuf.l1_2.K(R.string.a11y_video, new Object[] { b9 == null ? "" : b9 }, composer);
            int ordinal = ((PlaybackState2) playbackState.getValue()).status.ordinal();
            Integer stateRes;
            // Ordinals 0 and 3 both give a11y_paused, 1 gives loading, 2 gives playing and 4 gives
            // retrying. Ordinal 5 gives no state text, and any ordinal beyond 5 throws.
            if (ordinal != 0) {
                switch (ordinal) {
                    case 1: {
                        stateRes = R.string.m_loading;
                        break;
                    }
                    case 2: {
                        stateRes = R.string.a11y_playing;
                        break;
                    }
                    case 3: {
                        stateRes = R.string.a11y_paused;
                        break;
                    }
                    case 4: {
                        stateRes = R.string.m_retrying;
                        break;
                    }
                    case 5: {
                        stateRes = null;
                        break;
                    }
                    default: {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
            else {
                stateRes = R.string.a11y_paused;
            }
            String n9;
            // Both paths open a replace group with different keys, so a switch between having and
            // lacking a state text keeps the groups aligned.
            if (stateRes == null) {
                composer.startReplaceGroup(-1357787617);
                composer.endReplaceGroup();
                n9 = null;
            }
            else {
                composer.startReplaceGroup(-1357787616);
                n9 = androidx.datastore.preferences.protobuf.l1_2.J(stateRes.intValue(), composer);
                composer.endReplaceGroup();
            }
            String value4 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.a11y_controls, composer);
            // The caller's modifier gets a background and the string "video-player". The box node
            // below is built from this result.
            Modifier modifier2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(modifier, u1.r_2.b, u1.h0_2.a), "video-player");
            MeasurePolicy d = x.l_2.d(n1.c_2.k, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier c2 = n1.a_2.c(composer, modifier2);
            m2.k_2.d.getClass();
            m2.i_2 composeNodeLambdaImpl = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeLambdaImpl);
            }
            else {
                composer.useNode();
            }
            b1.b_2.B(composer, d, m2.j_2.f);
            b1.b_2.B(composer, currentCompositionLocalMap, m2.j_2.e);
            m2.h_2 g = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, g);
            }
            b1.b_2.B(composer, c2, m2.j_2.d);
            ExoPlayer holderState = player.player;
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // Subtitles are drawn large when the setting asks for it or when the host is active; the
            // player view keeps the screen on in any case (PlayerViewFactory).
            PlayerView(holderState, fillMaxSize, ((Settings2) settings.getValue()).bigSubtitles || hostActive, composer, 48, 0);
            // Drag handling is attached only when the playerGestures setting is on. Otherwise
            // dragAdjuster is the bare localModifier.
            boolean gesturesEnabled = ((Settings2) settings.getValue()).playerGestures;
            Modifier localModifier2 = n1.o_2.b;
            Modifier dragAdjuster;
            if (!gesturesEnabled) {
                composer.startReplaceGroup(-960179082);
                composer.endReplaceGroup();
                dragAdjuster = localModifier2;
            }
            else {
                composer.startReplaceGroup(-960178195);
                Object nextSlot15 = composer.rememberedValue();
                if (nextSlot15 == mutableState) {
                    // Both handlers are created once and capture volumeAdjustment and
                    // brightnessAdjustment. Because those remembered holders keep their identity,
                    // the handlers never need rebuilding.
                    nextSlot15 = new PairedHandler(20, volumeAdjustment, brightnessAdjustment);
                    composer.updateRememberedValue(nextSlot15);
                }
                Function2 handler2 = (Function2) nextSlot15;
                Object nextSlot16 = composer.rememberedValue();
                if (nextSlot16 == mutableState) {
                    nextSlot16 = new LambdaDispatcher(13, brightnessAdjustment);
                    composer.updateRememberedValue(nextSlot16);
                }
                Function1 handler3 = (Function1) nextSlot16;
                // The drag handler uses the key "drags" and the tap handler below uses "taps".
                dragAdjuster = g2.h0_2.a(localModifier2, "drags", new VolumeGestureHandler(context, handler2, handler3));
                composer.endReplaceGroup();
            }
            Object nextSlot17 = composer.rememberedValue();
            if (nextSlot17 == mutableState) {
                // ToggleAction captures showControls and the counter once, and is never rebuilt.
                nextSlot17 = new ToggleAction(showControls, secondsAdjustment, 1);
                composer.updateRememberedValue(nextSlot17);
            }
            Function0 toggleControls = (Function0) nextSlot17;
            boolean changedToggle = composer.changed(toggleFullscreen);
            Object nextSlot18 = composer.rememberedValue();
            // The double-tap callback wraps toggleFullscreen, so it is rebuilt whenever
            // toggleFullscreen is rebuilt.
            if (changedToggle || nextSlot18 == mutableState) {
                nextSlot18 = new ClickForwarder(toggleFullscreen, 4);
                composer.updateRememberedValue(nextSlot18);
            }
            Function0 doubleTap = (Function0) nextSlot18;
            Modifier taps = g2.h0_2.a(fillMaxSize, "taps", new TapHandler(3, doubleTap, toggleControls));
            boolean labelsChanged = composer.changed(stringHolder) | composer.changed(n9) | composer.changed(value4);
            Object nextSlot19 = composer.rememberedValue();
            // PlayerSemantics is rebuilt when any of the three label strings changes, so the
            // description always follows the current channel and status.
            if (labelsChanged || nextSlot19 == mutableState) {
                nextSlot19 = new PlayerSemantics(stringHolder, n9, value4, showControls, secondsAdjustment);
                composer.updateRememberedValue(nextSlot19);
            }
            // Order matters: taps come first, then the semantics block, then dragAdjuster appended
            // with then().
            x.l_2.a(u2.n_2.a(taps, false, (Function1) nextSlot19).then(dragAdjuster), composer, 0);
            PlaybackState2 volumeActive = (PlaybackState2) playbackState.getValue();
            Alignment o19 = n1.c_2.o;
            androidx.compose.foundation.layout.BoxScope a3 = androidx.compose.foundation.layout.b_2.a;
            // n8 forwards state's change bits as PlaybackStatus's first slot, so the status panel
            // can skip comparing the view model again.
            PlaybackStatus(state, volumeActive, a3.align(localModifier2, o19), composer, n8);
            // The animated banner content receives every flag and state above, so the controls see
            // the same remembered objects that the gestures and back handlers change.
            androidx.compose.animation.a_2.b((Boolean) showControls.getValue(), fillMaxSize, o.r_2.b(null, 3), o.r_2.c(null, 3), null,
                    j1.g_2.e(2100715046,
                    new AnimatedBannerContent(isFullscreen, s1, environment6, onNavigate, hostActive, mutableState4, currentTime, playbackState, state, secondsAdjustment, context,
                    onToggleFullscreen, settings2, mutableState3, showControls), composer), composer, 200112, 16);
            CatalogViewModel upNextPrompt = state.player;
            // Without a catalog view model, or when it has no next-episode prompt, only empty
            // replace groups are emitted.
            if (upNextPrompt == null) {
                composer.startReplaceGroup(307597064);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(307597065);
                NextEpisodePrompt a_6 = upNextPrompt.getNextEpisodePrompt();
                if (a_6 == null) {
                    composer.startReplaceGroup(62678372);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(62678373);
                    // advanceSeconds is the inverse of mutableState3, so the prompt gets true only
                    // while the overlay is not shown.
                    boolean advanceSeconds = !(Boolean) mutableState3.getValue();
                    boolean b13 = composer.changed(upNextPrompt);
                    Object o21 = composer.rememberedValue();
                    if (b13 || o21 == mutableState) {
                        // Both lambdas are rebuilt when the catalog view model instance changes.
                        // They then always call the current model's continueWithPlayback or
                        // dismissNextEpisode.
                        o21 = (Function0) () -> { upNextPrompt.continueWithPlayback(); return kotlin.Unit.INSTANCE; };
                        composer.updateRememberedValue(o21);
                    }
                    Function0 playNext = (Function0) o21;
                    boolean b15 = composer.changed(upNextPrompt);
                    Object o22 = composer.rememberedValue();
                    if (b15 || o22 == mutableState) {
                        o22 = (Function0) () -> { upNextPrompt.dismissNextEpisode(); return kotlin.Unit.INSTANCE; };
                        composer.updateRememberedValue(o22);
                    }
                    PlayerWidgets.UpNextPrompt(a_6, advanceSeconds, playNext, (Function0) o22, androidx.compose.foundation.layout.a_2.m(a3.align(localModifier2, o19), 16), null, composer, 0, 32);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The overlay's callback captures mutableState3, showControls and the counter, and is
            // created on first use only.
            if ((Boolean) mutableState3.getValue()) {
                composer.startReplaceGroup(-959900784);
                Object nextSlot21 = composer.rememberedValue();
                if (nextSlot21 == mutableState) {
                    nextSlot21 = new b1.o_2(mutableState3, showControls, secondsAdjustment, 7);
                    composer.updateRememberedValue(nextSlot21);
                }
                BellebexScreensKt.PlayerOverlay((Function0) nextSlot21, null, composer, 6);
            }
            else {
                composer.startReplaceGroup(289210996);
            }
            composer.endReplaceGroup();
            // The exit dialog needs both mutableState4 and a non-null onNavigate. Dismissing
            // builds on mutableState4, and confirming gets onNavigate together with mutableState4.
            if ((Boolean) mutableState4.getValue() && onNavigate != null) {
                composer.startReplaceGroup(307973932);
                Object nextSlot22 = composer.rememberedValue();
                if (nextSlot22 == mutableState) {
                    nextSlot22 = new StateSetter(mutableState4, 28);
                    composer.updateRememberedValue(nextSlot22);
                }
                Function0 handler4 = (Function0) nextSlot22;
                x0.n_2.a(handler4, j1.g_2.e(826901464, new PairedHandler(19, onNavigate, mutableState4), composer), null, j1.g_2.e(-1168401258, new ComposeLambda(mutableState4, 15), composer), null, BellebexScreensKt.exitDialogTitle, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1575990, 16308);
            }
            else {
                composer.startReplaceGroup(289210996);
            }
            composer.endReplaceGroup();
            // The indicator is visible exactly while volumeAdjustment holds a non-null type.
            boolean adjusting = (AdjustmentType) volumeAdjustment.getValue() != null;
            EnterTransition alphaSpec10 = o.r_2.b(null, 3);
            ExitTransition animationSpec11 = o.r_2.c(null, 3);
            float horizontalPadding = 16;
            // Padding is 16 on each side and 48 at the top. The last argument, 8, is passed to
            // a_2.q with the four sizes.
            Modifier modifier5 = androidx.compose.foundation.layout.a_2.q(a3.align(localModifier2, n1.c_2.l), horizontalPadding, 48, horizontalPadding, 0.0f, 8);
            androidx.compose.animation.a_2.b(adjusting, modifier5, alphaSpec10, animationSpec11, null, j1.g_2.e(1560053341, new ScreenLambda(4, displayMode2, brightnessAdjustment), composer), composer, 200064, 16);
            // Closes the box node opened for the player surface. Everything above that was emitted
            // since then sits inside it.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets onNavigate and hostActive after defaulting, together with the
            // original flags.
            endRestartGroup.updateScope(new VideoPlayerRestart(state, isFullscreen, onToggleFullscreen, modifier, onNavigate, hostActive, i, i2));
        }
    }

    /**
     * Takes no Composer, so it can be called from plain callbacks as well as during composition.
     */
    public static final void setCount(b1.l1_2 counter, int value) {
        counter.h(value);
    }

    /**
     * player's slot comes from h and largeSubtitles fills bits 7-9. Bit 2 of i2
     * defaults largeSubtitles to false.
     */
    public static final void PlayerView(Player player, Modifier modifier, boolean largeSubtitles, Composer composer, int i, int i2) {
        int i5;

        ob.j_2.g(player, "player");
        composer.startRestartGroup(567029216);
        int i3 = (composer.changedInstance(player) ? 4 : 2) | i;

        // Bit 2 of i2 defaults largeSubtitles, which marks its slot static (384). modifier's slot
        // (32/16) is never computed here and is taken from i.
        int keepDefault = i2 & 4;
        if (keepDefault != 0) {
            i5 = i3 | 384;
        } else {
            i5 = i3 | (composer.changed(largeSubtitles) ? 256 : 128);
        }

        // 147 covers bit 0 and the "same" bits of the three slots. Example: VideoPlayer passes 48,
        // so modifier counts as static and only player and largeSubtitles decide.
        if (composer.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            if (keepDefault != 0) {
                largeSubtitles = false;
            }

            boolean changedPlayer = composer.changedInstance(player);
            Object nextSlot = composer.rememberedValue();
            Object empty = b1.n_2.a;
            // The view factory is rebuilt for a new player instance. An equal but distinct Player
            // still gets a fresh factory.
            if (changedPlayer || nextSlot == empty) {
                nextSlot = new PlayerViewFactory(player, 0);
                composer.updateRememberedValue(nextSlot);
            }

            Function1 function14 = (Function1) nextSlot;

            Object nextSlot2 = composer.rememberedValue();
            // The release callback depends on nothing from this call, so it is created once.
            if (nextSlot2 == empty) {
                nextSlot2 = new ViewReleaser(28);

                composer.updateRememberedValue(nextSlot2);
            }
            Function1 function15 = (Function1) nextSlot2;

            // 0x380 masks largeSubtitles's slot, and 0x100 (256) means it reported a difference. The
            // binder is rebuilt when either the player or that flag changes.
            boolean changed = composer.changedInstance(player) | ((i5 & 0x380) == 0x100);
            Object nextSlot3 = composer.rememberedValue();
            if (changed || nextSlot3 == empty) {
                nextSlot3 = new PlayerViewBinder(player, largeSubtitles, 0);
                composer.updateRememberedValue(nextSlot3);
            }

            // The factory, the modifier, the release callback and the binder go to viewinterop
            // a_2.a, with flags 3120 and mask 4.
            androidx.compose.ui.viewinterop.a_2.a(function14, modifier, function15, (Function1) nextSlot3, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }


        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PlayerViewRestarter gets largeSubtitles after defaulting.
            scope.updateScope(new PlayerViewRestarter(player, modifier, largeSubtitles, i, i2));
        }
    }

    /**
     * Picks the error text for a failure, checking in order for a geo-blocked channel, a VOD
     * channel and then the failure kind. When failure is null it falls back to a generic message.
     */
    public static final String errorMessage(FailReason failure, Channel channel, Composer composer) {

        String country = (String) composer.consume(SharedStore.LOCAL);
        // This geo test must match the one in PlaybackStatus. A null country skips it, and the
        // channel then falls through to the checks below.
        if (channel != null && channel.geo && wb.t_2.X(channel.region, "ES") && country != null && !country.equals("ES")) {
            return a2.h0_2.n(composer, 2111889405, R.string.country_geo_error_title, composer, false);
        }

        // For a VOD channel, only TOKEN_FAILED on a channel with at least one "alleno" source
        // gets the bellebex text. Every other failure, including null, gets vod_err_play.
        if (channel != null && channel.tags.contains("vod")) {
            composer.startReplaceGroup(2111974655);

            // The scan stops at the first source whose kind is "alleno". Null or empty sources
            // leave alleno false.
            boolean alleno = false;
            if (channel != null) {
                List sources = channel.sources;
                if (sources != null && !sources.isEmpty()) {
                    Iterator iterator = sources.iterator();
                    while (iterator.hasNext()) {
                        if (ob.j_2.c(((Source) iterator.next()).kind, "alleno")) {
                            alleno = true;
                            break;
                        }
                    }
                }
            }

            int resId = failure == FailReason.TOKEN_FAILED && alleno ? R.string.vod_err_play_bellebex : R.string.vod_err_play;

            String message = androidx.datastore.preferences.protobuf.l1_2.J(resId, composer);
            composer.endReplaceGroup();
            return message;
        }

        composer.startReplaceGroup(2112044188);

        int i;
        // -1 marks a null failure and sends it to the generic branch. A non-null failure is mapped
        // by its ordinal through ModeSwitchMap.
        if (failure == null) {
            i = -1;
        } else {
            i = ModeSwitchMap.$SwitchMap$app$core$PlaybackFailure[failure.ordinal()];
        }

        String message;
        if (i != -1) {
            int i2;
            int localMessageId;

            // Each case opens its own group key through a2.h0_2.n, so two different failures never
            // share slots.
            switch (i) {
                case 1:
                    i2 = 483773455;
                    localMessageId = R.string.m_err_geo;
                    break;

                case 2:
                    i2 = 483775441;
                    localMessageId = R.string.m_err_token;
                    break;

                case 3:
                    i2 = 483777331;
                    localMessageId = R.string.m_err_network;
                    break;

                case 4:
                    i2 = 483779349;
                    localMessageId = R.string.m_err_no_source;
                    break;

                default:
                    // A failure whose map entry is not 1 to 4 lands here and throws instead of
                    // returning text.
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            message = a2.h0_2.n(composer, i2, localMessageId, composer, false);
        } else {
            composer.startReplaceGroup(483781101);
            // The generic text has a geo variant that is chosen from channel.geo alone, without
            // the region or country checks above.
            message = androidx.datastore.preferences.protobuf.l1_2.J(channel != null && channel.geo ? R.string.m_err_generic_geo : R.string.m_err_generic, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return message;
    }

    /**
     * Returns the tabs in the order audio, text, quality. Each tab is a Pair of a label resource
     * and its track list, kept only when it offers a real choice.
     */
    public static final ArrayList buildTrackTabs(PlaybackState2 playback) {
        ob.j_2.g(playback, "playback");
        kotlin.Pair[] args = {new kotlin.Pair(R.string.m_tracks_audio, playback.audioTracks), new kotlin.Pair(R.string.m_tracks_text, playback.textTracks), new kotlin.Pair(R.string.m_tracks_quality, playback.videoQualities)};
        Iterable $this$filter$iv = android.support.v4.media.session.b_2.K(args);

        ArrayList destination$iv$iv = new ArrayList<>();
        for (Object item : $this$filter$iv) {
            kotlin.Pair pair = (kotlin.Pair) item;
            boolean b2;
            // A tab is kept with more than one entry, except text tabs, which are kept with one.
            // Example: 1 audio, 1 text and 3 qualities keeps text and quality and drops audio,
            // while an empty text list is always dropped.
            if (((List) pair.getSecond()).size() > 1 || (((Number) pair.getFirst()).intValue() == R.string.m_tracks_text && !((Collection) pair.getSecond()).isEmpty())) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            if (b2) {
                destination$iv$iv.add(item);
            }
        }
        // An empty result makes TrackSelector draw nothing at all.
        return destination$iv$iv;
    }
}
