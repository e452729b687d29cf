// Stand-in (forwarder): invented name of foundation-layout's WindowInsetsHolder.current(): systemBars is
// WindowInsets.systemBars of the current view.
package layout;

public final class WindowInsetsHolder {
    public final androidx.compose.foundation.layout.WindowInsets systemBars;

    private WindowInsetsHolder(androidx.compose.foundation.layout.WindowInsets systemBars) {
        this.systemBars = systemBars;
    }

    public static WindowInsetsHolder current(androidx.compose.runtime.Composer c) {
        return new WindowInsetsHolder(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, c, 0));
    }
}
