/*
 * Turns each player-screen key event into changes on a ChannelViewModel, its Zapper, the
 * PlayerController from the PlayerHolder and several Compose state holders, and returns whether
 * the event was consumed. Control splits first on menuVisible. While the menu shows, only the keys
 * compared against e2.a_2.b, w and z are consumed, and other events pass on. Otherwise a session
 * playback status diverts some keys, digits build a channel number stamped with clock time, and
 * the remaining handled keys zap, seek, toggle the banner, open the menu or pick subtitles.
 * backHeld and centerHeld carry state from type-2 events to later events of the same key, as
 * reported by e2.c_2.j0.
 */
package app.settings;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;

import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.ChannelLookupResult;
import app.core.MediaType;
import app.core.NotFoundResult;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.TrackOption;
import app.core.FailureReason;
import app.core.Zapper;
import app.di.PlayerHolder;
import app.playback.PlayerController;
import app.ui6.PlayerUiUtils;
import app.update.DelegatingFunction;
import app.vod.PlaybackTracker;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tv.ixdelio.app.R;

// Handles remote key events on the TV player: menu dismissal, channel number entry,
// zapping, seeking and subtitle toggling. Returns whether the event was consumed.
public final class TvPlayerKeyHandler extends ob.h_2 implements Function1 {
   public final ChannelViewModel controller;
   public final Zapper zapper;
   /**
    * Gates every seek path. When false, g and h only show the banner, and the center key never
    * toggles play or pause.
    */
   public final boolean seekable;
   public final PlayerHolder appGraph;
   public final Channel channel;
   /**
    * Its callback supplies the time stored in the Zapper together with each typed digit.
    */
   public final TimeoutConfig clock;
   /**
    * True while the player menu is open and read first to pick the branch. A held center key, the
    * z key and subtitle handling set it; the dismissal keys clear it.
    */
   public final MutableState menuVisible;
   /**
    * Set by a type-2 event on a dismissal key while the menu shows. The menu closes only on a
    * later event of another type while this is still true, and then it is cleared.
    */
   public final MutableState backHeld;
   /**
    * Set when a type-2 center event repeats, which also opens the menu. While it is true, the next
    * non-type-2 center event only clears it, so a long hold never also runs the ordinary center
    * action.
    */
   public final MutableState centerHeld;
   public final State playbackState;
   /**
    * infoVisible and infoCounter are passed together to showBanner, and infoVisible to
    * isBannerVisible. infoVisible is also set to false directly to hide the banner.
    */
   public final MutableState infoVisible;
   public final MutableIntState infoCounter;

   public TvPlayerKeyHandler(ChannelViewModel controller, Zapper zapper, boolean seekable, PlayerHolder appGraph, Channel channel, TimeoutConfig clock, MutableState menuVisible, MutableState backHeld, MutableState centerHeld, State playbackState, MutableState infoVisible, MutableIntState infoCounter) {
      super(1, TvPlayerScreens.class, "onKey", "TvPlayerScreen$onKey(Ltv/ixdelio/app/ui/tv/TvController;Ltv/ixdelio/app/core/Zapper;ZLtv/ixdelio/app/core/AppGraph;Ltv/ixdelio/app/core/Channel;Ltv/ixdelio/app/ui/tv/TvClock;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroid/view/KeyEvent;)Z", 0);
      this.controller = controller;
      this.zapper = zapper;
      this.seekable = seekable;
      this.appGraph = appGraph;
      this.channel = channel;
      this.clock = clock;
      this.menuVisible = menuVisible;
      this.backHeld = backHeld;
      this.centerHeld = centerHeld;
      this.playbackState = playbackState;
      this.infoVisible = infoVisible;
      this.infoCounter = infoCounter;
   }

