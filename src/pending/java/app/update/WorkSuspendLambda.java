package app.update;

import fd.b_2;

import app.premium.Stored;
import app.premium.SyncManager;
import app.premium.SyncIdle;
import app.premium.SyncState;
import app.premium.ValueSyncer;
import app.premium.ConfigStore;
import app.settings.ChannelViewModel;
import app.settings.NavigationDestination;
import app.ui7.ChannelLoader;
import app.ui7.PlaybackViewModel;
import app.ui7.MainMenuItem;
import app.core.Channel;
import app.core.ChannelGroup;
import app.core.Settings2;
import app.core.StartScreenOption;
import app.iptv.PlaylistRepository;
import app.iptv.IptvContent;
import app.iptv.VodGroup;
import app.iptv.VodItem;
import app.iptv.SeriesGroup;
import app.iptv.SeriesItem;
import app.iptv.Store;
import app.iptv2.AppHelpers;
import app.ui6.ChannelGroups;
import app.dispatch.SuspendLambdaState;
import app.alleno.SuspendTask;
import app.vod.SmbFetcher;
import app.vod.ShareFileStream;
import app.vod.SourceErrorReason;
import app.vod.CatalogException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import x0.s8_2;

/**
 * One suspend lambda class serving fifteen bodies. The value of kind picks the body that runs and
 * the type that captured must hold.
 */
public final class WorkSuspendLambda extends eb.i_2 implements Function2 {
    public final int kind;
    public final Object captured;

