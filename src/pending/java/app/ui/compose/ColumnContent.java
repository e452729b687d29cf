/*
 * Function3 that ChipSurface wraps with j1.g_2.b and passes as the content of e2.c_2.H. It stores
 * ChipSurface's content, text style and padding and forwards them to ChipBar with changed 0.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.ui.compose.t_2;

public final class ColumnContent extends Lambda implements Function3 {
   public final j1.f_2 content;
   public final x2.m0_2 modifier;
   public final x.z0_2 padding;

   public ColumnContent(j1.f_2 content, x2.m0_2 modifier, x.z0_2 padding) {
      super(3);
      float spacing = t_2.a;
      this.content = content;
      this.modifier = modifier;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      x.o_2 scope = (x.o_2)arg1;
      b1.u composer = (b1.u)arg2;
      int changed = ((Number)arg3).intValue();
      // Mask 17 tests bits 0 and 4. Values 16 or 18 let ChipBar be skipped when composer.D()
      // holds, while 17 always calls it.
      if ((changed & 17) == 16 && composer.D()) {
         composer.U();
      } else {
         float spacing = t_2.a;
         ChipScaffold.ChipBar(this.content, this.modifier, this.padding, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