   @Override
   public final Object invoke(Object event) {
      // The Compose key event is unwrapped to Android's KeyEvent so getKeyCode and getRepeatCount
      // can be read. Each key comparison below uses ud.b_2.d of that code.
      KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
      Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-p0$0");
      Zapper zapper = this.zapper;
      // Every branch below tests this one snapshot of the typed digits. Changes reach the
      // controller only through applyPlaybackState with a new Zapper.
      String digits = zapper.digits;
      PlayerController player = appGraph.player;
      MutableState menuVisible = this.menuVisible;
      boolean menuShown = (Boolean) menuVisible.getValue();
      MutableState centerHeld = this.centerHeld;
      boolean handled;
      // Leaving this block with break consumed reaches the final return true, so break means
      // handled. Running off its end returns false instead.
      consumed: {
         if (menuShown) {
            if (e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.b) || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.w)
                  || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.z)) {
               int type = e2.c_2.j0(keyEvent);
               MutableState backHeld = this.backHeld;
               // Type 2 only records backHeld. An event of another type closes the menu only when
               // backHeld was already true; otherwise that event is swallowed with no change.
               if (type == 2) {
                  backHeld.setValue(Boolean.TRUE);
               } else {
                  if (!(Boolean) backHeld.getValue()) {
                     break consumed;
                  }
                  Boolean off = Boolean.FALSE;
                  menuVisible.setValue(off);
                  backHeld.setValue(off);
               }
               handled = true;
               return handled;
            }
            // Inside the menu the center key is never consumed. A type-1 event only clears
            // centerHeld, resetting it after the hold that opened the menu.
            if (TvScreens.isHighlightedColor(ud.b_2.d(keyEvent.getKeyCode())) && e2.c_2.j0(keyEvent) == 1) {
               centerHeld.setValue(Boolean.FALSE);
            }
         } else {
            long key = ud.b_2.d(keyEvent.getKeyCode());
            ChannelViewModel controller = this.controller;
            CatalogViewModel session = controller.playerSession;
            // Any type-2 event while a session exists resets the item cache refresh, before the
            // key is even classified.
            if (e2.c_2.j0(keyEvent) == 2 && session != null) {
               PlaybackTracker tracker = session.itemCache;
               if (tracker != null) {
                  tracker.resetRefresh();
               }
            }
            Integer highest = null;
            Object match = null;
            // While the session has a playback status, its up-next card holds the focus: the center
            // key and left/right go to the card's Play and Cancel, and the other two keys stop it.
            // This happens only on type 1; other types are consumed without action.
            if ((session != null ? session.getPlaybackStatus() : null) != null
                  && (TvScreens.isHighlightedColor(key) || e2.a_2.a(key, e2.a_2.g) || e2.a_2.a(key, e2.a_2.h))) {
               return false;
            }
            // With a playback status, the b and w keys stop the session's playback on type 1 and
            // are swallowed on other types. This keeps them from reaching the controller's
            // stopPlayback path further down.
            if ((session != null ? session.getPlaybackStatus() : null) != null
                  && (e2.a_2.a(key, e2.a_2.b) || e2.a_2.a(key, e2.a_2.w))) {
               if (e2.c_2.j0(keyEvent) != 1) {
                  break consumed;
               }
               session.stopPlayback();
               handled = true;
               return handled;
            }
            // The position in DIGIT_KEYS, or failing that in NUMPAD_DIGIT_KEYS, is used as the
            // digit value itself. A miss gives -1 and becomes null.
            int index = TvPlayerScreens.DIGIT_KEYS.indexOf(new e2.a_2(key));
            Integer digit = index;
            if (index < 0) {
               digit = null;
            }
            if (digit == null) {
               int altIndex = TvPlayerScreens.NUMPAD_DIGIT_KEYS.indexOf(new e2.a_2(key));
               digit = altIndex;
               if (altIndex < 0) {
                  digit = null;
               }
            }
            // Keys that are neither digits nor in HANDLED_KEYS are not consumed and end at return
            // false.
            if (digit != null || TvPlayerScreens.HANDLED_KEYS.contains(new e2.a_2(key))) {
               int down;
               // down is 1 only for type 2. Most non-center actions below run only when it is set,
               // and all other events are swallowed.
               if (e2.c_2.j0(keyEvent) == 2) {
                  down = 1;
               } else {
                  down = 0;
               }
               int repeatCount = keyEvent.getRepeatCount();
               boolean center = TvScreens.isHighlightedColor(key);
               boolean seekable = this.seekable;
               State playbackState = this.playbackState;
               MutableState infoVisible = this.infoVisible;
               MutableIntState infoCounter = this.infoCounter;
               if (center) {
                  // A repeating type-2 center event opens the menu once, because centerHeld stops
                  // later repeats from setting it again. A non-repeating type-2 event is
                  // swallowed.
                  if (down != 0 && repeatCount > 0 && !(Boolean) centerHeld.getValue()) {
                     Boolean on = Boolean.TRUE;
                     centerHeld.setValue(on);
                     menuVisible.setValue(on);
                  } else {
                     if (down != 0) {
                        break consumed;
                     }
                     if (!(Boolean) centerHeld.getValue()) {
                        // Without a prior hold, the first matching case wins. Pending digits are
                        // resolved; an ERROR status reloads the current channel; a visible banner
                        // with seeking toggles play or pause. A visible banner on a non-RADIO
                        // channel opens the menu; otherwise the banner is hidden or shown.
                        if (digits.length() > 0) {
                           TvPlayerScreens.applyZapResult(controller, zapper.resolveDigits());
                        } else if (((PlaybackState2) playbackState.getValue()).status == PlaybackStatus.ERROR) {
                           Channel current = controller.getPlaybackUiState().current;
                           if (current != null) {
                              controller.services.player.loadChannel(current);
                           }
                        } else if (seekable && TvPlayerScreens.isBannerVisible(infoVisible)) {
                           player.togglePlayPause();
                           TvPlayerScreens.showBanner(infoVisible, infoCounter);
                        } else {
                           Channel channel;
                           if (TvPlayerScreens.isBannerVisible(infoVisible) && (channel = this.channel) != null && channel.kind != MediaType.RADIO) {
                              menuVisible.setValue(Boolean.TRUE);
                           } else if ((Boolean) infoVisible.getValue()) {
                              infoVisible.setValue(Boolean.FALSE);
                           } else {
                              TvPlayerScreens.showBanner(infoVisible, infoCounter);
                           }
                        }
                     }
                     // Cleared on every non-type-2 center event, whether or not an action ran.
                     centerHeld.setValue(Boolean.FALSE);
                  }
               } else {
                  // The b and w keys act on non-type-2 events. With pending digits, a copy with an
                  // empty digit string and 0 is applied; otherwise playback stops. Type-2 events
                  // on these keys are swallowed.
                  if (e2.a_2.a(key, e2.a_2.b) || e2.a_2.a(key, e2.a_2.w)) {
                     if (down == 0) {
                        if (digits.length() > 0) {
                           controller.applyPlaybackState(Zapper.copy(zapper, null, null, null, "", 0L, 23));
                        } else {
                           controller.stopPlayback();
                        }
                     }
                     break consumed;
                  }
                  if (down == 0) {
                     break consumed;
                  }
                  if (seekable) {
                     long rewind = e2.a_2.g;
                     if (e2.a_2.a(key, rewind) || e2.a_2.a(key, e2.a_2.h)) {
                        long step;
                        // Repeats jump further. A g event with repeatCount 0 seeks by -10000, a
                        // repeating one by -30000, and h uses the same amounts forward.
                        if (repeatCount > 0) {
                           step = 30000L;
                        } else {
                           step = 10000L;
                        }
                        PlayerUiUtils.seekBy(player.player, e2.a_2.a(key, rewind) ? -step : step);
                        TvPlayerScreens.showBanner(infoVisible, infoCounter);
                        handled = true;
                        return handled;
                     }
                  }
                  if (seekable) {
                     long skipBack = e2.a_2.R;
                     // R and S always move by a fixed 30000 backward or forward, with no scaling
                     // for repeats.
                     if (e2.a_2.a(key, skipBack) || e2.a_2.a(key, e2.a_2.S)) {
                        PlayerUiUtils.seekBy(player.player, e2.a_2.a(key, skipBack) ? -30000L : 30000L);
                        TvPlayerScreens.showBanner(infoVisible, infoCounter);
                        handled = true;
                        return handled;
                     }
                  }
                  if (digit != null) {
                     int value = digit;
                     long now = ((Number) clock.callback.invoke()).longValue();
                     // Guards the list positions used as digits: any position of 10 or more throws
                     // IllegalArgumentException.
                     if (value < 0 || value >= 10) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     int length = digits.length();
                     FailureReason success = FailureReason.INSTANCE;
                     Pair result;
                     // A 0 typed while no digits are pending is ignored and the Zapper is left
                     // unchanged. Because of this, a new entry never starts with 0.
                     if (length == 0 && value == 0) {
                        result = new Pair(zapper, success);
                     } else {
                        String typed = digits + value;
                        Zapper updated = Zapper.copy(zapper, null, null, null, typed, now, 7);
                        int scaled = Integer.parseInt(typed) * 10;
                        // highest becomes the largest channelNumber across all channels, and match
                        // is set only when the list is non-empty. With no channels the bound is 0,
                        // so every entry resolves at once.
                        Iterator iterator = zapper.channels.iterator();
                        if (iterator.hasNext()) {
                           highest = zapper.channelNumber((Channel) iterator.next());
                           while (iterator.hasNext()) {
                              Integer number = zapper.channelNumber((Channel) iterator.next());
                              if (((Comparable) highest).compareTo(number) < 0) {
                                 highest = number;
                              }
                           }
                           match = highest;
                        }
                        // Wait for more digits while a longer channel number is still possible.
                        if (scaled <= (match != null ? highest.intValue() : 0) && typed.length() < 4) {
                           // Example with a highest number of 250. Typing 1 then 2 gives typed 12
                           // and scaled 120, which is at most 250, so entry waits. Adding 5 gives
                           // 1250 and resolves. With a highest of 99, 12 resolves immediately, and
                           // a fourth digit always resolves.
                           result = new Pair(updated, success);
                        } else {
                           // resolveDigits runs on the updated copy, so the digit just typed is
                           // included in the lookup.
                           result = updated.resolveDigits();
                        }
                     }
                     Zapper next = (Zapper) result.getFirst();
                     ChannelLookupResult outcome = (ChannelLookupResult) result.getSecond();
                     // The new Zapper is applied whether or not the lookup succeeded. Only a
                     // NotFoundResult adds a message carrying the number that failed.
                     controller.applyPlaybackState(next);
                     if (!(outcome instanceof NotFoundResult)) {
                        break consumed;
                     }
                     controller.showMessage(R.string.tv_number_not_found, ((NotFoundResult) outcome).number);
                  } else if (TvPlayerScreens.ZAP_UP_KEYS.contains(new e2.a_2(key))) {
                     controller.applyPlaybackState(zapper.zap(1));
                  } else if (TvPlayerScreens.ZAP_DOWN_KEYS.contains(new e2.a_2(key))) {
                     controller.applyPlaybackState(zapper.zap(-1));
                  } else if (e2.a_2.a(key, e2.a_2.X)) {
                     Channel previous = zapper.previous;
                     // With a previous channel, previous and current go into the copy in that
                     // order. An empty string and 0 fill the slots that hold the typed digits and
                     // time above. Without a previous channel, the unchanged Zapper is re-applied.
                     controller.applyPlaybackState(previous != null ? Zapper.copy(zapper, null, previous, zapper.current, "", 0L, 17) : zapper);
                  } else if (e2.a_2.a(key, e2.a_2.T)) {
                     // T hides the banner when isBannerVisible reports it shown and shows it
                     // otherwise.
                     if (TvPlayerScreens.isBannerVisible(infoVisible)) {
                        infoVisible.setValue(Boolean.FALSE);
                     } else {
                        TvPlayerScreens.showBanner(infoVisible, infoCounter);
                     }
                  } else {
                     if (!e2.a_2.a(key, e2.a_2.z)) {
                        if (e2.a_2.a(key, e2.a_2.W)) {
                           PlaybackState2 playback = (PlaybackState2) playbackState.getValue();
                           DelegatingFunction selectTrack = new DelegatingFunction(1, player, PlayerController.class, "selectTrack",
                                 "selectTrack(Ltv/ixdelio/app/core/TrackOption;)V", 0, 0, 8);
                           Intrinsics.checkNotNullParameter(playback, "playback");
                           // The first track with id t:off becomes offTrack, and every other text
                           // track goes into list.
                           Iterable tracks = playback.textTracks;
                           for (Object track : tracks) {
                              if (Intrinsics.areEqual(((TrackOption) track).id, "t:off")) {
                                 match = track;
                                 break;
                              }
                           }
                           TrackOption offTrack = (TrackOption) match;
                           ArrayList list = new ArrayList<>();
                           for (Object track : tracks) {
                              if (!Intrinsics.areEqual(((TrackOption) track).id, "t:off")) {
                                 list.add(track);
                              }
                           }
                           // A selected subtitle track is turned off; otherwise a single track is chosen directly.
                           anySelected: {
                              // Example: tracks t:off and a selected en pass t:off to selectTrack.
                              // t:off with an unselected en passes za.l_2.y0(list) to selectTrack.
                              // Two unselected tracks, or a selected track with no t:off and more
                              // than one track, open the menu.
                              if (!list.isEmpty()) {
                                 int size = list.size();
                                 int position = 0;
                                 Object track;
                                 do {
                                    if (position >= size) {
                                       break anySelected;
                                    }
                                    track = list.get(position);
                                    position++;
                                 } while (!((TrackOption) track).selected);
                                 if (offTrack != null) {
                                    selectTrack.invoke(offTrack);
                                    handled = true;
                                    return handled;
                                 }
                              }
                           }
                           if (list.size() == 1) {
                              selectTrack.invoke(za.l_2.y0(list));
                              break consumed;
                           }
                           menuVisible.setValue(Boolean.TRUE);
                           break consumed;
                        }
                        // Only a non-seekable g or h gets here, because seekable ones returned
                        // earlier, and it just shows the banner. Q, O and P toggle play or pause;
                        // any other handled key is swallowed.
                        if (!e2.a_2.a(key, e2.a_2.g) && !e2.a_2.a(key, e2.a_2.h)) {
                           if (!e2.a_2.a(key, e2.a_2.Q) && !e2.a_2.a(key, e2.a_2.O) && !e2.a_2.a(key, e2.a_2.P)) {
                              break consumed;
                           }
                           player.togglePlayPause();
                           break consumed;
                        }
                        TvPlayerScreens.showBanner(infoVisible, infoCounter);
                        break consumed;
                     }
                     // Reached only for z, which opens the player menu.
                     menuVisible.setValue(Boolean.TRUE);
                  }
               }
               handled = true;
               return handled;
            }
         }
         // False lets the event continue to other key handlers.
         handled = false;
         return handled;
      }
      handled = true;
      return handled;
   }
}