    public WorkSuspendLambda(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation h(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new WorkSuspendLambda((CacheManager) this.captured, continuation, 0);
            case 1:
                return new WorkSuspendLambda((e8.d_2) this.captured, continuation, 1);
            case 2:
                return new WorkSuspendLambda((PlaylistRepository) this.captured, continuation, 2);
            case 3:
                return new WorkSuspendLambda((ValueSyncer) this.captured, continuation, 3);
            case 4:
                return new WorkSuspendLambda((ConfigStore) this.captured, continuation, 4);
            case 5:
                return new WorkSuspendLambda((IptvContent) this.captured, continuation, 5);
            case 6:
                return new WorkSuspendLambda((n3.s_2) this.captured, continuation, 6);
            case 7:
                return new WorkSuspendLambda((PlaybackViewModel) this.captured, continuation, 7);
            case 8:
                return new WorkSuspendLambda((SyncManager) this.captured, continuation, 8);
            case 9:
                return new WorkSuspendLambda((ChannelViewModel) this.captured, continuation, 9);
            case 10:
                return new WorkSuspendLambda((q0.q_2) this.captured, continuation, 10);
            case 11:
                return new WorkSuspendLambda((SmbFetcher) this.captured, continuation, 11);
            case 12:
                return new WorkSuspendLambda((File) this.captured, continuation, 12);
            case 13:
                return new WorkSuspendLambda((Function0) this.captured, continuation, 13);
            default:
                return new WorkSuspendLambda((s8_2) this.captured, continuation, 14);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                WorkSuspendLambda lambda = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.o(unit);
                return unit;
            case 1:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 2:
                WorkSuspendLambda lambda2 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                lambda2.o(unit2);
                return unit2;
            case 3:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 4:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 5:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 6:
                WorkSuspendLambda lambda3 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                lambda3.o(unit3);
                return unit3;
            case 7:
                WorkSuspendLambda lambda4 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit4 = Unit.INSTANCE;
                lambda4.o(unit4);
                return unit4;
            case 8:
                WorkSuspendLambda lambda5 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit5 = Unit.INSTANCE;
                lambda5.o(unit5);
                return unit5;
            case 9:
                WorkSuspendLambda lambda6 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit6 = Unit.INSTANCE;
                lambda6.o(unit6);
                return unit6;
            case 10:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 11:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 12:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 13:
                return ((WorkSuspendLambda) h(continuation, coroutineScope)).o(Unit.INSTANCE);
            default:
                WorkSuspendLambda lambda7 = (WorkSuspendLambda) h(continuation, coroutineScope);
                Unit unit7 = Unit.INSTANCE;
                lambda7.o(unit7);
                return unit7;
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CacheManager cacheManager = (CacheManager) this.captured;
                    // The memory caches are emptied first. Then only files in cacheDir with a
                    // catalog-, regions- or tdt- prefix are removed, and other files stay.
                    cacheManager.catalogCache.clear();
                    cacheManager.regionCache.clear();
                    cacheManager.tdtCache.clear();
                    // listFiles returns null when cacheDir is missing or unreadable. In that case
                    // only the memory caches are cleared.
                    File[] files = cacheManager.cacheDir.listFiles();
                    if (files != null) {
                        ArrayList<File> cached = new ArrayList<>();
                        for (File file : files) {
                            if (StringsKt.startsWith(file.getName(), "catalog-", false)
                                    || StringsKt.startsWith(file.getName(), "regions-", false)
                                    || StringsKt.startsWith(file.getName(), "tdt-", false)) {
                                cached.add(file);
                            }
                        }
                        // Delete results are ignored, so a file that cannot be deleted stays on
                        // disk without an error.
                        for (File file : cached) {
                            file.delete();
                        }
                    }
                    // This is reset last, so loaded turns false only after both memory and disk
                    // have been cleared.
                    cacheManager.loaded = false;
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    e8.d_2 cache = (e8.d_2) this.captured;
                    // All work runs while holding the lock on r. Nothing runs unless w is true and
                    // x is false.
                    synchronized (cache.r) {
                        if (!cache.w || cache.x) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // lets the IOException of the Kotlin call be caught here
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failure in m only sets y. The step after it still runs.
                            cache.m();
                        } catch (IOException e) {
                            cache.y = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // p runs only once t has reached 2000. If it fails, z is set and u_2
                            // is replaced.
                            if (cache.t >= 2000) {
                                cache.p();
                            }
                        } catch (IOException e) {
                            cache.z = true;
                            cache.u_2 = b_2.b(new fd.g_2());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    PlaylistRepository repository = (PlaylistRepository) this.captured;
                    File dir = repository.dir;
                    // Creates the directory if needed and writes lists.json as one Store snapshot.
                    dir.mkdirs();
                    File file = new File(dir, "lists.json");
                    nc.d_2 json = repository.json;
                    // The lists and the active list id are read together at this point. Later
                    // changes are not in this file.
                    Store store = new Store((List) repository.lists.getValue(), (String) repository.activeListId.getValue());
                    PlaylistRepository.writeFile(repository, file, json.b(Store.Companion.serializer(), store));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Stays null when state.json is missing, unreadable or not parseable, or when
                    // the parsed element is not an a0_2.
                    nc.a0_2 state = null;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        nc.d_2 json = nc.d_2.d;
                        ValueSyncer syncer = (ValueSyncer) this.captured;
                        nc.o_2 element = json.c(jb.i_2.R(new File(syncer.dir, "state.json")));
                        if (element instanceof nc.a0_2) {
                            state = (nc.a0_2) element;
                        }
                    } catch (IOException | IllegalArgumentException e) {
                    }
                    return state;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // A missing or unreadable session.json, or one that fails to decode, yields a
                    // default Stored instead of an error.
                    Stored stored;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ConfigStore configStore = (ConfigStore) this.captured;
                        nc.d_2 json = configStore.json;
                        String text = jb.i_2.R(new File(configStore.dir, "session.json"));
                        stored = (Stored) json.a(Stored.Companion.serializer(), text);
                    } catch (IOException e) {
                        stored = new Stored();
                    } catch (ic.e_2 e) {
                        stored = new Stored();
                    } catch (IllegalArgumentException e) {
                        stored = new Stored();
                    }
                    return stored;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // Builds search entries keyed by normalized name for channels, visible VOD
                    // items (paired with their group name) and series. Entries keep group order,
                    // then item order.
                    IptvContent content = (IptvContent) this.captured;
                    ArrayList channelEntries = new ArrayList();
                    for (ChannelGroup group : (Iterable<ChannelGroup>) content.channelGroups) {
                        Iterable channels = group.channels;
                        // Presized to the collection's size, or to 10 when the size is not known.
                        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
                        for (Channel channel : (Iterable<Channel>) channels) {
                            entries.add(new Pair(AppHelpers.normalizeText(channel.name), channel));
                        }
                        CollectionsKt.addAll(channelEntries, entries);
                    }
                    ArrayList vodEntries = new ArrayList();
                    for (VodGroup group : (Iterable<VodGroup>) content.vodGroups) {
                        // Hidden VOD items never enter the index.
                        ArrayList visible = new ArrayList();
                        for (Object item : (Iterable) group.items) {
                            if (!((VodItem) item).hidden) {
                                visible.add(item);
                            }
                        }
                        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(visible, 10));
                        int size = visible.size();
                        for (int index = 0; index < size; index++) {
                            VodItem vodItem = (VodItem) visible.get(index);
                            entries.add(new Pair(AppHelpers.normalizeText(vodItem.name), new Pair(vodItem, group.name)));
                        }
                        CollectionsKt.addAll(vodEntries, entries);
                    }
                    ArrayList seriesEntries = new ArrayList();
                    for (SeriesGroup group : (Iterable<SeriesGroup>) content.seriesGroups) {
                        Iterable items = group.items;
                        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (SeriesItem item : (Iterable<SeriesItem>) items) {
                            entries.add(new Pair(AppHelpers.normalizeText(item.name), item));
                        }
                        CollectionsKt.addAll(seriesEntries, entries);
                    }
                    return new ChannelGroups(content, channelEntries, vodEntries, seriesEntries);
                }
                case 6:
                    ResultKt.throwOnFailure(result);
                    ((n3.s_2) this.captured).show();
                    return Unit.INSTANCE;
                case 7: {
                    ResultKt.throwOnFailure(result);
                    PlaybackViewModel viewModel = (PlaybackViewModel) this.captured;
                    // Launched without waiting, before the start screen is chosen.
                    zb.a0_2.u(viewModel.scope, null, new SuspendLambdaState(viewModel, null, 10), 3);
                    StartupPreferences preferences = (StartupPreferences) viewModel.settingsHolder.c;
                    // Ordinal 0 opens TV and 1 opens radio. Ordinal 2 loads the last channel, but
                    // only if one is stored. Any other ordinal throws.
                    int ordinal = ((Settings2) preferences.settings.k.getValue()).startScreen.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b5.v0();
                            }
                            String channelId = (String) preferences.lastChannelId.k.getValue();
                            if (channelId != null) {
                                zb.a0_2.u(viewModel.scope, null, new ChannelLoader(viewModel, channelId, null, 0), 3);
                            }
                        } else {
                            viewModel.selectSection(MainMenuItem.RADIO);
                        }
                    } else {
                        viewModel.selectSection(MainMenuItem.TV);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    SyncManager syncManager = (SyncManager) this.captured;
                    SyncState state = (SyncState) syncManager.state.k.getValue();
                    // A sync starts only from an idle state with no error. An idle state holding
                    // an error, or any other state, is left as it is.
                    if (state instanceof SyncIdle && ((SyncIdle) state).error == null) {
                        SyncManager.startSync(syncManager);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    ChannelViewModel viewModel = (ChannelViewModel) this.captured;
                    c5.h_2 holder = viewModel.settingsHolder;
                    CoroutineScope scope = viewModel.scope;
                    StartupPreferences preferences = (StartupPreferences) holder.c;
                    // The started flag makes this body act once per view model. Later runs return
                    // Unit and do nothing.
                    if (!viewModel.started) {
                        viewModel.started = true;
                        Settings2 settings = (Settings2) preferences.settings.k.getValue();
                        // Every option except RADIO shows TV first, LAST_CHANNEL included.
                        NavigationDestination destination = settings.startScreen == StartScreenOption.RADIO
                                ? NavigationDestination.RADIO : NavigationDestination.TV;
                        viewModel.destination.setValue(destination);
                        zb.a0_2.u(scope, null, new SuspendLambdaState(viewModel, null, 11), 3);
                        String channelId = (String) preferences.lastChannelId.k.getValue();
                        // The stored channel is loaded only when LAST_CHANNEL is chosen and an id
                        // exists.
                        if (settings.startScreen == StartScreenOption.LAST_CHANNEL && channelId != null) {
                            zb.a0_2.u(scope, null, new SuspendTask(viewModel, channelId, null, 7), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    q0.q_2 state = (q0.q_2) this.captured;
                    // The result is stored in f and also returned.
                    return state.f = k0.v_2.e(state.b, state.c);
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    return ((SmbFetcher) this.captured).read();
                case 12:
                    ResultKt.throwOnFailure(result);
                    // Returns the boolean result of File.delete.
                    return ((File) this.captured).delete();
                case 13: {
                    ResultKt.throwOnFailure(result);
                    Function0 block = (Function0) this.captured;
                    Object value;
                    // Any Throwable from block, errors included, makes this return za.u.k instead
                    // of a value.
                    try {
                        value = block.invoke();
                    } catch (Throwable e) {
                        value = ResultKt.createFailure(e);
                    }
                    za.u empty = za.u.k;
                    return value instanceof Result.Failure ? empty : value;
                }
                default:
                    ResultKt.throwOnFailure(result);
                    ((s8_2) this.captured).a();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
