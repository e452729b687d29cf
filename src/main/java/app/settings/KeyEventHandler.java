package app.settings;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.Attribution;
import app.core.Channel;
import app.core.Programme;
import app.torbevo.ListViewModel;
import androidx.tv.material3.DrawerState;
import app.ui.TvIcons;
import app.ui7.ContentLambda2;
import androidx.tv.material3.DrawerValue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements nb.c_2 {
    public final int variant;
    public final Object scope;
    public final Object captured;

    public KeyEventHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.scope = obj;
        this.captured = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue, ((List) this.captured).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue2, ((List) this.captured).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue3, ((ArrayList) this.captured).get(intValue3));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue4, ((List) this.captured).get(intValue4));
            case 4:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if ((e2.a_2.a(TvIcons.toKey(keyEvent.getKeyCode()), e2.a_2.b) || e2.a_2.a(TvIcons.toKey(keyEvent.getKeyCode()), e2.a_2.w)) && !((ListViewModel) this.scope).getItems().isEmpty()) {
                    if (e2.c_2.j0(keyEvent) == 2) {
                        ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.TRUE);
                    }
                    if (e2.c_2.j0(keyEvent) == 1) {
                        if ((Boolean) ((androidx.compose.runtime.MutableState) this.captured).getValue()) {
                            ((ListViewModel) this.scope).cancelJobs();
                        }
                        ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.FALSE);
                    }
                    return true;
                }
                return false;
            case 5:
                int intValue5 = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue5, ((List) this.captured).get(intValue5));
            case 6:
                Programme programme = (Programme) obj;
                Pair pair = new Pair((Channel) this.scope, programme);
                ((androidx.compose.runtime.MutableState) this.captured).setValue(pair);
                return Unit.INSTANCE;
            case 7:
                Attribution attribution = (Attribution) obj;
                Intrinsics.checkNotNullParameter(attribution, "it");
                Map attributionMap = (Map) this.scope;
                String str = ((Channel) this.captured).epg;
                Intrinsics.checkNotNull(str);
                attributionMap.put(str, attribution);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) obj;
                Intrinsics.checkNotNullParameter(refresher, "it");
                ((Map) this.scope).put(((Channel) this.captured).id, refresher);
                return Unit.INSTANCE;
            case 9:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            case 10:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent2, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (e2.a_2.a(TvIcons.toKey(keyEvent2.getKeyCode()), e2.a_2.b) || e2.a_2.a(TvIcons.toKey(keyEvent2.getKeyCode()), e2.a_2.w)) {
                    if (e2.c_2.j0(keyEvent2) == 1) {
                        Map map = (Map) this.scope;
                        s1.s_2.b((androidx.compose.ui.focus.FocusRequester) za.w_2.w((NavigationDestination) ((ChannelViewModel) this.captured).screen.getValue(), map));
                    }
                    return true;
                }
                return false;
            case 11:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent3, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (((String) this.scope).equals("\u0000search")) {
                    return false;
                }
                int indexOf = IptvScreenKt.PRIMARY_SWATCHES.indexOf(new e2.a_2(TvIcons.toKey(keyEvent3.getKeyCode())));
                Integer num = indexOf >= 0 ? Integer.valueOf(indexOf) : null;
                Integer num2 = num;
                if (num == null) {
                    int indexOf2 = IptvScreenKt.SECONDARY_SWATCHES.indexOf(new e2.a_2(TvIcons.toKey(keyEvent3.getKeyCode())));
                    Integer num3 = indexOf2 >= 0 ? Integer.valueOf(indexOf2) : null;
                    num2 = num3;
                    if (num3 == null) {
                        return false;
                    }
                }
                int intValue6 = num2.intValue();
                // digits are collected on key down, at most four of them
                if (e2.c_2.j0(keyEvent3) == 2 && ((String) ((androidx.compose.runtime.MutableState) this.captured).getValue()).length() < 4) {
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.captured;
                    mutableState.setValue(((String) mutableState.getValue()) + intValue6);
                }
                return true;
            case 12:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            case 13:
                int intValue7 = ((Number) obj).intValue();
                return ((ValueMapper) this.scope).invoke(Integer.valueOf(intValue7), ((List) this.captured).get(intValue7));
            case 14:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            case 15:
                int intValue8 = ((Number) obj).intValue();
                return ((ContentLambda2) this.scope).invoke(intValue8, ((List) this.captured).get(intValue8));
            case 16:
                if (this.scope instanceof app.browse.BrowseRepository) {
                    // The IPTV screen (scope = its view model, captured = back pressed here): back closes the QR
                    // import, else goes one step back (series, guide, form, open list); at the root the shell has it.
                    app.browse.BrowseRepository browse = (app.browse.BrowseRepository) this.scope;
                    KeyEvent backKey = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    androidx.compose.runtime.MutableState pressed = (androidx.compose.runtime.MutableState) this.captured;
                    boolean qrOpen = browse.qrState.getValue() != null;
                    if (backKey.getKeyCode() != KeyEvent.KEYCODE_BACK || !(qrOpen || browse.canGoBack())) {
                        return false;
                    }
                    if (backKey.getAction() == KeyEvent.ACTION_DOWN) {
                        pressed.setValue(Boolean.TRUE);
                    } else if (backKey.getAction() == KeyEvent.ACTION_UP) {
                        if ((Boolean) pressed.getValue()) {
                            if (qrOpen) {
                                browse.closeQr();
                            } else {
                                browse.clearSelection();
                            }
                        }
                        pressed.setValue(Boolean.FALSE);
                    }
                    return true;
                }
                KeyEvent keyEvent4 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent4, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if ((!e2.a_2.a(TvIcons.toKey(keyEvent4.getKeyCode()), e2.a_2.b) && !e2.a_2.a(TvIcons.toKey(keyEvent4.getKeyCode()), e2.a_2.w)) || ((DrawerState) this.scope).getCurrentValue() != DrawerValue.Open) {
                    return false;
                }
                if (e2.c_2.j0(keyEvent4) == 2) {
                    ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.TRUE);
                }
                if (e2.c_2.j0(keyEvent4) == 1) {
                    if ((Boolean) ((androidx.compose.runtime.MutableState) this.captured).getValue()) {
                        ((DrawerState) this.scope).setValue(DrawerValue.Closed);
                    }
                    ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.FALSE);
                }
                return true;
            case 17:
                int intValue9 = ((Number) obj).intValue();
                return ((ValueMapper) this.scope).invoke(Integer.valueOf(intValue9), ((List) this.captured).get(intValue9));
            case 18:
                int intValue10 = ((Number) obj).intValue();
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(intValue10));
            case 19:
                return ((MultiCaseLambda) this.scope).invoke(((ArrayList) this.captured).get(((Number) obj).intValue()));
            case 20:
                return ((MultiCaseLambda) this.scope).invoke(((ArrayList) this.captured).get(((Number) obj).intValue()));
            case 21:
                return ((MultiCaseLambda) this.scope).invoke(((ArrayList) this.captured).get(((Number) obj).intValue()));
            case 22:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                ChannelGroup channelGroup = (ChannelGroup) this.captured;
                ((ChannelViewModel) this.scope).playChannel(channel, channelGroup.channels, channelGroup.key);
                return Unit.INSTANCE;
            case 23:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            case 24:
                KeyEvent keyEvent5 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent5, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if ((e2.a_2.a(TvIcons.toKey(keyEvent5.getKeyCode()), e2.a_2.b) || e2.a_2.a(TvIcons.toKey(keyEvent5.getKeyCode()), e2.a_2.w)) && ((Section) ((ChannelViewModel) this.scope).page.getValue()) != Section.MAIN) {
                    if (e2.c_2.j0(keyEvent5) == 2) {
                        ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.TRUE);
                    }
                    if (e2.c_2.j0(keyEvent5) == 1) {
                        if ((Boolean) ((androidx.compose.runtime.MutableState) this.captured).getValue()) {
                            ChannelViewModel channelViewModel = (ChannelViewModel) this.scope;
                            channelViewModel.page.setValue(Section.MAIN);
                        }
                        ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.FALSE);
                    }
                    return true;
                }
                return false;
            case 25:
                int intValue11 = ((Number) obj).intValue();
                return ((ValueMapper) this.scope).invoke(Integer.valueOf(intValue11), ((List) this.captured).get(intValue11));
            case 26:
                return ((MultiCaseLambda) this.scope).invoke(((ArrayList) this.captured).get(((Number) obj).intValue()));
            case 27:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            case 28:
                return ((MultiCaseLambda) this.scope).invoke(((List) this.captured).get(((Number) obj).intValue()));
            default:
                return ((MultiCaseLambda) this.scope).invoke(((ArrayList) this.captured).get(((Number) obj).intValue()));
        }
    }

    /** The same as invoke, under the name the app's Java calls a one-argument lambda by (nb.c_2). */
    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }
}
