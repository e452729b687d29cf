package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.Channel;
import app.core.MediaType;
import app.di.PlayerHolder;
import app.playback.PlayerController;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tv.ixdelio.app.IxdelioApp;

/** The phone's playback state: choosing a channel, zapping through the list and the places. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackViewModelTest {
    private PlaybackViewModel vm;
    private PlayerController controller;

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
        vm.selectChannel(d, Arrays.asList(a, b));
        assertFalse((Boolean) vm.panelVisible.getValue());
        vm.switchChannel(-1);
        assertEquals("b", controller.channel.id);
        vm.selectChannel(d, Arrays.asList(a, b));
        vm.switchChannel(1);
        assertEquals("a", controller.channel.id);
    }

    @Test
    public void leavingTheHubReturnsToThePlaceBefore() {
        vm.selectPlace(MainMenuItem.RADIO);
        vm.setSearchText("news");
        vm.selectPlace(MainMenuItem.CARRETERA);
        vm.selectPlace(MainMenuItem.CARRETERA);
        assertEquals("", vm.getSearchText());
        assertEquals(MainMenuItem.RADIO, vm.lastPlace);
        new ViewModelActionRunner(vm, 7).invoke();
        assertEquals(MainMenuItem.RADIO, vm.getPlace());
    }
}
