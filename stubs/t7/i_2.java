// Stand-in (forwarder): t7.i_2 = tv-material ClickableSurfaceDefaults: a = colors(...), b = scale(...). A set bit i
// of the mask means parameter i takes its default, as in the library.
package t7;

import androidx.compose.runtime.Composer;

public final class i_2 {
    private i_2() {}

    public static h_2 a(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
            long pressedContent, Composer c, int changed, int mask) {
        m_2 s = (m_2) c.consume(o_2.a);
        if ((mask & 1) != 0) container = u1.r_2.b(0.8F, s.n());
        if ((mask & 2) != 0) content = s.h();
        if ((mask & 4) != 0) focusedContainer = s.c();
        if ((mask & 8) != 0) focusedContent = o_2.a(focusedContainer, c);
        if ((mask & 16) != 0) pressedContainer = focusedContainer;
        if ((mask & 32) != 0) pressedContent = o_2.a(pressedContainer, c);
        return new h_2(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent,
                u1.r_2.b(0.4F, s.n()), content);
    }

    /** scale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale) with only focusedScale given. */
    public static k_2 b(float focusedScale, int mask) {
        float focused = (mask & 2) != 0 ? 1.1F : focusedScale;
        return new k_2(1F, focused, 1F, 1F, 1F);
    }
}
