package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;


import app.browse.CatalogViewModel;


import app.ui3.ComposableContent;

import composition.ComposableLambda;


import app.core.MediaType;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtilsKt;

import app.bellebex.Library;
import app.bellebex.Show;

import app.defaults.EmptyLists;
import app.defaults.MapsKt;



import app.iptv2.AppHelpers;


import app.iptv.IptvContent;
import app.iptv.IptvList;
import app.iptv.PlaylistSource;
import app.iptv.Season;
import app.iptv.SeriesItem;
import app.iptv.VodGroup;
import app.iptv.VodItem;

import app.ui6.LambdaDispatch;
import app.ui6.ListGetAction;
import app.ui6.VodPosition;


import app.torbevo.ListViewModel;


import app.media.session.MediaSessionHolder;






import app.ui.screens.ScreenLambda;


import app.settings.ChannelViewModel;
import app.settings.FocusTarget;
import app.settings.IndexAccessor;
import app.settings.ItemContent;
import app.settings.KeyEventHandler;
import app.settings.NavigationDestination;
import app.settings.Poster;


import app.ui.DisposableAction;

import app.ui7.BellebexScreensKt;
import app.ui7.ItemAccessor;
import app.ui7.SubmitRequestCoroutine;
import app.ui7.UpdatedTimeLabel;

import app.vod.SourceErrorReason;
import app.vod.TraktWatched;
import app.vod.VodCatalog;
import app.vod.VodDownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import app.carretera.LifecycleVisibilityObserver;
import app.carretera.WebMessagePoster;

/**
 * One Function1 that carries several unrelated behaviours, chosen by switchId, with up to four
 * captured values in first to fourth. Each case casts those slots back to its own types, so a
 * constructor call must store values in the slot order that its case expects, or the cast fails at
 * run time.
 */
public final class MultiLambda implements Function1 {
    public final int switchId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    /**
     * switchId picks the case in invoke. Any value without a case of its own, including values
     * outside 0 to 17, runs the default branch.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }


    @Override
    public final Object invoke(Object obj) {
        boolean hasServer;
        long packed;
        switch (this.switchId) {
            case 3:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Lifecycle lifecycle = (Lifecycle) this.first;
                MutableState webViewState = (MutableState) this.second;
                WebMessagePoster webMessagePoster = (WebMessagePoster) this.third;
                Function0 function0 = (Function0) this.fourth;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The WebView is read from the state once, when the effect starts, so the observer
                // holds that instance.
                WebView webView = (WebView) webViewState.getValue();
                LifecycleVisibilityObserver lifecycleVisibilityObserver = new LifecycleVisibilityObserver(webView, webMessagePoster, function0);
                lifecycle.addObserver(lifecycleVisibilityObserver);
                // The returned action is given the same lifecycle and observer instance that were
                // registered above.
                return new DisposableAction(3, lifecycle, lifecycleVisibilityObserver);
            case 8:
                final Function0 onChange = (Function0) this.first;
                final Function1 seekCallback = (Function1) this.second;
                VodPosition vodPosition = (VodPosition) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                float floatValue = ((Float) obj).floatValue();
                // The slider state and onChange are updated even when there is no seek callback.
                mutableState3.setValue(Float.valueOf(floatValue));
                onChange.invoke();
                if (seekCallback != null) {
                    // The seek target is the fraction times the duration, truncated. For example,
                    // 0.25 × 3,600,000 ms gives 900,000 ms.
                    seekCallback.invoke(Long.valueOf((long) (floatValue * vodPosition.durationMs)));
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("MultiLambda kind " + this.switchId + " waits in MultiLambdaPendingCases.java.txt");
        }
    }
}
