/*
 * Exercises PlaybackViewModel against the app component from the Robolectric application. The view
 * model is built on that holder, and the holder's player controller is read back to see which
 * channel ends up loaded. The tests cover zapping round the list given to selectChannel, zapping
 * from a channel that is not in that list, dropping a next-episode prompt when its episode is
 * chosen by hand, and the place remembered when leaving the hub. A TemporaryFolder holds the
 * catalogue and progress files that the player session needs.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.browse.CatalogViewModel;
import app.browse.NextEpisodePrompt;
import app.core.Channel;
import app.core.MediaType;
import app.di.PlayerHolder;
import app.fetch.ProgressStore;
import app.iptv.TransferClient;
import app.playback.PlayerController;
import app.secure.SecureStringCipher;
import app.vod.CatalogRepository;
import app.vod.PlaybackTracker;
import app.vod.VodRef;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tv.ixdelio.app.IxdelioApp;

/** The phone's playback state: choosing a channel, zapping through the list and the places. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackViewModelTest {
    private PlaybackViewModel vm;
    /**
     * The same object as holder.player, so channels loaded through vm can be checked on it.
     */
    private PlayerController controller;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a channel named "Channel " + id with fixed other fields; the tags vararg lets a test
     * mark episodes with "vod".
     */
    private static Channel channel(String id, MediaType kind, String... tags) {
        return new Channel(id, "Channel " + id, kind, "es", "news", Collections.emptyList(), null, null, false, 1,
                Arrays.asList(tags), null);
    }

    @Before
    public void setUp() {
        IxdelioApp app = ApplicationProvider.getApplicationContext();
        PlayerHolder holder = app.appComponent;
        controller = holder.player;
        vm = new PlaybackViewModel(holder, CoroutineScopeKt.MainScope());
    }

    @Test
    public void zappingGoesRoundTheChosenList() {
        Channel a = channel("a", MediaType.TV), b = channel("b", MediaType.TV), c = channel("c", MediaType.TV);
        List<Channel> list = Arrays.asList(a, b, c);
        // b sits at index 1, so +1 gives c (2), +1 again wraps to a (0), and -1 from a wraps back
        // to c (2).
        vm.selectChannel(b, list);
        assertEquals("b", controller.channel.id);
        assertTrue((Boolean) vm.panelVisible.getValue());
        vm.switchChannel(1);
        assertEquals("c", controller.channel.id);
        vm.switchChannel(1);
        assertEquals("a", controller.channel.id);
        vm.switchChannel(-1);
        assertEquals("c", controller.channel.id);
    }

    @Test
    public void aChannelOutsideTheListZapsToItsEnds() {
        Channel a = channel("a", MediaType.RADIO), b = channel("b", MediaType.RADIO), d = channel("d", MediaType.RADIO);
        // d is not in [a, b]: -1 lands on the last entry b, and +1 lands on the first entry a.
        vm.selectChannel(d, Arrays.asList(a, b));
        assertFalse((Boolean) vm.panelVisible.getValue());
        vm.switchChannel(-1);
        assertEquals("b", controller.channel.id);
        // d is chosen again because the previous zap moved playback to b.
        vm.selectChannel(d, Arrays.asList(a, b));
        vm.switchChannel(1);
        assertEquals("a", controller.channel.id);
    }

    @Test
    public void choosingTheOfferedEpisodeFromTheListEndsItsOffer() {
        File dir = tmp.getRoot();
        HttpUrl vod = HttpUrl.get("http://localhost/");
        // Builds the catalogue session over a localhost VOD address with lambdas that return null,
        // false or Unit; its next-episode prompt is set and then read back below.
        CatalogViewModel session = vm.getOrCreatePlayer(new CatalogRepository(new OkHttpClient(), dir, vod, null, () -> null,
                new SecureStringCipher(16), () -> false, (sources, next) -> Unit.INSTANCE),
                new PlaybackTracker(new ProgressStore(new File(dir, "progress.json"), () -> 0L), (a, b, c) -> Unit.INSTANCE),
                new TransferClient(new OkHttpClient(), vod), null, null);
        Channel e1 = channel("e1", MediaType.TV, "vod"), e2 = channel("e2", MediaType.TV, "vod");
        vm.selectChannel(e1, Arrays.asList(e1, e2));
        session.setNextEpisodePrompt(new NextEpisodePrompt(e2, new VodRef("cine", "s1", "Show", null, true, 1, 2, null), "T1 \u00b7 E2", Long.MAX_VALUE, false));
        // E2 chosen from the list while the offer counts: the offer goes (its countdown would load E2 again).
        vm.selectChannel(e2, Arrays.asList(e1, e2));
        assertEquals("e2", controller.channel.id);
        assertNull(session.getNextEpisodePrompt());
    }

    @Test
    public void leavingTheHubReturnsToThePlaceBefore() {
        vm.selectPlace(MainMenuItem.RADIO);
        vm.setSearchText("news");
        // The second choice of the same place clears the search text without overwriting lastPlace
        // with CARRETERA.
        vm.selectPlace(MainMenuItem.CARRETERA);
        vm.selectPlace(MainMenuItem.CARRETERA);
        assertEquals("", vm.getSearchText());
        assertEquals(MainMenuItem.RADIO, vm.lastPlace);
        // After the runner is invoked, the current place returns to the remembered RADIO.
        new ViewModelActionRunner(vm, 7).invoke();
        assertEquals(MainMenuItem.RADIO, vm.getPlace());
    }
}
