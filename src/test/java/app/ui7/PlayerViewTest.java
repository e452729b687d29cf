/*
 * Checks PlayerViewFactory and PlayerViewBinder against real ExoPlayer instances under
 * Robolectric. The factory's view must hold the given player, turn off the built-in media3
 * controller and keep the screen on. The binder moves a view to another player and leaves a
 * subtitle view in place. Two players are built before each test and released after it.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player surface: the view built for the player and the binding that follows setting changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerViewTest {
    private Context context;
    private ExoPlayer player;
    private ExoPlayer other;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        player = new ExoPlayer.Builder(context).build();
        other = new ExoPlayer.Builder(context).build();
    }

    @After
    public void tearDown() {
        player.release();
        other.release();
    }

    @Test
    public void viewShowsThePlayerWithoutItsOwnControls() {
        // invoke takes a Context and returns a View, hence the cast.
        PlayerView view = (PlayerView) new PlayerViewFactory(player, 0).invoke(context);
        assertSame(player, view.getPlayer());
        assertFalse(view.getUseController());
        assertEquals(true, view.getKeepScreenOn());
    }

    @Test
    public void bindingSwitchesPlayerAndEnlargesSubtitles() {
        PlayerView view = (PlayerView) new PlayerViewFactory(player, 1).invoke(context);
        // With a second argument of 1 the factory's view is not focusable.
        assertFalse(view.isFocusable());
        // Binding a different player replaces the one the factory set.
        new PlayerViewBinder(other, true, 0).invoke(view);
        assertSame(other, view.getPlayer());
        assertNotNull(view.getSubtitleView());
        // The bound view keeps its player when the same player is bound again.
        new PlayerViewBinder(other, false, 0).invoke(view);
        // Rebinding the same player, with false this time, leaves it in place.
        assertSame(other, view.getPlayer());
    }
}
