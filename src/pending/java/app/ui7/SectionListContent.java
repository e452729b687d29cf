/*
 * Builds each row of a lazy list of sections. A row is selected when its index equals
 * selectedIndex's current value, its click callback is remembered from sectionState, navigator,
 * sections and the index, and x0.p0_2.e draws it with a label from ListLambda over channels. Rows
 * whose ChannelSection has favorites set get BellebexScreensKt.bodyStyle.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;

public final class SectionListContent implements nb.g_2 {
   public final zb.y_2 sectionState;
   public final z.o_2 navigator;
   public final List sections;
   public final List channels;
   public final State selectedIndex;

   public SectionListContent(zb.y_2 sectionState, z.o_2 navigator, List sections, List channels, State selectedIndex) {
      this.sectionState = sectionState;
      this.navigator = navigator;
      this.sections = sections;
      this.channels = channels;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
      LazyItemScope itemScope = (LazyItemScope)obj;
      int index = (Integer)obj2;
      Composer composer = (Composer)obj3;
      int changed = (Integer)obj4;
      ob.j_2.g(itemScope, "$this$items");
      // When neither the 16 nor the 32 bit is set, one is added from composer.changed(index): 32 if
      // true, else 16.
      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // Same skip rule as the other item builders: changed & 145 equal to 144 gives shouldExecute
      // a false first argument.
      if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
         boolean selected = index == ((Number)this.selectedIndex.getValue()).intValue();
         boolean invalid = composer.changedInstance(this.sectionState);
         invalid |= composer.changed(this.navigator);
         List sections = this.sections;
         invalid |= composer.changedInstance(sections);
         // True when the index bit chosen above is 32, so a changed index rebuilds the callback:
         // changed 32 or 33 qualify, 48 does not.
         invalid |= (changed & 112) == 32;
         Object cached = composer.rememberedValue();
         if (invalid || cached == b1.n_2.a) {
            cached = new SectionListContent$SectionListContentLambda3(this.sectionState, this.navigator, sections, index);
            composer.updateRememberedValue(cached);
         }

         List channels = this.channels;
         // channels.get(index) is cast to ChannelSection, so channels must hold sections and have
         // more than index entries; selectedIndex must hold a Number, and the label lambda is
         // passed through j1.g_2.e.
         x0.p0_2.e(selected, (nb.a_2)cached, j1.g_2.e(-426799972, new ListLambda(channels, index, 0), composer), null, false,
               ((ChannelSection)channels.get(index)).favorites ? BellebexScreensKt.bodyStyle : null, null, null, null, null, composer, 384, 4056);
      } else {
         composer.skipToGroupEnd();
      }

      return ya.x_2.a;
   }
}
