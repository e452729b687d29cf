package b1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.core.Channel;
import app.ui7.PlaybackViewModel;
import kotlin.Unit;

/**
 * Click actions of the app holding three values, chosen by kind. Kind 4 opens the installed edition. Kind 5 plays a channel row of the phone
 * channel list; kind 7 unlocks the player (the
 * lock overlay goes, the controls come back and the interaction is counted); kind 8 adds the
 * player's channel to the favourites or removes it, and counts the interaction; kind 14 is the TV player's multiview button.
 * Kinds 11, 12 and 13 are the IPTV screen's guide chip, content tabs and Refresh.
 * Kind 15 is the TV settings' clear-cache row: the app's cache folder is emptied off the main thread, then the channel lists load again.
 */
public final class o_2 implements nb.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 5: {
                // A channel row of the phone's channel list: play the channel with its section's list as the zapping list.
                ((PlaybackViewModel) first).selectChannel((Channel) second, (java.util.List) third);
                break;
            }
            case 4: {
                // The installed edition's Open button (app.ui3.ComposableContent kind 0): the edition starts from its
                // launch intent (or its TV launcher intent), and the dialog is dismissed (third = its dismissed state).
                android.content.Context context = (android.content.Context) first;
                String pkg = ((app.update.Installed) second).pkg;
                android.content.pm.PackageManager pm = context.getPackageManager();
                android.content.Intent launch = pm.getLaunchIntentForPackage(pkg);
                if (launch == null) launch = pm.getLeanbackLaunchIntentForPackage(pkg);
                if (launch != null) context.startActivity(launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                ((MutableState) third).setValue(Boolean.TRUE);
                break;
            }
            case 6: {
                // An option of the phone player's track menu (app.ui3.ComposableContent kind 5): it is
                // chosen (first = the choice callback, second = the option) and the menu closes (third = its expanded state).
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                ((MutableState) third).setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableState) second).setValue(Boolean.TRUE);
                MutableIntState counter = (MutableIntState) third;
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            case 14: {
                // The TV player's multiview button (TvPlayerScreens.PlayerOverlay): behind the premium extras check
                // (third = the extras-unlocked state). Unlocked, the tracks panel (second) closes and the grid opens;
                // locked, nothing happens (the panel says multiview needs premium).
                if ((Boolean) ((androidx.compose.runtime.State) third).getValue()) {
                    ((MutableState) second).setValue(Boolean.FALSE);
                    ((app.settings.ChannelViewModel) first).openMultiview();
                }
                break;
            }
            case 11: {
                // The IPTV screen's guide chip (IptvScreenKt.PlaylistScreen): the XMLTV guide opens only with the
                // premium extras (third = the extras-unlocked state); locked, nothing opens and the controller (second) shows
                // the guide's locked notice, as the phone's chip does (IptvScreens.guideEntry's GuideOpenAction).
                if ((Boolean) ((androidx.compose.runtime.State) third).getValue()) {
                    ((app.browse.BrowseRepository) first).guideOpen.setValue(Boolean.TRUE);
                } else {
                    ((app.settings.ChannelViewModel) second).showMessage(tv.ixdelio.app.R.string.iptv_guide_locked_notice);
                }
                break;
            }
            case 12: {
                // An IPTV content tab (Live, Movies, Series): it is chosen, and the chosen tab's content does not
                // take the focus from the tabs (third = the screen's auto-focus state).
                ((app.browse.BrowseRepository) first).category.setValue((app.browse.CategoryTab) second);
                ((MutableState) third).setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                // The IPTV header's Refresh: the list loads again, and its rows do not take the focus from Refresh.
                ((app.browse.BrowseRepository) first).reload();
                ((MutableState) third).setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                app.di.PlayerHolder holder = (app.di.PlayerHolder) third;
                app.settings.ChannelViewModel viewModel = (app.settings.ChannelViewModel) second;
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) first, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                            java.io.File[] files = holder.context.getCacheDir().listFiles();
                            if (files != null) {
                                for (java.io.File file : files) kotlin.io.FilesKt.deleteRecursively(file);
                            }
                            viewModel.refresh();
                            return Unit.INSTANCE;
                        });
                break;
            }
            default: {
                ((PlaybackViewModel) first).loadChannelById(((Channel) second).id);
                MutableIntState counter = (MutableIntState) third;
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
