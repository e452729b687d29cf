/*
 * Runs one of five background jobs against a CatalogRepository, chosen by variant: parsing the
 * bundled clasicos.json asset into a catalog, decoding the progress store's file into a map of
 * VodEntry values for its state flow, closing and clearing the fetcher's sessions, saving
 * catalogs, selection, hidden ids and sources to catalogs.json, and saving per-addon metadata to
 * addon-settings.json. k is the entry point: it builds a fresh instance through h with the same
 * variant and repository and runs o on it. Variant 0 hands back the parsed catalog or null; the
 * other variants give back the unit value.
 */
package app.vod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheCoroutine extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    /**
     * Values 0 to 3 have their own case in h, k and o; any other value falls to the default case,
     * which is the addon-settings save.
     */
    public final int variant;
    public final CatalogRepository repository;

    public CacheCoroutine(CatalogRepository catalogRepository, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = catalogRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        // The obj argument is ignored and only variant and repository carry over, so an unknown
        // variant is copied as 4; for example, variant 7 comes back as 4.
        switch (this.variant) {
            case 0:
                return new CacheCoroutine(this.repository, continuation, 0);
            case 1:
                return new CacheCoroutine(this.repository, continuation, 1);
            case 2:
                return new CacheCoroutine(this.repository, continuation, 2);
            case 3:
                return new CacheCoroutine(this.repository, continuation, 3);
            default:
                return new CacheCoroutine(this.repository, continuation, 4);
        }
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // The casts fix the expected types: a scope that is not a CoroutineScope, or a completion
        // that is not a Continuation, throws ClassCastException before any work starts.
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (i) {
            case 0:
                // Only variant 0 returns o's own result, which is the parsed catalog or null.
                return ((CacheCoroutine) h(continuation, coroutineScope)).o(ya.x_2.a);
            case 1: {
                // The job's return value is dropped and unit is returned; variants 2 to 4 repeat
                // this same path.
                CacheCoroutine coroutine = (CacheCoroutine) h(continuation, coroutineScope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
            case 2: {
                CacheCoroutine coroutine = (CacheCoroutine) h(continuation, coroutineScope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
            case 3: {
                CacheCoroutine coroutine = (CacheCoroutine) h(continuation, coroutineScope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
            default: {
                CacheCoroutine coroutine = (CacheCoroutine) h(continuation, coroutineScope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        // Every throwable from any case reaches the catch below and leaves unwrapped through
        // rethrow, checked ones included.
        try {
            kotlin.Unit unit = ya.x_2.a;
            CatalogRepository catalogRepository = this.repository;
            switch (this.variant) {
                case 0: {
                    ya.a_2.e(obj);
                    kotlin.jvm.functions.Function1 bundledAssets = catalogRepository.bundledAssets;
                    // A missing asset function or a null stream both end in the null return below,
                    // with no parse attempted.
                    if (bundledAssets != null) {
                        InputStream inputStream = (InputStream) bundledAssets.invoke("clasicos.json");
                        if (inputStream != null) {
                            String text;
                            try {
                                int available = inputStream.available();
                                // The buffer starts at the larger of 8192 bytes and the stream's
                                // available() estimate; for example, 3000 available gives 8192 and
                                // 20000 gives 20000.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(0x2000, available));
                                ud.b_2.q(inputStream, buffer, 0x2000);
                                byte[] bytes = buffer.toByteArray();
                                ob.j_2.f(bytes, "toByteArray(...)");
                                Charset charset = wb.a_2.a;
                                text = new String(bytes, charset);
                            } catch (Throwable throwable) {
                                // On a failure the throwable is rethrown and, in the finally,
                                // handed to w7.a_2.h together with the stream; the plain close
                                // below runs only after a full read.
                                try {
                                    throw throwable;
                                } finally {
                                    w7.a_2.h(inputStream, throwable);
                                }
                            }
                            inputStream.close();
                            CatalogParser catalogParser = CatalogParser.INSTANCE;
                            // The second argument is the hub's resolution of the static
                            // clasicos.json path, turned into a string.
                            return CatalogParser.parseCatalog(text, String.valueOf(catalogRepository.hub.resolve("/static/catalogs/clasicos.json")));
                        }
                    }
                    return null;
                }
                case 1: {
                    ya.a_2.e(obj);
                    app.fetch.ProgressStore progressStore = catalogRepository.progressStore;
                    kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) progressStore.state;
                    Object entries;
                    try {
                        kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) progressStore.json;
                        // Reading the file and decoding its text share one try, so a missing file
                        // and bad JSON end the same way.
                        String text = jb.i_2.R((File) progressStore.file);
                        json.getClass();
                        mc.d1_2 keySerializer = mc.d1_2.a;
                        ic.a_2 entrySerializer = VodEntry.Companion.serializer();
                        entries = (Map) json.decodeFromString(new mc.h0_2(entrySerializer), text);
                    } catch (Throwable throwable) {
                        entries = ya.a_2.b(throwable);
                    }
                    // A failed read leaves the state with an empty map.
                    state.setValue(entries instanceof kotlin.Result.Failure ? za.t_2.k : entries);
                    return unit;
                }
                case 2: {
                    ya.a_2.e(obj);
                    // The current sessions are taken as a snapshot and the map is cleared before
                    // any session is closed.
                    ConcurrentHashMap sessions = (ConcurrentHashMap) catalogRepository.fetcher.sessions;
                    Collection values = sessions.values();
                    ob.j_2.f(values, "<get-values>(...)");
                    Iterable snapshot = za.l_2.F0((Iterable) values);
                    sessions.clear();
                    for (ShareSession session : (Iterable<ShareSession>) snapshot) {
                        try {
                            // A throwable from one close is caught, so the remaining sessions are
                            // still closed.
                            session.close();
                        } catch (Throwable throwable) {
                            ya.a_2.b(throwable);
                        }
                    }
                    return unit;
                }
                case 3: {
                    ya.a_2.e(obj);
                    File cacheDir = catalogRepository.cacheDir;
                    // The cache directory is created if needed before the temp file is used; an
                    // existing directory is left as it is.
                    cacheDir.mkdirs();
                    File catalogsFile = new File(cacheDir, "catalogs.json");
                    File tempFile = new File(cacheDir, "catalogs.json.tmp");
                    kotlinx.serialization.json.Json json = catalogRepository.stateFlow;
                    // The saved state combines the current catalogs, selected id, hidden ids and
                    // sources, as read from the repository's state holders at this moment.
                    SavedState savedState = new SavedState(((List) catalogRepository.catalogsState.getValue()), ((String) catalogRepository.selectedIdState.getValue()), za.l_2.F0((Iterable) catalogRepository.hiddenIds), ((List) catalogRepository.sourcesState.getValue()));
                    json.getClass();
                    // Encoding happens before anything touches catalogs.json, and the target is
                    // replaced only through the rename below.
                    jb.i_2.S(tempFile, json.encodeToString((ic.a_2) SavedState.Companion.serializer(), savedState));
                    // When renameTo onto an existing file returns false, the old catalogs.json is
                    // deleted and the rename is tried once more, because File.renameTo may refuse
                    // to replace an existing file on some platforms.
                    if (!tempFile.renameTo(catalogsFile)) {
                        catalogsFile.delete();
                        tempFile.renameTo(catalogsFile);
                    }
                    return unit;
                }
                default: {
                    ya.a_2.e(obj);
                    File cacheDir = catalogRepository.cacheDir;
                    cacheDir.mkdirs();
                    // This case uses the same temp-and-rename steps as case 3, with
                    // addon-settings.json as the target and metadataById as the content.
                    File tempFile = new File(cacheDir, "addon-settings.json.tmp");
                    kotlinx.serialization.json.Json json = catalogRepository.stateFlow;
                    Map metadataById = catalogRepository.metadataById;
                    json.getClass();
                    mc.d1_2 stringSerializer = mc.d1_2.a;
                    mc.h0_2 innerSerializer = new mc.h0_2(stringSerializer);
                    jb.i_2.S(tempFile, json.encodeToString(new mc.h0_2(innerSerializer), metadataById));
                    File settingsFile = new File(cacheDir, "addon-settings.json");
                    if (!tempFile.renameTo(settingsFile)) {
                        settingsFile.delete();
                        tempFile.renameTo(settingsFile);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
