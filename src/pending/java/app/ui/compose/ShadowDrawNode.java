/*
 * Strokes an outline around a shape, keeping two lazily built caches across draws. h uses config.c
 * as the shape unless it equals u7.f_2.a, in which case fill is used. It builds the outline
 * through the m2_2 cache and strokes it in border.b with a w1.i_2 held in w0_2.
 */
package app.ui.compose;

import i7.m2_2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.b_2;
import app.ui.compose.w0_2;

public final class ShadowDrawNode extends n1.q_2 implements m2.p_2 {
   public b_2 config;
   public m2_2 cache;
   public u1.l0_2 fill;
   public w0_2 pathCache;

   @Override
   public final void h(m2.j0_2 scope) {
      w1.c_2 drawContext = scope.k;
      // scope.b() runs before the inset is applied, so it sees the drawing area unchanged.
      scope.b();
      b_2 config = this.config;
      r.s_2 border = config.a;
      u1.l0_2 shape = Intrinsics.areEqual(config.c, u7.f_2.a) ? this.fill : this.config.c;
      // The cache is built on the first draw only; later draws still pass the current shape, size
      // and layout direction to s.
      if (this.cache == null) {
         long size = drawContext.d();
         j3.m_2 layoutDirection = scope.getLayoutDirection();
         this.cache = new m2_2(shape, size, layoutDirection, scope);
      }

      if (this.pathCache == null) {
         float strokeWidth = scope.d0(border.a);
         w0_2 created = new w0_2();
         created.a = strokeWidth;
         this.pathCache = created;
      }

      // Grow the drawing area by the inset while the border is drawn, then restore it.
      float inset = -scope.d0(this.config.b);
      ((qc.m_2)drawContext.l.b).i(inset, inset, inset, inset);
      m2_2 currentCache = this.cache;
      Intrinsics.checkNotNull(currentCache);
      u1.h0_2 outline = currentCache.s(shape, drawContext.d(), scope.getLayoutDirection(), scope);
      w0_2 strokeCache = this.pathCache;
      Intrinsics.checkNotNull(strokeCache);
      float strokeWidth = scope.d0(border.a);
      // On the first draw b is still null, so the stroke is built. After that it is rebuilt only
      // when d0(border.a) changes, for example from 2.0 to 3.0.
      if (strokeCache.b == null || strokeCache.a != strokeWidth) {
         strokeCache.a = strokeWidth;
         strokeCache.b = new w1.i_2(strokeWidth, 0.0F, 1, 0, 26);
      }

      w1.i_2 stroke = strokeCache.b;
      Intrinsics.checkNotNull(stroke);
      u1.h0_2.l(scope, outline, border.b, 1.0F, stroke, 48);
      qc.m_2 transform = (qc.m_2)drawContext.l.b;
      float restore = -inset;
      transform.i(restore, restore, restore, restore);
   }
}
