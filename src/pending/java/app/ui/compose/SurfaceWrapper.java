/*
 * Captures one full argument list of l1_2.a, eighteen values plus three flag words, and replays it
 * when invoked as a Function2 with a composer. On every replay the flag words pass through
 * b1.b_2.E, the first with bit 0 forced on.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.ui.compose.a0_2;
import app.ui.compose.b0_2;
import app.ui.compose.c0_2;
import app.ui.compose.d0_2;
import app.ui.compose.j0_2;
import app.ui.compose.k0_2;

public final class SurfaceWrapper extends Lambda implements Function2 {
   public final boolean selected;
   public final Function0 onClick;
   public final x.y0_2 contentPadding;
   public final j1.f_2 headlineContent;
   public final n1.r_2 modifier;
   public final boolean enabled;
   public final Function2 supportingContent;
   public final Function3 leadingContent;
   public final Function2 trailingContent;
   public final float minHeight;
   public final k0_2 shapes;
   public final b0_2 colors;
   public final j0_2 scale;
   public final a0_2 border;
   public final d0_2 glow;
   public final float tonalElevation;
   public final x2.m0_2 headlineStyle;
   public final x2.m0_2 trailingStyle;
   /**
    * The three flag words are final and fixed at capture time, so every replay starts from the
    * same values.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   /**
    * Argument order must match the l1_2.a call in invoke. The same-typed pairs (selected and
    * enabled, minHeight and tonalElevation, supportingContent and trailingContent, headlineStyle
    * and trailingStyle) could be swapped without a compile error.
    */
   public SurfaceWrapper(boolean selected, Function0 onClick, x.y0_2 contentPadding, j1.f_2 headlineContent, n1.r_2 modifier, boolean enabled, Function2 supportingContent, Function3 leadingContent, Function2 trailingContent, float minHeight, k0_2 shapes, b0_2 colors, j0_2 scale, a0_2 border, d0_2 glow, float tonalElevation, x2.m0_2 headlineStyle, x2.m0_2 trailingStyle, int changed, int changed1, int changed2) {
      super(2);
      float spacing = c0_2.a;
      this.selected = selected;
      this.onClick = onClick;
      this.contentPadding = contentPadding;
      this.headlineContent = headlineContent;
      this.modifier = modifier;
      this.enabled = enabled;
      this.supportingContent = supportingContent;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.minHeight = minHeight;
      this.shapes = shapes;
      this.colors = colors;
      this.scale = scale;
      this.border = border;
      this.glow = glow;
      this.tonalElevation = tonalElevation;
      this.headlineStyle = headlineStyle;
      this.trailingStyle = trailingStyle;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      b1.u composer = (b1.u)arg1;
      ((Number)arg2).intValue();
      float spacing = c0_2.a;
      // Only the first word gets | 1 before E: a stored 6 becomes E(7), while changed1 and
      // changed2 reach E as stored.
      int updatedChanged = b1.b_2.E(this.changed | 1);
      int updatedChanged1 = b1.b_2.E(this.changed1);
      int updatedChanged2 = b1.b_2.E(this.changed2);
      // Arguments go back in the constructor's order, followed by the composer and the three
      // rewritten flag words.
      androidx.datastore.preferences.protobuf.l1_2.a(this.selected, this.onClick, this.contentPadding, this.headlineContent, this.modifier, this.enabled, this.supportingContent, this.leadingContent, this.trailingContent, this.minHeight, this.shapes, this.colors, this.scale, this.border, this.glow, this.tonalElevation, this.headlineStyle, this.trailingStyle, composer, updatedChanged, updatedChanged1, updatedChanged2);
      return Unit.INSTANCE;
   }
}
