/*
 * Measures and places children for three layouts chosen by kind. Kind 0 takes the full maximum
 * constraints and leaves placement to a SwitchLambda built over the children. Kind 1 lays out a
 * slider: it finds and measures the thumb, then finds the track and measures it with the thumb's
 * size removed along the orientation, computes both positions and records the size in the
 * SliderState. Any other kind measures an optional text child inside a field of minimum height and
 * places it with its baselines.
 */
package app.misc;

import java.util.List;

import app.defaults.ArrayUtils;
import app.defaults.EmptyMap;
import errors.ErrorReporter;
import app.json.UnknownJsonError;
import kotlin.jvm.functions.Function2;
import gestures.Orientation;
import app.iptv2.AppHelpers;
import kotlin.jvm.internal.Ref.IntRef;
import intrinsics.Intrinsics;
import app.dispatch.SwitchLambda;
import layout.Baselines;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import material.FieldMetrics;
import material.LabelPlacement;
import material.SliderLines;
import material.SliderPart;
import material.SliderPlacement;
import material.SliderState;
import metrics.ConstraintsOps;
import metrics.ConstraintsValue;

public final class SliderMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Object target;

    public SliderMeasurePolicy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // layout.MeasurePolicy
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (this.kind) {
            case 0: {
                return scope.layout(ConstraintsValue.maxWidth(constraints), ConstraintsValue.maxHeight(constraints), EmptyMap.INSTANCE, new SwitchLambda(8, list, this));
            }
            case 1: {
                SliderState sliderState = (SliderState) this.target;
                float[] ticks = sliderState.tickFractions;
                Orientation orientation = sliderState.orientation;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Measurable thumbMeasurable = (Measurable) list.get(i);
                    // The first child matching SliderPart.THUMB is measured with the incoming
                    // constraints unchanged, before the track is searched for.
                    if (androidx.compose.ui.layout.a_2.a(thumbMeasurable) == SliderPart.THUMB) {
                        Placeable thumb = thumbMeasurable.measure(constraints);
                        int trackCount = list.size();
                        for (int j = 0; j < trackCount; j++) {
                            Measurable trackMeasurable = (Measurable) list.get(j);
                            if (androidx.compose.ui.layout.a_2.a(trackMeasurable) == SliderPart.TRACK) {
                                Orientation vertical = Orientation.Vertical;
                                Placeable track;
                                // The track's constraints are shrunk by the thumb's height
                                // (vertical) or width (horizontal), because the layout's length
                                // along the slider is thumb size plus track size and must stay
                                // within the incoming maximum.
                                if (orientation == vertical) {
                                    track = trackMeasurable.measure(ConstraintsValue.copy(ConstraintsOps.offset(0, -thumb.height, 1, constraints), 0, 0, 0, 0, 14));
                                } else {
                                    track = trackMeasurable.measure(ConstraintsValue.copy(ConstraintsOps.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                }
                                // thumbY is handed to SliderPlacement as an IntRef, not as a plain
                                // int.
                                IntRef thumbY = new IntRef();
                                float fraction = sliderState.fraction();
                                if (!Intrinsics.floatEquals(fraction, ArrayUtils.first(ticks))) {
                                    Intrinsics.floatEquals(fraction, ArrayUtils.last(ticks));
                                }
                                track.get(SliderLines.THUMB_CENTER);
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                // In the vertical case, thumb and track are centred across the
                                // width and the track starts half a thumb down, so a thumb whose
                                // top sits at fraction of the track height has its centre on that
                                // point of the track. With a 20x20 thumb, a 4x200 track and
                                // fraction 0.25, this gives width 20, height 220, trackX 8, trackY
                                // 10, thumbX 0 and thumbY 50.
                                if (orientation == vertical) {
                                    width = Math.max(track.width, thumb.width);
                                    int thumbHeight = thumb.height;
                                    int trackHeight = track.height;
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - track.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumb.width) / 2;
                                    thumbY.element = AppHelpers.roundFloatToInt(trackHeight * fraction);
                                } else {
                                    width = thumb.width + track.width;
                                    height = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (height - track.height) / 2;
                                    thumbX = AppHelpers.roundFloatToInt(track.width * fraction);
                                    thumbY.element = (height - thumb.height) / 2;
                                }
                                // The measured size is written into the state on every pass that
                                // finds both parts.
                                sliderState.layoutWidth.setIntValue(width);
                                sliderState.layoutHeight.setIntValue(height);
                                SliderPlacement sliderPlacement = new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY);
                                return scope.layout(width, height, EmptyMap.INSTANCE, sliderPlacement);
                            }
                        }
                        // Reached when a thumb exists but no child matches SliderPart.TRACK; the
                        // thumb has already been measured by then.
                        ErrorReporter.report("Collection contains no element matching the predicate.");
                        throw new UnknownJsonError();
                    }
                }
                // Reached when no child matches SliderPart.THUMB, including when the child list is
                // empty.
                ErrorReporter.report("Collection contains no element matching the predicate.");
                throw new UnknownJsonError();
            }
            default: {
                Placeable textPlaceable;
                // target is read as a Function2 only to test for null; when it is null, no child
                // is searched for and the field is laid out with width 0 and no baselines.
                if ((Function2) this.target != null) {
                    int size = list.size();
                    int i = 0;
                    while (true) {
                        // With target set, a child matching "text" must exist, and running off the
                        // end of the list reports and throws.
                        if (i >= size) {
                            ErrorReporter.report("Collection contains no element matching the predicate.");
                            throw new UnknownJsonError();
                        }
                        Measurable measurable = (Measurable) list.get(i);
                        if (Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a(measurable), "text")) {
                            textPlaceable = measurable.measure(ConstraintsValue.copy(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                        i++;
                    }
                } else {
                    textPlaceable = null;
                }
                int width = Math.max(textPlaceable != null ? textPlaceable.width : 0, 0);
                int minHeight = scope.roundToPx(FieldMetrics.MIN_HEIGHT);
                int contentHeight = 0 + (textPlaceable != null ? textPlaceable.height : 0);
                // The height is the larger of MIN_HEIGHT and CONTENT_PADDING plus the text height,
                // both in pixels. If these come to 56 and 16, a 20-pixel text gives 56 and a
                // 48-pixel text gives 64.
                int height = Math.max(minHeight, scope.toIntPx(FieldMetrics.CONTENT_PADDING) + contentHeight);
                Integer firstBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.get(Baselines.FIRST)) : null;
                Integer lastBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.get(Baselines.LAST)) : null;
                LabelPlacement labelPlacement = new LabelPlacement(textPlaceable, null, scope, width, height, firstBaseline, lastBaseline);
                return scope.layout(width, height, EmptyMap.INSTANCE, labelPlacement);
            }
        }
    }
}
