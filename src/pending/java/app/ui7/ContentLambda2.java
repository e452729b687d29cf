package app.ui7;

import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;

import app.checks.Checks;
import app.colors.Colors;
import app.colors.SolidBrush;
import app.core.Match;
import app.core.UnitValue;
import app.bellebex.MagnetEntry;
import app.bellebex.Show;
import app.bellebex.Video;
import app.functions.Action2;
import app.iptv2.AppHelpers;
import app.iptv2.Channel;
import app.material.IconView;
import app.material.MaterialText;
import app.paths.PathStart;
import app.settings.ChannelRow;
import app.settings.TvScreens;
import app.state.ComposerUtils;
import app.state.UiComposer;
import app.ui6.ThemeColorsKt;
import app.tvwidgets.CaptionKt;
import app.ui.TvIcons;
import app.ui.compose.TvTypography;
import app.tvwidgets.TvTypographyLocal;
import app.ui.BaseModifier;
import app.values.UiValues;
import app.dispatch2.IconVector;
import app.dispatch2.ImageVectorBuilder;
import app.vector.PathDefaults;
import app.vector.VectorPathBuilder;

import tv.ixdelio.app.R;

/** Small composable blocks and list key selectors, chosen by {@link #kind}. */
public final class ContentLambda2 implements Action2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value
     * falls to the channel key selector rather than failing.
     */
    public final int kind;

    public ContentLambda2(int kind) {
        this.kind = kind;
    }

    /**
     * For kinds 22 to 28 and the default, the arguments are an item index and the item, and the
     * result is that item's key. For all other kinds, the arguments are the composer and the
     * changed-flags int, and the result is UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            // The first argument is the index and is unused, but it is still cast to Integer, so
            // passing anything else throws ClassCastException.
            default: {
                ((Integer) composerObj).intValue();
                Channel channel = (Channel) changedObj;
                // A null item fails here, reporting the parameter name "l", before the id is read.
                Checks.checkNotNullParameter(channel, "l");
                return channel.id;
            }
            case 28: {
                ((Integer) composerObj).intValue();
                Video video = (Video) changedObj;
                Checks.checkNotNullParameter(video, "v");
                return video.id;
            }
            case 27: {
                ((Integer) composerObj).intValue();
                MagnetEntry magnetEntry = (MagnetEntry) changedObj;
                Checks.checkNotNullParameter(magnetEntry, "m");
                return magnetEntry.id;
            }
            case 26: {
                ((Integer) composerObj).intValue();
                Match match = (Match) changedObj;
                Checks.checkNotNullParameter(match, "s");
                // The key is the string form of value, so two matches with equal values get the
                // same key. A null value throws NullPointerException.
                return match.value.toString();
            }
            case 25: {
                ((Integer) composerObj).intValue();
                Show show = (Show) changedObj;
                Checks.checkNotNullParameter(show, "s");
                return show.id;
            }
            // This is the same selector as kind 28; both key a video by its id.
            case 24: {
                ((Integer) composerObj).intValue();
                Video video = (Video) changedObj;
                Checks.checkNotNullParameter(video, "v");
                return video.id;
            }
            case 23: {
                ((Integer) composerObj).intValue();
                String code = (String) changedObj;
                Checks.checkNotNullParameter(code, "c");
                // The code string is its own key, so a list holding the same code twice yields
                // duplicate keys.
                return code;
            }
            case 22: {
                ((Integer) composerObj).intValue();
                ChannelRow channelRow = (ChannelRow) changedObj;
                Checks.checkNotNullParameter(channelRow, "r");
                return channelRow.id;
            }
            case 21: {
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming changed flags are only cast, never forwarded. They are replaced by
                // updateChangedFlags(1).
                TvScreens.AccountScreen(ComposerUtils.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                // When the low two bits equal 2, the second argument is false. If shouldExecute
                // then declines, the group is skipped rather than redrawn. Kinds 6 to 20 share
                // this shape and differ only in the string resource and arguments.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.comfort_boost, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.comfort_big_subtitles_help, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.comfort_big_subtitles, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.tv_settings_clear_cache_help, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.tv_settings_clear_cache, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.tv_settings_software_decoder_help, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.tv_settings_software_decoder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.tv_settings_press_to_change, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.comfort_boost_help, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.multiview_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The default mask 131062 is 131070 minus 8, which clears bit 3. That makes
                    // the fourth argument, the 14sp size, take effect instead of its default. The
                    // flags value 3072 goes with that supplied argument.
                    CaptionKt.Caption(l1_2.J(R.string.tv_key_clear, composer), null, 0L, UiValues.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.iptv_refresh, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.iptv_guide_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.iptv_form_xtream, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CaptionKt.Caption(l1_2.J(R.string.iptv_form_m3u, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The check icon and the caption below both read the theme's success color, so
                    // they stay in the same color.
                    IconVector checkIcon = AppHelpers.getCheckIcon();
                    long color = ThemeColorsKt.getTheme().success;
                    TvIcons.TvIcon(checkIcon, null, d_2.l(BaseModifier.INSTANCE, 72), color, composer, 432, 0);
                    // The mask 65530 clears bit 2, so the success color passed third is used
                    // rather than defaulted.
                    CaptionKt.Caption(l1_2.J(R.string.account_synced, composer), null, ThemeColorsKt.getTheme().success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(TvTypographyLocal.local)).labelStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                // As in kind 21, the incoming flags are dropped and replaced by
                // updateChangedFlags(1).
                BellebexScreensKt.bellebexListEmpty(ComposerUtils.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                BellebexScreensKt.applyWindowEffect(ComposerUtils.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconView.Icon(UiValues.leadingIcon(), null, null, ThemeColorsKt.getTheme().hint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MaterialText.Text(l1_2.J(R.string.m_search_hint, composer), null, ThemeColorsKt.getTheme().hint, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The microphone icon is built once and cached.
                    IconVector vector = android.support.v4.media.session.b_2.g;
                    // A null static field means this is the first use. The built vector is stored
                    // back, so later compositions reuse it instead of rebuilding the path.
                    if (vector == null) {
                        // Viewport and size are both 24 by 24, so the path coordinates below are
                        // in the icon's own units.
                        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = PathDefaults.defaultFillType;
                        final SolidBrush brush = new SolidBrush(Colors.black);
                        final VectorPathBuilder pathBuilder = PathStart.startPath(12.0f, 14.0f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.lineTo(15.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        // Each subpath is closed before the next starts. Dropping a close() would
                        // leave an open outline for the fill.
                        pathBuilder.close();
                        pathBuilder.moveTo(17.91f, 11.0f);
                        pathBuilder.curveToRelative(-0.49f, 0.0f, -0.9f, 0.36f, -0.98f, 0.85f);
                        pathBuilder.curveTo(16.52f, 14.2f, 14.47f, 16.0f, 12.0f, 16.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.52f, -1.8f, -4.93f, -4.15f);
                        pathBuilder.curveToRelative(-0.08f, -0.49f, -0.49f, -0.85f, -0.98f, -0.85f);
                        pathBuilder.curveToRelative(-0.61f, 0.0f, -1.09f, 0.54f, -1.0f, 1.14f);
                        pathBuilder.curveToRelative(0.49f, 3.0f, 2.89f, 5.35f, 5.91f, 5.78f);
                        pathBuilder.lineTo(11.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-2.08f);
                        pathBuilder.curveToRelative(3.02f, -0.43f, 5.42f, -2.78f, 5.91f, -5.78f);
                        pathBuilder.curveToRelative(0.1f, -0.6f, -0.39f, -1.14f, -1.0f, -1.14f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, brush);
                        vector = imageVectorBuilder.build();
                        android.support.v4.media.session.b_2.g = vector;
                    }
                    // (0 | 384) << 6 is 24576, and 24576 & 896 is 0, so the flags argument
                    // evaluates to 0.
                    IconView.Icon(vector, l1_2.J(R.string.tv_search_voice, composer), null, 0L, composer, (((0 | 384) << 6) | 0) & 896, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The first argument is ignored. This builds the same object as the one-argument constructor.
     */
    public ContentLambda2(int unused, int kind) {
        this.kind = kind;
    }
}
