package app.servers;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.PlayerIcons;

/** The icon of the "add a media server" action. */
public final class ServerIcons {
    private ServerIcons() {
    }

    public static ImageVector addServer() {
        return PlayerIcons.addServer;
    }
}
