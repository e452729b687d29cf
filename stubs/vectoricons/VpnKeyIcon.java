// Stand-in (holder): the lazily built Rounded.VpnKey icon's cache, as material-icons'
// backing field of Icons.Rounded.VpnKey (the icon library is not served; ButtonContent kind 27 builds it inline).
package vectoricons;

public final class VpnKeyIcon {
    private VpnKeyIcon() {}
    public static androidx.compose.ui.graphics.vector.ImageVector cached;
}
