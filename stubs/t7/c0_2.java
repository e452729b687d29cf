// Stand-in (forwarder): t7.c0_2 = tv-material ListItemDefaults: a = TonalElevation, b = colors(14 colours). A set
// bit i of the mask means parameter i takes its default, as in the library.
package t7;

import androidx.compose.runtime.Composer;

public final class c0_2 {
    private c0_2() {}
    public static final float a = 0F;

    /**
     * The library's compiled colors() passes `changed` on to composition tracing, but this stub
     * ignores it, so only `mask` picks which parameters take their defaults.
     */
    public static b0_2 b(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
            long pressedContent, long selectedContainer, long selectedContent, long disabledContainer, long disabledContent,
            long focusedSelectedContainer, long focusedSelectedContent, long pressedSelectedContainer, long pressedSelectedContent,
            Composer c, int changed, int mask) {
        m_2 s = (m_2) c.consume(o_2.a);
        if ((mask & 1) != 0) container = u1.r_2.f;
        if ((mask & 2) != 0) content = s.h();
        if ((mask & 4) != 0) focusedContainer = s.c();
        if ((mask & 8) != 0) focusedContent = o_2.a(focusedContainer, c);
        if ((mask & 16) != 0) pressedContainer = focusedContainer;
        if ((mask & 32) != 0) pressedContent = o_2.a(pressedContainer, c);
        if ((mask & 64) != 0) selectedContainer = u1.r_2.b(0.4F, s.l());
        if ((mask & 128) != 0) selectedContent = s.g();
        if ((mask & 256) != 0) disabledContainer = u1.r_2.f;
        if ((mask & 512) != 0) disabledContent = u1.r_2.b(0.38F, s.h());
        if ((mask & 1024) != 0) focusedSelectedContainer = focusedContainer;
        if ((mask & 2048) != 0) focusedSelectedContent = focusedContent;
        if ((mask & 4096) != 0) pressedSelectedContainer = pressedContainer;
        if ((mask & 8192) != 0) pressedSelectedContent = pressedContent;
        return new b0_2(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, selectedContainer,
                selectedContent, disabledContainer, disabledContent, focusedSelectedContainer, focusedSelectedContent,
                pressedSelectedContainer, pressedSelectedContent);
    }
}
