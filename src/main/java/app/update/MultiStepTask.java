/*
 * Runs one of several small one-shot coroutine bodies, picked by the variant number fixed at
 * construction: saving playlist content to a cache file, judging whether a bitmap is mostly
 * transparent and dark, opening a link once, writing a JSON state file through a temporary file,
 * switching to the VOD screen, calling Refresher.refresh on focus requesters, importing a database
 * bundle and running its index statements, getting or creating a per-catalog add-on source, and
 * walking an SMB share into a media library. A coroutine builder calls invoke, which uses h to
 * make a fresh copy holding the same three captured values plus the new continuation, and then
 * runs invokeSuspend on that copy with Unit. No body suspends, so each one finishes within that
 * single invokeSuspend call. The fields first, second and third hold each variant's captured
 * arguments, and h may also place the coroutine scope in first or second.
 */
package app.update;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;

import addons2.AddonFetcher;
import addons2.AddonInfo;
import addons2.AddonSource;

import app.browse.SharedState;
import app.core.Channel;
import app.core.ChannelGroup;
import app.core.MediaType;
import app.io.FileIo;
import app.iptv.IptvContent;
import app.iptv.IptvList;
import app.iptv.PlaylistRepository;
import app.net.SmbUrls;
import app.premium.ValueSyncer;
import app.refresh.Refresher;
import androidx.compose.ui.focus.FocusRequester;
import app.browse.BrowseRepository;
import app.settings.BooleanState;
import app.settings.FlagState;
import app.settings.FocusTarget;
import app.settings.NavigationDestination;
import app.settings.TimeoutConfig;
import app.smb.SmbClient;
import app.secure.SecureStringCipher;
import app.text.StringUtils;
import app.ui7.MainMenuItem;
import app.ui7.PlaybackViewModel;
import app.ui6.BitmapPixels;
import app.settings.ChannelViewModel;
import app.browse.CatalogViewModel;
import app.ui7.MessageLog;
import app.ui7.ScreenMetrics;
import app.vod.CatalogException;
import app.vod.CatalogRepository;
import app.vod.DatabaseBundles;
import app.vod.FileEntry;
import app.vod.ItemComparator;
import app.vod.LibraryBuilder;
import app.vod.MediaServers;
import app.vod.ResultItem;
import app.vod.ShareSession;
import app.vod.SmbAddress;
import app.vod.SmbEntry;
import app.vod.SourceErrorReason;
import app.vod.SourceException;
import app.vod.VodCatalog;
import app.vod.VodServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import androidx.compose.ui.platform.UriHandler;
import app.defaults.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import eb.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Coroutine body shared by several screens and repositories; {@link #variant} selects the task that runs.
 */
public final class MultiStepTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in h, invoke and invokeSuspend. Variants without a case of their own fall
     * to the default branches, and h gives those copies variant 21, which invokeSuspend runs as
     * the SMB share walk.
     */
    public final int variant;
    /**
     * Captured value whose meaning depends on the variant. It is not final because h writes the
     * coroutine scope here for variants 6 and 17, whose first already holds a String.
     */
    public Object second;
    /**
     * Captured value whose meaning depends on the variant. It is left null by the two constructors
     * that skip it, and h fills it with the coroutine scope for variants 1, 5, 9, 10, 13, 14 and
     * 18.
     */
    public Object first;
    /**
     * Third captured value. It is set once by every constructor and never replaced.
     */
    public final Object third;

    /**
     * Builds variant 3, which saves a list's content. The repository goes in second, the list id
     * in first and the content to write in third.
     */
    public MultiStepTask(PlaylistRepository repository, String listName, IptvContent content, Continuation continuation) {
        super(2, continuation);
        variant = 3;
        second = repository;
        first = listName;
        third = content;
    }

    @Override
    public final Continuation h(Continuation continuation, Object value) {
        switch (variant) {
            case 0:
                return new MultiStepTask((String) this.first, (StationCatalog) second, (MediaType) third, continuation, 0);
            case 1: {
                MultiStepTask task = new MultiStepTask((File) second, (LinkedHashMap) third, continuation, 1);
                task.first = value;
                return task;
            }
            case 3:
                return new MultiStepTask((PlaylistRepository) second, (String) this.first, (IptvContent) third, continuation);
            case 4:
                return new MultiStepTask((ValueSyncer) this.first, (LinkedHashMap) second, (LinkedHashMap) third, continuation, 4);
            case 5: {
                // The scope goes into first here because variant 5 keeps its state and bitmap in
                // second and third.
                MultiStepTask task = new MultiStepTask((androidx.compose.runtime.MutableState) second, (Bitmap) third, continuation, 5);
                task.first = value;
                return task;
            }
            case 6: {
                // The String constructor puts the link in first, so the scope is stored in second
                // instead.
                MultiStepTask task = new MultiStepTask((String) this.first, (UriHandler) third, continuation, 6);
                task.second = value;
                return task;
            }
            case 9: {
                MultiStepTask task = new MultiStepTask((Function0) second, (FocusRequester) third, continuation, 9);
                task.first = value;
                return task;
            }
            case 10: {
                MultiStepTask task = new MultiStepTask((androidx.compose.runtime.MutableState) second, (FocusRequester) third, continuation, 10);
                task.first = value;
                return task;
            }
            case 11:
                return new MultiStepTask((BrowseRepository) this.first, (IptvContent) second, (TimeoutConfig) third, continuation, 11);
            case 12:
                return new MultiStepTask((FocusTarget) this.first, (List) second, (BrowseRepository) third, continuation, 12);
            case 13: {
                MultiStepTask task = new MultiStepTask((BrowseRepository) second, (FocusRequester) third, continuation, 13);
                task.first = value;
                return task;
            }
            case 14: {
                MultiStepTask task = new MultiStepTask((FlagState) second, (FocusRequester) third, continuation, 14);
                task.first = value;
                return task;
            }
            case 15:
                return new MultiStepTask((FocusRequester) this.first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third, continuation, 15);
            case 17: {
                MultiStepTask task = new MultiStepTask((String) this.first, (FocusRequester) third, continuation, 17);
                task.second = value;
                return task;
            }
            case 18: {
                MultiStepTask task = new MultiStepTask((BooleanState) second, (FocusRequester) third, continuation, 18);
                task.first = value;
                return task;
            }
            case 7:
                return new MultiStepTask((PlaybackViewModel) this.first, (CatalogViewModel) second, (androidx.compose.runtime.MutableState) third, continuation, 7);
            case 8:
                return new MultiStepTask((ChannelViewModel) this.first, (CatalogViewModel) second, (androidx.compose.runtime.MutableState) third, continuation, 8);
            case 19:
                return new MultiStepTask((File) this.first, (File) second, (VodCatalog) third, continuation, 19);
            case 20:
                return new MultiStepTask((Function1) this.first, (CatalogRepository) second, (VodCatalog) third, continuation, 20);
            case 2:
            case 16:
                throw new UnsupportedOperationException("MultiStepTask kind " + variant + " waits in MultiStepTaskPendingKinds.java");
            default:
                // Every variant not listed above is copied as variant 21, the SMB share walk, with
                // client, server and progress callback.
                return new MultiStepTask((SmbClient) this.first, (VodServer) second, (Function1) third, continuation, 21);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int which = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;
        switch (which) {
            case 0:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                MultiStepTask task = (MultiStepTask) h(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiStepTask) h(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: case 1: case 2: case 11: case 12: case 16: case 18:
                    throw new UnsupportedOperationException("MultiStepTask kind " + variant + " waits in MultiStepTaskPendingKinds.java");
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    PlaylistRepository repository = (PlaylistRepository) this.second;
                    File directory = repository.cacheDir;
                    // Reads the repository's current lists once. Lists added after this read are
                    // not seen by this save.
                    Iterable lists = (Iterable) repository.getLists().getValue();
                    String listName = (String) this.first;
                    // Content is saved only for a list id that already appears in the
                    // repository's lists (CacheRefresh passes the id, the folder's name). An unknown id writes nothing.
                    if (!(lists instanceof Collection) || !((Collection) lists).isEmpty()) {
                        // Stops at the first list whose id equals the given name.
                        // Intrinsics.areEqual is null-safe, so a null id or name compares without
                        // throwing.
                        Iterator iterator = lists.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return unit;
                            }
                        } while (!Intrinsics.areEqual(((IptvList) iterator.next()).id, listName));
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Creates cacheDir/<listName> so the file's parent exists. The result
                            // of mkdirs is ignored; if the folder cannot be made, the write below
                            // throws IOException, which is caught.
                            new File(directory, listName).mkdirs();
                            // For list id "abc", the file is cacheDir/abc/content.json.
                            File file = new File(directory, listName + "/content.json");
                            Json json = repository.json;
                            IptvContent content = (IptvContent) third;
                            // Serializes the content with the repository's own Json instance and
                            // the generated IptvContent serializer, then hands the text to
                            // PlaylistRepository.writeFile.
                            PlaylistRepository.writeFile(repository, file, json.encodeToString(IptvContent.Companion.serializer(), content));
                        } catch (IOException e) {
                            // the content is not saved when writing fails
                        }
                    }
                    return unit;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                    Bitmap bitmap = (Bitmap) third;
                    Object outcome;
                    try {
                        // True when the image is largely transparent and its opaque pixels are mostly dark
                        int[] pixels = BitmapPixels.downscaledPixels(bitmap);
                        int opaque = 0;
                        int transparent = 0;
                        int bright = 0;
                        for (int index = 0; index < 1024; index++) {
                            int pixel = pixels[index];
                            // The top byte of the ARGB int is alpha, from 0 to 255. Alpha 40 or
                            // less counts as transparent, so 0x28FFFFFF (alpha 40) is transparent
                            // and 0x29FFFFFF is opaque.
                            if (pixel >>> 24 <= 40) {
                                transparent++;
                            } else {
                                opaque++;
                                // Luma with weights 0.299 for red, 0.587 for green and 0.114 for
                                // blue. Opaque pure red gives 255 × 0.299 ≈ 76.2, which counts as
                                // bright at 70 or more. Pure blue gives about 29.1, which counts
                                // as dark.
                                if ((pixel & 0xff) * 0.114 + ((pixel >> 8 & 0xff) * 0.587 + (pixel >> 16 & 0xff) * 0.299)
                                        >= 70.0) {
                                    bright++;
                                }
                            }
                        }
                        // At least 205 of the 1024 pixels must be transparent, since 205 × 5 =
                        // 1025 ≥ 1024. At most a tenth of the opaque pixels may be bright: with
                        // 724 opaque, 72 bright passes (720 ≤ 724) and 73 fails. The opaque > 0
                        // test makes a fully transparent image give false.
                        outcome = opaque > 0 && transparent * 5 >= 1024 && bright * 10 <= opaque;
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // Any failure while sampling gives false, so the state always receives a
                    // Boolean.
                    state.setValue(outcome instanceof Result.Failure ? fallback : outcome);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.second;
                    ResultKt.throwOnFailure(result);
                    // The shared set records every link ever passed here. add returns false for a
                    // link already present, so a repeat call does nothing.
                    Set shown = MessageLog.shownMessages;
                    String message = (String) this.first;
                    // Each link is opened only once
                    if (shown.add(message)) {
                        UriHandler sink = (UriHandler) third;
                        try {
                            // The link stays in the set even when opening it throws, so it is not
                            // tried again. The throwable is wrapped and dropped.
                            sink.openUri(message);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // The syncer's storageFile is used as a directory and is created if it is
                    // missing.
                    File directory = ((ValueSyncer) this.first).storageFile;
                    directory.mkdirs();
                    // The JSON is written to state.json.tmp first and then renamed over
                    // state.json. Readers of state.json therefore see either the old file or the
                    // complete new one, whenever the rename succeeds.
                    File file = new File(directory, "state.json.tmp");
                    // Builds {"values": {...}, "stamps": {...}}. The values map is wrapped as it
                    // is, and each stamp value becomes a JSON number, so stamps {"a": 5} becomes
                    // "stamps": {"a": 5}.
                    JsonObject values = new JsonObject((LinkedHashMap) this.second);
                    Pair valuesEntry = new Pair("values", values);
                    LinkedHashMap stamps = (LinkedHashMap) third;
                    Map stampElements = new LinkedHashMap<>(MapsKt.mapCapacity(stamps.size()));
                    // Every stamp value is cast to Number, so a non-numeric value throws
                    // ClassCastException and nothing is written.
                    for (Map.Entry entry : (Set<Map.Entry>) stamps.entrySet()) {
                        stampElements.put(entry.getKey(), JsonElementKt.JsonPrimitive((Number) entry.getValue()));
                    }
                    Pair[] pairs = new Pair[2];
                    pairs[0] = valuesEntry;
                    JsonObject stampsObject = new JsonObject(stampElements);
                    pairs[1] = new Pair("stamps", stampsObject);
                    Map state = MapsKt.mapOf(pairs);
                    FileIo.writeText(file, new JsonObject(state).toString());
                    // If the first rename fails, the existing state.json is deleted and the rename
                    // is tried once more.
                    if (!file.renameTo(new File(directory, "state.json"))) {
                        new File(directory, "state.json").delete();
                        file.renameTo(new File(directory, "state.json"));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) third;
                    float padding = ScreenMetrics.padding;
                    // Acts only when a pending value has been set. A null value leaves the menu
                    // and catalog as they are.
                    String value = (String) state.getValue();
                    if (value != null) {
                        // Clears the shared browse state before selecting the VOD menu item and
                        // connecting the catalog to the value.
                        SharedState.state.setValue(null);
                        ((PlaybackViewModel) this.first).selectMenu(MainMenuItem.VOD);
                        ((CatalogViewModel) this.second).connectTo(value, null);
                    }
                    return unit;
                }
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    // Does the same as variant 7, but for the settings screen: it sets the channel
                    // view model's destination to VOD instead of selecting a menu item.
                    String value = (String) ((androidx.compose.runtime.MutableState) third).getValue();
                    if (value != null) {
                        SharedState.state.setValue(null);
                        ChannelViewModel viewModel = (ChannelViewModel) this.first;
                        NavigationDestination destination = NavigationDestination.VOD;
                        viewModel.destination.setValue(destination);
                        ((CatalogViewModel) this.second).connectTo(value, null);
                    }
                    return unit;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    FocusRequester refresher = (FocusRequester) third;
                    try {
                        // Any throwable from Refresher.refresh is wrapped and dropped. The
                        // callback below therefore runs whether or not the call succeeds.
                        Refresher.refresh(refresher);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    // Calls Refresher.refresh only while the Boolean state is false. A null value
                    // there would throw NullPointerException when unboxed.
                    if (!(Boolean) ((androidx.compose.runtime.MutableState) this.second).getValue()) {
                        FocusRequester refresher = (FocusRequester) third;
                        try {
                            Refresher.refresh(refresher);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    FocusRequester refresher = (FocusRequester) third;
                    try {
                        // A throwable from Refresher.refresh is dropped, so the route check below
                        // still runs.
                        Refresher.refresh(refresher);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    // An episode's key is spent; the series' poster key (focusedItem) stays, so Back focuses the poster again.
                    if (String.valueOf(((BrowseRepository) this.second).currentRoute.getValue()).startsWith("episode/")) ((BrowseRepository) this.second).currentRoute.setValue(null);
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    FocusRequester refresher = (FocusRequester) third;
                    Object outcome;
                    try {
                        // Keeps the value returned by Refresher.refresh, or the failure if it
                        // threw.
                        outcome = Refresher.refresh(refresher);
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    // Sets the flag only when the call returned Boolean.TRUE. A failure, false or
                    // any other value leaves the flag as it was.
                    if (Intrinsics.areEqual(outcome instanceof Result.Failure ? null : outcome, Boolean.TRUE)) {
                        ((FlagState) this.second).value = true;
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.second;
                    float spacing = app.settings.MultiviewUiKt.spacing;
                    // Calls Refresher.refresh only when the Boolean state is false and the Integer
                    // state is null. Unlike the neighbouring variants, a throwable from the call
                    // is not caught here, so it ends the task.
                    if (!(Boolean) state.getValue() && (Integer) ((androidx.compose.runtime.MutableState) third).getValue() == null) {
                        Refresher.refresh((FocusRequester) this.first);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineScope scope = (CoroutineScope) this.second;
                    ResultKt.throwOnFailure(result);
                    // Calls Refresher.refresh only when no String was captured.
                    if ((String) this.first == null) {
                        FocusRequester refresher = (FocusRequester) third;
                        try {
                            Refresher.refresh(refresher);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    // The source is the downloaded bundle file and the target is the database path
                    // it is extracted to.
                    File target = (File) this.second;
                    File source = (File) this.first;
                    ResultKt.throwOnFailure(result);
                    try {
                        DatabaseBundles.importBundle(source, target);
                    } finally {
                        // The bundle file is deleted whether or not the import succeeds. If the
                        // import throws, the statements below do not run and the throwable
                        // propagates.
                        source.delete();
                    }
                    VodCatalog catalog = (VodCatalog) third;
                    Iterable statements = catalog.setup;
                    ArrayList accepted = new ArrayList<>();
                    for (Object item : statements) {
                        String statement = (String) item;
                        // Only statements that isCreateIndexStatement accepts and
                        // isBlockedSqlStatement does not flag are kept. Every other statement is
                        // dropped without notice.
                        if (SecureStringCipher.isCreateIndexStatement(statement) && !SecureStringCipher.isBlockedSqlStatement(statement)) {
                            accepted.add(item);
                        }
                    }
                    if (!accepted.isEmpty()) {
                        // Run the catalog's statements on the extracted database; failing statements are skipped
                        try {
                            // Flag 16 is SQLiteDatabase.NO_LOCALIZED_COLLATORS, opened read-write.
                            // Without CREATE_IF_NECESSARY, a missing file makes this throw
                            // SQLiteException, which the outer catch absorbs.
                            SQLiteDatabase database = SQLiteDatabase.openDatabase(target.getPath(), null, 16);
                            Throwable failure = null;
                            try {
                                for (Object item : accepted) {
                                    String statement = (String) item;
                                    try {
                                        // Each statement runs separately, so one bad statement
                                        // does not stop the ones after it.
                                        database.execSQL(statement);
                                    } catch (Throwable e) {
                                        ResultKt.createFailure(e);
                                    }
                                }
                            } catch (Throwable e) {
                                failure = e;
                                throw e;
                            } finally {
                                // Closes the database on every path. If the loop threw, a failure
                                // during close is attached to that throwable.
                                CloseableKt.closeFinally(database, failure);
                            }
                        } catch (SQLiteException e) {
                            // the database is left as extracted
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(result);
                    Function1 callback = (Function1) this.first;
                    CatalogRepository repository = (CatalogRepository) this.second;
                    VodCatalog catalog = (VodCatalog) third;
                    AddonSource fetcher;
                    // Locks the repository's job map for the lookup and insert. Two tasks for the
                    // same catalog id cannot both get past this block and create separate sources.
                    synchronized (repository.getActiveJobs()) {
                        HashMap fetchers = repository.getActiveJobs();
                        String id = catalog.id;
                        Object existing = fetchers.get(id);
                        if (existing == null) {
                            AddonInfo addonSource = catalog.addon;
                            if (addonSource == null) {
                                // Thrown inside the lock before anything is stored, so a later
                                // call for the same id tries again.
                                throw new SourceException(SourceErrorReason.NOT_A_CATALOG, null, 6);
                            }
                            String language = Locale.getDefault().getLanguage();
                            // An empty or blank default language falls back to "es". A French
                            // default locale gives "fr".
                            String lang = StringsKt.isBlank(language) ? "es" : language;
                            AddonSource created = new AddonSource(addonSource, catalog.bellebex, (AddonFetcher) repository.getLazyStore(), repository.getMetadata(catalog.id), lang);
                            // The new source is cached under the catalog id. Later calls reuse it,
                            // whatever language is current then.
                            fetchers.put(id, created);
                            existing = created;
                        }
                        fetcher = (AddonSource) existing;

                    }
                    // The callback runs outside the lock. Its return value becomes the task's
                    // result, which invoke returns for this variant.
                    return callback.invoke(fetcher);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    MediaServers servers = MediaServers.INSTANCE;
                    SmbClient client = (SmbClient) this.first;
                    if (client == null) {
                        // The client is checked before any network work, so a null client fails at
                        // once with a NETWORK reason.
                        throw new SourceException(SourceErrorReason.NETWORK, "no smb", 4);
                    }
                    VodServer server = (VodServer) this.second;
                    Function1 onUpdate = (Function1) third;
                    java.util.Comparator collator = MediaServers.nameOrder;
                    SmbAddress address;
                    ShareSession session;
                    try {
                        // A URL that does not parse as SMB, or a failure to open the share, is
                        // turned into a SourceException that keeps the original reason and
                        // message.
                        address = SmbUrls.parse(server.url);
                        if (address == null) {
                            throw new CatalogException(SourceErrorReason.BAD_ADDRESS, "not smb");
                        }
                        session = client.openShare(address, client.credentialsFor(server));
                    } catch (CatalogException e) {
                        throw new SourceException(e.reason, e.getMessage(), e);
                    }
                    LibraryBuilder builder = new LibraryBuilder();
                    String root = address.path;
                    // Breadth-first walk over the share, bounded by folder and item counts
                    ArrayDeque queue = new ArrayDeque(android.support.v4.media.session.b_2.J(
                            new FileEntry(root, StringsKt.F0('/', root, root), "", 0, null)));
                    int visitedFolders = 0;
                    int addedItems = 0;
                    // The walk stops after 4000 folders or once 50000 items have been added. The
                    // item limit is checked only between folders, so with 49990 items added, a
                    // next folder of 30 videos is added whole (50020) before the walk stops.
                    while (!queue.isEmpty() && visitedFolders < 4000 && addedItems < 50000) {
                        FileEntry folder = (FileEntry) queue.removeFirst();
                        visitedFolders++;
                        ArrayList entries;
                        try {
                            if (false) {
                                throw (CatalogException) null;
                            }
                            // A listing failure at the root fails the whole task. A failure in a
                            // deeper folder only skips that folder and its subfolders.
                            entries = session.listDirectory(folder.path);
                        } catch (CatalogException e) {
                            if (folder.depth == 0) {
                                throw new SourceException(e.reason, e.getMessage(), e);
                            }
                            continue;
                        }
                        ArrayList files = new ArrayList<>();
                        for (Object item : entries) {
                            if (!((SmbEntry) item).directory) {
                                files.add(item);
                            }
                        }
                        ArrayList images = new ArrayList<>();
                        for (Object item : files) {
                            SmbEntry entry = (SmbEntry) item;
                            List imageExtensions = MediaServers.imageExtensions;
                            // The extension is compared in lower case with Locale.ROOT, so
                            // "Cover.JPG" matches "jpg".
                            String extension = StringsKt.F0('.', entry.name, "").toLowerCase(Locale.ROOT);
                            if (imageExtensions.contains(extension)) {
                                images.add(item);
                            }
                        }
                        // The map is sized for the image count but never gets a capacity below 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(images, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // Images by lower-case base name
                        LinkedHashMap imagesByName = new LinkedHashMap<>(capacity);
                        for (Object item : images) {
                            // Images are keyed by lower-case base name. If two images share one,
                            // such as poster.jpg and poster.png, the later one in listing order
                            // wins.
                            String baseName = StringsKt.I0(((SmbEntry) item).name, '.').toLowerCase(Locale.ROOT);
                            imagesByName.put(baseName, item);
                        }
                        // The folder poster is the image matching the first name in
                        // folderPosterNames order that the folder contains.
                        Iterator posterNames = MediaServers.folderPosterNames.iterator();
                        SmbEntry folderPoster;
                        do {
                            if (!posterNames.hasNext()) {
                                folderPoster = null;
                                break;
                            }
                            folderPoster = (SmbEntry) imagesByName.get((String) posterNames.next());
                        } while (folderPoster == null);
                        String folderPosterUrl;
                        if (folderPoster != null) {
                            folderPosterUrl = SmbAddress.resolve(address, MediaServers.childPath(folder, folderPoster.name)).toUrl();
                        } else {
                            folderPosterUrl = null;
                        }
                        ArrayList videos = new ArrayList<>();
                        for (Object item : files) {
                            SmbEntry entry = (SmbEntry) item;
                            Set videoExtensions = MediaServers.videoExtensions;
                            String extension = StringsKt.F0('.', entry.name, "").toLowerCase(Locale.ROOT);
                            // Names starting with a dot are skipped even when the extension is a
                            // video one.
                            if (videoExtensions.contains(extension) && !StringsKt.startsWith(entry.name, ".", false)) {
                                videos.add(item);
                            }
                        }
                        // Videos are ordered with the collator-based comparator in mode 0. index
                        // is each video's 1-based position in this order and is passed to
                        // guessEpisode and the builder.
                        List sortedVideos = CollectionsKt.sortedWith(videos, new ItemComparator(collator, 0));
                        Iterator videoIterator = sortedVideos.iterator();
                        int index = 0;
                        while (videoIterator.hasNext()) {
                            index++;
                            String fileName = ((SmbEntry) videoIterator.next()).name;
                            String baseName = StringsKt.I0(fileName, '.');
                            Locale locale = Locale.ROOT;
                            String posterKey = baseName.toLowerCase(locale);
                            // Looks for an image with the video's base name, then for base name
                            // plus "-poster". For "Movie.mkv" it tries "movie", then
                            // "movie-poster".
                            SmbEntry poster = (SmbEntry) imagesByName.get(posterKey);
                            if (poster == null) {
                                String suffixedKey = baseName.concat("-poster").toLowerCase(locale);
                                poster = (SmbEntry) imagesByName.get(suffixedKey);
                            }
                            String posterUrl;
                            if (poster != null) {
                                posterUrl = SmbAddress.resolve(address, MediaServers.childPath(folder, poster.name)).toUrl();
                            } else {
                                posterUrl = null;
                            }
                            boolean isEpisode = MediaServers.parseEpisode(fileName, folder.name, folder.parentName) != null
                                    || MediaServers.guessEpisode(index, fileName, folder.name, folder.parentName) != null;
                            // An episode takes the folder's poster first, then a poster inherited
                            // from an ancestor folder, and otherwise keeps its own matching image.
                            if (isEpisode) {
                                if (folderPosterUrl == null) {
                                    String inheritedPoster = folder.poster;
                                    if (inheritedPoster != null) {
                                        posterUrl = inheritedPoster;
                                    }
                                } else {
                                    posterUrl = folderPosterUrl;
                                }
                            } else if (posterUrl == null) {
                                if (folderPosterUrl == null || sortedVideos.size() != 1) {
                                    posterUrl = null;
                                } else {
                                    posterUrl = folderPosterUrl;
                                }
                            }
                            // A single video named like its folder is listed under the folder's name
                            boolean namedAsFolder = sortedVideos.size() == 1 && !isEpisode
                                    && StringsKt.X((String) MediaServers.splitName(folder.name).getFirst(), (String) MediaServers.splitName(fileName).getFirst());
                            String title = namedAsFolder ? folder.name : fileName;
                            String group;
                            // For /Movies/Alien/Alien.mkv (Alien at depth 2), the item is titled
                            // "Alien" and grouped under "Movies". A matching single video at depth
                            // 1 or 0 gets an empty group.
                            if (namedAsFolder) {
                                if (folder.depth > 1) {
                                    group = folder.parentName;
                                } else {
                                    group = "";
                                }
                            } else if (folder.depth != 0) {
                                group = folder.name;
                            } else {
                                group = "";
                            }
                            String url = SmbAddress.resolve(address, MediaServers.childPath(folder, fileName)).toUrl();
                            ResultItem item = new ResultItem(title, url, posterUrl, null, null, null);
                            // Episodes are always grouped by their own folder, even in the root,
                            // replacing the group chosen above.
                            if (isEpisode) {
                                group = folder.name;
                            }
                            // Items listed under the folder's name get an empty parent. All others
                            // pass the folder's parent name.
                            builder.add(item, group, namedAsFolder ? "" : folder.parentName, index);
                            addedItems++;
                        }
                        // A snapshot goes to the callback after every listed folder, even one
                        // without videos, so the caller can show the library as it grows.
                        onUpdate.invoke(builder.snapshot());
                        // Subfolders are queued only below depth 12, so the deepest folder listed
                        // is at depth 12.
                        if (folder.depth < 12) {
                            ArrayList subfolders = new ArrayList<>();
                            for (Object item : entries) {
                                SmbEntry entry = (SmbEntry) item;
                                // Subfolders whose names match the ignoredFolders pattern are
                                // never queued.
                                if (entry.directory && !MediaServers.ignoredFolders.matches(entry.name)) {
                                    subfolders.add(item);
                                }
                            }
                            for (SmbEntry subfolder : (List<SmbEntry>) CollectionsKt.sortedWith(subfolders, new ItemComparator(collator, 1))) {
                                // Subfolders are queued in collator order (comparator mode 1).
                                // Each inherits this folder's poster, or, if this folder has none,
                                // the poster this folder itself inherited.
                                queue.addLast(new FileEntry(MediaServers.childPath(folder, subfolder.name), subfolder.name, folder.name, folder.depth + 1,
                                        folderPosterUrl == null ? folder.poster : folderPosterUrl));
                            }
                        }
                    }
                    // The builder holds every item added before the walk ended, whether the walk
                    // stopped because the queue emptied or because a limit was reached.
                    return builder;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first null. h fills it with the coroutine scope for the variants built this way.
     */
    public MultiStepTask(Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets all three captured values. h uses this constructor for variants whose scope is not
     * needed.
     */
    public MultiStepTask(Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the String in first and leaves second null. h then stores the scope in second.
     */
    public MultiStepTask(String first, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.third = third;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
