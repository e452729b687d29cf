package app.di;

import android.content.Context;

import app.playback.PlayerController;
import app.update.AppContainer;
import app.update.EpgCache;
import app.update.SettingsRepository;
import app.update.StationCatalog;

/**
 * The app component (IxdelioApp.appComponent): the objects the screens share, built once in
 * IxdelioApp.onCreate. The other packages' names for it (app.player, app.container, c5 ...) point here.
 */
public final class PlayerHolder {
    public Context context;
    public SettingsRepository preferences;
    public StationCatalog catalogs;
    public EpgCache epgCache;
    public SettingsRepository settings;
    /** The session's player, the one IxdelioApp attaches the progress tracker to. */
    public PlayerController player;

    /**
     * A further controller for a multiview tile: same sources and settings, but no playback service,
     * no position store and no download cache (flag bits 0x40 clear, 0x400, 0x800 and 0x1000 set).
     */
    public PlayerController createController() {
        AppContainer container = AppContainer.INSTANCE;
        return new PlayerController(context, container.sourceLoader(context), settings, AppContainer.httpClient(context),
                null, null, null, 0x1c00);
    }
}
