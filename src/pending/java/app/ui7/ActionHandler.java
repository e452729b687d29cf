package app.ui7;

import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.pager.PagerAction;
import app.state.ComposeState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.ui.EffectDisposer;
import app.ui5.LambdaDispatcher;
import app.vod.TraktSyncManager;
import app.vod.WatchedEpisodesJsonWriter;
import app.vod.WatchedItem;
import androidx.compose.ui.layout.Placeable;
import k2.PlacementScope;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import ob.Intrinsics;
import qc.InsetsController;
import u2.AccessibilityAction;
import u2.SemanticsActionKeys;
import u2.SemanticsActions;
import u2.SemanticsBuilder;
import u2.SemanticsProperties;
import u2.SemanticsPropertyKey;
import kotlin.reflect.KProperty;
import x0.PopupState;
import ya.Unit;
import zc.CompatHelpers;

/**
 * One Function1 with several behaviours picked by variant. What arg1, arg2 and flag hold depends
 * on the variant, and each case casts them to the types it expects.
 */
public final class ActionHandler implements Function1 {
    public final int variant;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;

    /**
     * Both constructors set the same four fields; they differ only in parameter order.
     */
    public ActionHandler(Object arg1, boolean flag, Object arg2, int i) {
        this.variant = i;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The content description is always set. The state description is added only when flag
            // is true, and it comes from arg2.
            case 0:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                Intrinsics.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                String str = (String) this.arg1;
                SemanticsProperties.setContentDescription(semanticsBuilder, str);
                if (this.flag) {
                    SemanticsPropertyKey stateDescriptionKey = SemanticsActions.stateDescription;
                    KProperty property = SemanticsProperties.delegatedProperties[0];
                    stateDescriptionKey.setValue(semanticsBuilder, (String) this.arg2);
                }
                return Unit.INSTANCE;
            case 1:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // A detector is kept only when flag is true and the sensor can report orientation.
                // Otherwise null reaches the disposer and nothing is enabled.
                OrientationDetector orientationDetector = null;
                if (this.flag) {
                    OrientationDetector orientationDetector2 = new OrientationDetector((Context) this.arg1, (MutableState) this.arg2);
                    if (orientationDetector2.canDetectOrientation()) {
                        orientationDetector = orientationDetector2;
                    }
                }
                if (orientationDetector != null) {
                    orientationDetector.enable();
                }
                return new EffectDisposer(14, orientationDetector);
            case 2:
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                Window window = (Window) this.arg1;
                // With no window there is no controller, so bars are not hidden. The flag is still
                // passed on to the dispose action.
                InsetsController insetsController = window != null ? new InsetsController(window, (View) this.arg2) : null;
                boolean z = this.flag;
                if (z && insetsController != null) {
                    CompatHelpers impl = (CompatHelpers) insetsController.impl;
                    impl.hideSystemBars();
                    impl.setImmersiveBehavior();
                }
                return new DisposeAction(1, insetsController, z);
            case 3:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(arrayBuilder, "$this$putJsonArray");
                // Emits one JSON object per watched item, in list order.
                Iterator it = ((ArrayList) this.arg1).iterator();
                while (it.hasNext()) {
                    WatchedItem watchedItem = (WatchedItem) it.next();
                    JsonObjectBuilder itemBuilder = new JsonObjectBuilder();
                    CompatHelpers.putJsonObject(itemBuilder, "ids", new LambdaDispatcher(27, watchedItem));
                    // When flag is true, watched_at is left out of every item.
                    if (!this.flag) {
                        CompatHelpers.put(itemBuilder, "watched_at", TraktSyncManager.watchedAt((TraktSyncManager) this.arg2, watchedItem));
                    }
                    JsonObject itemJson = itemBuilder.build();
                    arrayBuilder.content.add(itemJson);
                }
                return Unit.INSTANCE;
            case 4:
                JsonArrayBuilder arrayBuilder2 = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(arrayBuilder2, "$this$putJsonArray");
                // Keys are numeric ids written under "trakt". LinkedHashMap keeps insertion order,
                // so shows appear in that order.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.arg1).entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    List list = (List) entry.getValue();
                    JsonObjectBuilder showBuilder = new JsonObjectBuilder();
                    JsonObjectBuilder idsBuilder = new JsonObjectBuilder();
                    CompatHelpers.put(idsBuilder, "trakt", longValue);
                    showBuilder.put("ids", idsBuilder.build());
                    // Seasons for a show come from its list, with the same flag and manager passed
                    // through.
                    CompatHelpers.putJsonArray(showBuilder, "seasons", new WatchedEpisodesJsonWriter(list, this.flag, (TraktSyncManager) this.arg2, 1));
                    JsonObject showJson = showBuilder.build();
                    arrayBuilder2.content.add(showJson);
                }
                return Unit.INSTANCE;
            case 5:
                PlacementScope placementScope = (PlacementScope) obj;
                ComposeState composeState = (ComposeState) this.arg1;
                // The vertical offset is the state value, plus 5 when flag is true. For example,
                // 12 becomes 17.
                placementScope.place((Placeable) this.arg2, 0, 0, ((Number) composeState.getValue()).floatValue() + (this.flag ? 5.0f : 0.0f));
                return Unit.INSTANCE;
            default:
                SemanticsBuilder semanticsBuilder2 = (SemanticsBuilder) obj;
                String str2 = (String) this.arg1;
                PopupState popupState = (PopupState) this.arg2;
                // The live region is set only when flag is true. The dismiss action and pane title
                // are always set.
                if (this.flag) {
                    SemanticsProperties.setLiveRegion(semanticsBuilder2, 0);
                }
                PagerAction dismissAction = new PagerAction(13, popupState);
                KProperty[] properties = SemanticsProperties.delegatedProperties;
                semanticsBuilder2.set(SemanticsActionKeys.dismiss, new AccessibilityAction(null, dismissAction));
                SemanticsProperties.setPaneTitle(semanticsBuilder2, str2);
                return Unit.INSTANCE;
        }
    }

    public ActionHandler(boolean flag, Object arg1, Object arg2, int i) {
        this.variant = i;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
