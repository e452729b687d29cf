/*
 * Builds each row of a lazy channel list. For an index it takes the Channel from sections, finds
 * its now/next entry in epgByKey through the channel's epg key, checks whether its id is selected
 * or playing, works out a geo flag and calls BellebexScreensKt.ChannelItem. The click and action
 * callbacks, and in favorites sections a move callback, are kept in composer memory.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.Channel;
import app.core.NowNext;
import app.core.PlaybackState2;
import java.util.List;
import java.util.Map;

public final class SectionItemsBuilder implements nb.g_2 {
   public final PlaybackViewModel navigation;
   public final ChannelSection config;
   public final State selectedChannel;
   /**
    * Only whether this map is null matters: ChannelItem's noFavorites flag is true when it is.
    */
   public final Map favorites;
   public final String currentKey;
   public final Map epgByKey;
   public final State playingChannel;
   public final List sections;
   public final MutableState sectionState;

   public SectionItemsBuilder(List sections, PlaybackViewModel navigation, ChannelSection config, State selectedChannel, Map favorites, String currentKey, Map epgByKey, State playingChannel, MutableState sectionState) {
      this.sections = sections;
      this.navigation = navigation;
      this.config = config;
      this.selectedChannel = selectedChannel;
      this.favorites = favorites;
      this.currentKey = currentKey;
      this.epgByKey = epgByKey;
      this.playingChannel = playingChannel;
      this.sectionState = sectionState;
   }

   @Override
   public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
      LazyItemScope itemScope = (LazyItemScope)obj;
      int index = (Integer)obj2;
      Composer composer = (Composer)obj3;
      int changed = (Integer)obj4;
      ob.j_2.g(itemScope, "$this$items");
      // When neither the 16 nor the 32 bit is set, one is added from composer.changed(index): 32 if it
      // returns true, otherwise 16.
      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // 145 covers bits 128, 16 and 1; changed 144 or 176 masks to 144 and gives shouldExecute a
      // false first argument, while 160 masks to 128 and gives true.
      if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
         List sections = this.sections;
         Channel channel = (Channel)sections.get(index);
         String epg = channel.epg;
         String id = channel.id;
         // A channel with no epg key, or a key with no mapping in epgByKey, gets a null nowNext.
         NowNext nowNext = epg != null ? (NowNext)this.epgByKey.get(epg) : null;
         State selectedChannel = this.selectedChannel;
         boolean selected = ((List)selectedChannel.getValue()).contains(id);
         Channel playing = ((PlaybackState2)this.playingChannel.getValue()).channel;
         boolean isPlaying = ob.j_2.c(playing != null ? playing.id : null, id);

         // Cached callbacks, recreated when their inputs change
         PlaybackViewModel navigation = this.navigation;
         // The non-short-circuit | runs every changed call on every pass, so the composer reads
         // the same slots in the same order each time.
         boolean clickChanged = composer.changed(navigation) | composer.changedInstance(channel) | composer.changedInstance(sections);
         Object clickCached = composer.rememberedValue();
         Object empty = b1.n_2.a;
         if (clickChanged || clickCached == empty) {
            clickCached = new b1.o_2(navigation, channel, sections, 5);
            composer.updateRememberedValue(clickCached);
         }

         nb.a_2 onClick = (nb.a_2)clickCached;
         boolean actionChanged = composer.changed(navigation) | composer.changedInstance(channel);
         Object actionCached = composer.rememberedValue();
         if (actionChanged || actionCached == empty) {
            actionCached = new ItemAction(navigation, channel, 0);
            composer.updateRememberedValue(actionCached);
         }

         nb.a_2 onAction = (nb.a_2)actionCached;
         nb.c_2 onMove;
         // sectionState must hold a non-null Boolean since it is unboxed; the two replace groups
         // with different keys keep the slot layout of the move branch separate from the branch
         // that leaves onMove null.
         if (this.config.favorites && (Boolean)this.sectionState.getValue()) {
            composer.startReplaceGroup(1235030975);
            // (changed & 112) == 32 holds when the index was reported changed by the 32/16 step
            // above, so a new index forces a new LayoutLambda along with changes to the other
            // inputs.
            boolean moveChanged = (changed & 112) == 32 | composer.changedInstance(sections) | composer.changed(navigation) | composer.changedInstance(channel) | composer.changed(selectedChannel);
            Object moveCached = composer.rememberedValue();
            if (moveChanged || moveCached == empty) {
               moveCached = new LayoutLambda(sections, index, navigation, channel, selectedChannel);
               composer.updateRememberedValue(moveCached);
            }

            onMove = (nb.c_2)moveCached;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1235397425);
            composer.endReplaceGroup();
            onMove = null;
         }

         // With 3 channels, index 0 gives hasPrevious false and hasNext true, and index 2 the
         // reverse; a one-channel list gives false for both.
         boolean hasPrevious = index > 0;
         boolean hasNext = index < sections.size() - 1;
         boolean noFavorites = this.favorites == null;
         String currentKey;
         boolean geoBlocked;
         // geoBlocked needs channel.geo true, channel.region passing wb.t_2.X with "ES", a
         // non-null currentKey and currentKey not equal to "ES"; the assignment in the condition
         // runs only once the first two checks pass.
         if (channel.geo && wb.t_2.X(channel.region, "ES") && (currentKey = this.currentKey) != null && !currentKey.equals("ES")) {
            geoBlocked = true;
         } else {
            geoBlocked = false;
         }

         BellebexScreensKt.ChannelItem(channel, nowNext, selected, isPlaying, onClick, onAction, null, onMove, hasPrevious, hasNext, noFavorites, geoBlocked, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return ya.x_2.a;
   }
}
