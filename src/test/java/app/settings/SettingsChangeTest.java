/*
 * Tests SettingsChange against a SettingsRepository backed by a real preferences DataStore in a
 * temporary folder. Each change is launched on the test's scope and joined before the repository's
 * player settings are read back. The tests cover the region and quality rows stepping cyclically,
 * and favourites toggled in order and read again through a second repository over the same store.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import app.core.QualityOption;
import app.core.Settings2;
import app.update.SettingsRepository;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stored choices: the region and quality rows step through their choices, and favourites toggle in and out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsChangeTest {
    /**
     * Every repository opened by the test uses the same preferences file in this folder.
     */
    private final File dir = Files.createTempDirectory("settings").toFile();
    /**
     * A supervisor job on the IO dispatcher keeps one failed child from cancelling the rest;
     * close() cancels the whole scope.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Keeps each repository's DataStore, so a second repository can reuse the store instead of
     * opening another DataStore on the same file.
     */
    private final java.util.Map<SettingsRepository, DataStore> stores = new java.util.HashMap<>();

    /**
     * Declared because the field initialiser's createTempDirectory can throw an IOException.
     */
    public SettingsChangeTest() throws Exception {}

    private DataStore storeOf(SettingsRepository repository) {
        return stores.get(repository);
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private SettingsRepository open() throws Exception {
        // No serializer override and no migrations; the producer names the single preferences
        // file.
        DataStore store = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(dir, "prefs.preferences_pb"));
        SettingsRepository repository = new SettingsRepository(store, scope);
        stores.put(repository, store);
        // Blocks until the repository has read the stored preferences for the first time.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.awaitLoaded(c));
        return repository;
    }

    private Settings2 change(SettingsRepository repository, kotlin.jvm.functions.Function1 step) throws Exception {
        Job job = SettingsChange.changeSettings(scope, repository, step);
        // Joining the launched job means the step's write has finished before the settings are
        // read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        return repository.getPlayerSettings().getValue();
    }

    @Test
    public void regionRowStepsToTheNextRegionWrapsAroundAndKeepsTheOtherSettings() throws Exception {
        SettingsRepository repository = open();
        List regions = Arrays.asList("ES", "PT", "FR");
        // The TV region row (ItemCopier kind 0): only tvRegion changes.
        kotlin.jvm.functions.Function1 tvRegion = it -> Settings2.copy$default((Settings2) it, null, null, false,
                (String) SettingsChange.nextCyclic(regions, ((Settings2) it).tvRegion), null, null, false, false, false, 0, false, null, null, 16375);
        assertEquals("PT", change(repository, tvRegion).tvRegion);
        assertEquals("FR", change(repository, tvRegion).tvRegion);
        Settings2 wrapped = change(repository, tvRegion);
        assertEquals("ES", wrapped.tvRegion);
        // Three steps wrap ES→PT→FR→ES while radioRegion stays ES.
        assertEquals("ES", wrapped.radioRegion);
        // A region no longer offered steps to the first one.
        assertEquals("ES", SettingsChange.nextCyclic(regions, "IT"));
    }

    @Test
    public void qualityRowCyclesThroughEveryQualityAndIsStored() throws Exception {
        SettingsRepository repository = open();
        List qualities = Arrays.asList(QualityOption.values);
        kotlin.jvm.functions.Function1 quality = it -> Settings2.copy$default((Settings2) it, null,
                (QualityOption) SettingsChange.nextCyclic(qualities, ((Settings2) it).quality), false, null, null, null, false, false, false, 0, false, null, null, 16381);
        QualityOption first = repository.getPlayerSettings().getValue().quality;
        QualityOption next = change(repository, quality).quality;
        // The first step moves one index forward, wrapping at the end of the list.
        assertEquals(qualities.get((qualities.indexOf(first) + 1) % qualities.size()), next);
        // Taking a full cycle of further steps lands on the same quality again.
        for (int i = 0; i < qualities.size(); i++) {
            change(repository, quality);
        }
        assertEquals(next, repository.getPlayerSettings().getValue().quality);
    }

    private boolean toggle(SettingsRepository repository, String id) throws Exception {
        // Runs the suspending toggle to completion; it returns true when the id is added and false
        // when it is removed.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> SettingsChange.toggleFavorite(repository, id, c));
    }

    @Test
    public void favoriteTogglesInAndOutKeepingTheOrderAndSurvivesARestartOfTheStore() throws Exception {
        SettingsRepository repository = open();
        assertEquals(true, toggle(repository, "la1"));
        assertEquals(true, toggle(repository, "tv3"));
        assertEquals(true, toggle(repository, "la2"));
        // Removing tv3 leaves the others in the order they were added.
        assertEquals(false, toggle(repository, "tv3"));
        assertEquals(Arrays.asList("la1", "la2"), repository.getFavorites().getValue());
        // Read back from the preferences the way the next start reads them.
        SettingsRepository reread = new SettingsRepository(storeOf(repository), scope);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> reread.awaitLoaded(c));
        assertEquals(Arrays.asList("la1", "la2"), reread.getFavorites().getValue());
    }
}
