/*
 * Paints a skin's background spots or writes the skin's id into settings, depending on the mode
 * set at construction. Mode 0 needs a DrawScope argument and any other mode a Settings2, otherwise
 * the cast throws ClassCastException.
 */
package app.ui6;

import android.support.v4.media.session.b_2;
import app.core.Settings2;
import brush.GradientBrushes;
import drawing.CanvasScope;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import paint.Colors;

import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 paints each of the skin's spots as a radial gradient that fades to
 * transparent; any other mode stores the skin's id in the settings.
 */
public final class SkinGradientDrawer implements Function1 {
   public final int mode;
   public final Skin skin;

   public SkinGradientDrawer(Skin skin, int mode) {
      this.mode = mode;
      this.skin = skin;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.mode) {
         case 0: {
            CanvasScope scope = new CanvasScope((androidx.compose.ui.graphics.drawscope.DrawScope) argument);
            Iterator iterator = this.skin.spots.iterator();
            while (iterator.hasNext()) {
               Colors[] colors = new Colors[2];
               Spot spot = (Spot)iterator.next();
               float radiusFactor = spot.radius;
               long color = spot.color;
               // size() packs width in the high 32 bits and height in the low 32; the radius
               // scales the larger side, so a 1080 by 1920 canvas and spot radius 0.34 give 652.8.
               float radius = Math.max(Float.intBitsToFloat((int)(scope.size() >> 32)),
                     Float.intBitsToFloat((int)(scope.size() & 0xffffffffL))) * radiusFactor;
               long startColor = Colors.withAlpha(spot.strength, color);
               colors[0] = new Colors(startColor);
               long endColor = Colors.withAlpha(0.0F, color);
               colors[1] = new Colors(endColor);
               List stops = b_2.K(colors);
               float x = Float.intBitsToFloat((int)(scope.size() >> 32)) * spot.x;
               float y = Float.intBitsToFloat((int)(scope.size() & 0xffffffffL)) * spot.y;
               long xBits = Float.floatToRawIntBits(x);
               // The center is packed the same way; spot (0.12, 0.0) on that canvas sits at
               // (129.6, 0).
               long center = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
               // A zero-size canvas yields radius 0, so it is raised to 1 to keep the gradient
               // radius positive.
               if (radius < 1.0F) {
                  radius = 1.0F;
               }

               // Spots are drawn in list order, so later ones paint over earlier ones.
               CanvasScope.drawRectDefault(scope, GradientBrushes.radial(stops, center, radius, 8), 0L, 0L, 0.0F, null, 126);
            }

            return Unit.INSTANCE;
         }
         default:
            return Settings2.copy$default((Settings2) argument, null, null, false, null, null, this.skin.id, false, false, false, 0, false,
                  null, null, 16351);
      }
   }
}
