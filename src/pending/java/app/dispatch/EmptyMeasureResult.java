package app.dispatch;

import java.util.Map;

/** Empty measure result with zero dimensions for use as a placeholder. */
public final class EmptyMeasureResult implements k2.r0 {
    /**
     * Width and height are always zero.
     */
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map b() {
        return za.t_2.k;
    }

    @Override
    public void c() {}
}
