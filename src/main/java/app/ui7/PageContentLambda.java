/*
 * Groups several small callbacks into one class. The constructor stores a selector and two
 * captured values, and a(...) switches on the selector, casts the captures and the single argument
 * to the types that branch expects, and runs that branch's body. Branches 1 and 9 act on a player
 * or view model and return a shared unit value. Branch 8 registers an observer, and branches 14
 * and 16 return a provider lookup.
 */
package app.ui7;

import android.view.View;

import addons2.AddonInfo;
import addons2.AddonRepo;
import app.browse.CatalogViewModel;
import app.browse.Confirm;
import app.browse.Failed;
import app.browse.PageState;
import app.browse.Repo;
import app.core.Channel;
import app.core.TrackOption;
import app.update.SettingsRepository;
import app.playback.PlayerController;
import app.settings.ChannelViewModel;
import app.settings.ErrorMessageItem;
import app.settings.ItemContent;
import app.settings.KeyEventHandler;
import app.settings.MultiCaseLambda;
import app.settings.Posters;
import app.settings.TvScreens;
import app.di.PlayerHolder;
import app.ui.screens.ScreenLambda;
import app.ui6.LambdaDispatch;
import app.ui6.LifecycleBinder;
import app.ui6.ListGetAction;
import app.iptv.Utils;
import app.vod.CatalogSource2;
import app.vod.Credentials;
import app.vod.MediaServers;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodServer;
import app.vod.VodTitle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class PageContentLambda implements nb.c_2 {
   /**
    * Picks the branch in a(...). Only 1, 8, 9, 14 and 16 have bodies.
    */
   public final int kind;
   /**
    * The expected types of first and second depend on kind. A mismatched pairing fails with
    * ClassCastException at the casts in a(...).
    */
   public final Object first;
   public final Object second;

   public PageContentLambda(int argSelector, Object argCapture1, Object argCapture2) {
      this.kind = argSelector;
      this.first = argCapture1;
      this.second = argCapture2;
   }

   @Override
   public final Object a(Object arg) {
      Object unit = ya.x_2.a;
      // Each kind selects one of the grouped lambda bodies below.
      switch (this.kind) {
         case 1: {
            PlayerHolder holder = (PlayerHolder) first;
            b1.l1_2 counter = (b1.l1_2) second;
            TrackOption track = (TrackOption) arg;
            ob.j_2.g(track, "it");
            ((PlayerController) holder.player).selectTrack(track);
            // Adds one to the counter after each track selection, so 4 becomes 5.
            PlaybackCounterKt.setCount(counter, counter.g() + 1);
            return unit;
         }
         case 8: {
            androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) first;
            ChannelViewModel viewModel = (ChannelViewModel) second;
            ob.j_2.g((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
            // The observer wraps the captured view model and is added to the lifecycle before
            // returning. The returned object is built from both the lifecycle and that same
            // observer.
            LifecycleBinder observer = new LifecycleBinder(1, viewModel);
            lifecycle.addObserver(observer);
            return new b0.b1_2(12, lifecycle, observer);
         }
         case 9: {
            ChannelViewModel viewModel = (ChannelViewModel) first;
            androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) second;
            Channel channel = (Channel) arg;
            ob.j_2.g(channel, "channel");
            // Clears the visibility flag before the view model switches to the chosen channel.
            visible.setValue(Boolean.FALSE);
            viewModel.clearAndPlay(channel);
            return unit;
         }
         case 14: {
            Credentials creds = (Credentials) first;
            VodRef ref = (VodRef) second;
            CatalogSource2 provider = (CatalogSource2) arg;
            // Looks the title up by the ref's id with the captured credentials and returns the
            // provider's result unchanged.
            return provider.findTitle(creds, ref.id);
         }
         case 16: {
            VodTitle title = (VodTitle) first;
            Integer page = (Integer) second;
            CatalogSource2 provider = (CatalogSource2) arg;
            String titleId = title.id;
            // The page is a boxed Integer that is passed through as is, together with the captured
            // title's id.
            return provider.listByPage(page, titleId);
         }
         default:
             throw new UnsupportedOperationException("PageContentLambda kind " + this.kind + " waits in PageContentLambdaPendingCases.java.txt");
      }
   }
}
