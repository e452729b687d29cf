/*
 * Composable season title: when the composer lets it run, it uses R.string.iptv_season_specials
 * for seasons numbered 0 or below and otherwise formats R.string.iptv_season with the number, then
 * draws the text. Kind 0 draws with x0.i8_2.b and any other kind with t7.c2_2.b, and each kind
 * uses its own group keys.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.iptv.Season;
import app.settings.IptvScreenKt;
import java.util.List;
import tv.ixdelio.app.R;

public final class SeasonTitleContent2 implements nb.e_2 {
   public final Season season;
   public final int kind;

   public SeasonTitleContent2(Season season, int kind) {
      this.kind = kind;
      this.season = season;
   }

   /**
    * obj2 must be a Number; a changed value whose low two bits equal 2 gives shouldExecute a false
    * first argument, and when shouldExecute returns false the whole body is skipped.
    */
   @Override
   public final Object k(Object obj, Object obj2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)obj;
            int changed = ((Number)obj2).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               int number = this.season.number;
               androidx.compose.foundation.layout.PaddingValues padding = IptvScreens.formPadding;
               String title;
               // Season numbers of zero or less are the specials
               if (number <= 0) {
                  // The two branches use distinct group keys, so the composer keeps their contents
                  // apart when a season moves between specials and numbered.
                  title = a2.h0_2.n(composer, -1317837474, R.string.iptv_season_specials, composer, false);
               } else {
                  composer.startReplaceGroup(-1317835836);
                  // The number is boxed into a one-element format-argument array, so season 3 is
                  // passed as [3] for R.string.iptv_season.
                  title = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_season, new Object[]{number}, composer);
                  composer.endReplaceGroup();
               }

               x0.i8_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
            } else {
               composer.skipToGroupEnd();
            }

            return ya.x_2.a;
         }
         default: {
            Composer composer = (Composer)obj;
            int changed = ((Number)obj2).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               int number = this.season.number;
               List palette = IptvScreenKt.PRIMARY_SWATCHES;
               String title;
               if (number <= 0) {
                  title = a2.h0_2.n(composer, 773154974, R.string.iptv_season_specials, composer, false);
               } else {
                  composer.startReplaceGroup(773156612);
                  title = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_season, new Object[]{number}, composer);
                  composer.endReplaceGroup();
               }

               // Same specials rule as kind 0, but the text goes to t7.c2_2.b, whose call here
               // takes 19 arguments against 18 for the x0.i8_2.b call.
               t7.c2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ya.x_2.a;
         }
      }
   }
}
