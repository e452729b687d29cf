/*
 * Runs many unrelated app tasks through one suspend-lambda class, with each task picked by an
 * integer kind fixed at construction. A caller builds an instance with the kind and up to two
 * captured values. invoke then calls create to make a fresh instance bound to the continuation,
 * and runs invokeSuspend on it, which switches on the kind again. The tasks include committing a
 * downloaded APK through PackageInstaller, saving session JSON by write-then-rename, collecting
 * license entries from assets and a raw resource, reading a content URI as text, building a movie
 * and series SQLite database, and deciding whether a host is local. The captured values sit in
 * fields p and q, whose types depend on the kind, so create and invokeSuspend must use the same
 * casts for each kind.
 */
package androidx.lifecycle;

import app.browse.CatalogViewModel;
import app.ui6.JsonStrings;
import app.settings.TvPlayerScreens;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.account.AccountTier;
import app.account.PaidTier;



import app.core.Channel;
import app.core.MediaType;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.bellebex.AccountRepository;
import app.bellebex.BellebexSession;

import app.dispatch2.LongHashing;


import app.iptv.ByteArrayBody;
import app.iptv.TransferClient;
import app.iptv.TransferSlot;
import app.iptv.Utils;

import app.premium.ConfigStore;
import app.premium.Stored;


import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.ui6.Asset;
import app.ui6.DefaultFlowHolder;
import app.ui6.Inline;
import app.ui6.LicenseEntry;
import app.ui6.NameComparator;

import app.ui7.MainMenuItem;
import app.ui7.PlaybackViewModel;
import app.ui7.PlayerUi;
import app.ui7.ComposeScreens;

import app.update.EditionInstaller;
import app.update.Offer;
import app.update.Ready;
import app.update.Ready2;
import app.update.SelfUpdater;
import app.update.StationCatalog;

import app.vod.CatalogRepository;
import app.vod.LibraryBuilder;
import app.vod.MediaServers;
import app.vod.PlaybackTracker;
import app.vod.SourceErrorReason;
import app.vod.SourceException;
import app.vod.VodCatalog;
import app.vod.VodDownload;
import app.vod.VodLink;
import app.vod.VodTitle;


import checks.Intrinsics;

import kotlin.io.CloseableKt;

import collections.ArraysKt;
import app.defaults.CollectionsKt;
import collections.EmptyList;
import app.defaults.EmptyMap;
import collections.EmptySet;
import collections.IterablesKt;
import app.defaults.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import coroutines.SuspendLambda;

import files.FileIo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;


import kotlin.Pair;
import kotlin.Result.Failure;
import lang.ResultKt;
import kotlin.Triple;
import kotlin.Unit;


import app.refresh.Refresher;

import kotlinx.serialization.KSerializer;

import app.ui.TvIcons;

import text.Charsets;
import kotlin.text.Regex;
import text.StringsJvmKt;
import text.StringsKt;

import tv.ixdelio.app.data.Edition;

/**
 * Extends SuspendLambda with arity 2, so each invocation takes a receiver argument plus a
 * continuation. The kind in o picks the branch both in create and in invokeSuspend, and a kind
 * that create does not list throws IllegalArgumentException before any body runs.
 */
public final class p_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind selector. create copies it unchanged into every instance it makes, so a body only ever
     * runs on the captured values built for its own kind.
     */
    public final int o;
    /**
     * Second captured value, which invokeSuspend reads through the local obj3. Its type is
     * whatever create casts it to for the current kind, for example a Ready2 for kind 1 or a
     * Function1 for kinds 6 and 24.
     */
    public final Object q;
    /**
     * First captured value. It is not final because, for kinds 5 and 9, create fills it after
     * construction with the argument passed to invoke (the tier to compare, or the coroutine
     * scope) rather than with a constructor argument.
     */
    public Object p;

    /**
     * Stores only q and leaves p null until create assigns it. Kinds 5 and 9 are built this way.
     */
    public p_2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.o = i;
        this.q = obj;
    }

    /**
     * Stores both captured values. create uses this form for every kind whose body reads two
     * values fixed when the lambda was first built.
     */
    public p_2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.o = i;
        this.p = obj;
        this.q = obj2;
    }

    /**
     * Adapts the runtime's argument order (value, completion) to the local create, which takes the
     * continuation first.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * Returns a new instance of the same kind with the same captured values and the given
     * continuation, so each invocation gets its own state. obj is used only by kinds 5 and 9,
     * where it becomes p. Any kind not listed, such as 0, 10, 18 or a value above 24, throws
     * IllegalArgumentException naming the kind.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.o) {
            case 1:
                return new p_2((Context) this.p, (Ready2) this.q, continuation, 1);
            case 2:
                return new p_2((StationCatalog) this.p, (String) this.q, continuation, 2);
            case 3:
                return new p_2((Context) this.p, (Ready) this.q, continuation, 3);
            case 4:
                return new p_2((AccountRepository) this.p, (BellebexSession) this.q, continuation, 4);
            // The tier passed to invoke becomes p while the reference tier stays in q, so
            // invokeSuspend can compare the two.
            case 5: {
                p_2 created = new p_2((AccountTier) this.q, continuation, 5);
                created.p = obj;
                return created;
            }
            case 6:
                return new p_2((File) this.p, (Function1) this.q, continuation, 6);
            case 7:
                return new p_2((ByteArrayBody) this.p, (TransferSlot) this.q, continuation, 7);
            case 8:
                return new p_2((ConfigStore) this.p, (Stored) this.q, continuation, 8);
            // Here the new p is the CoroutineScope from invoke, and q stays the Context used to
            // read assets and resources.
            case 9: {
                p_2 created = new p_2((Context) this.q, continuation, 9);
                created.p = obj;
                return created;
            }
            case 11:
                return new p_2((MutableState) this.p, (MutableState) this.q, continuation, 11);
            case 12:
                return new p_2((PlaybackViewModel) this.p, (MutableState) this.q, continuation, 12);
            case 13:
                return new p_2((MediaType) this.p, (PlaybackViewModel) this.q, continuation, 13);
            case 14:
                return new p_2((Context) this.p, (Uri) this.q, continuation, 14);
            case 15:
                return new p_2((PlaybackViewModel) this.p, (MutableIntState) this.q, continuation, 15);
            case 16:
                return new p_2((MutableState) this.p, (MutableIntState) this.q, continuation, 16);
            case 17:
                return new p_2((FocusRequester) this.p, (MutableState) this.q, continuation, 17);
            case 19:
                return new p_2((CatalogViewModel) this.p, (VodDownload) this.q, continuation, 19);
            case 20:
                return new p_2((CatalogRepository) this.p, (VodCatalog) this.q, continuation, 20);
            case 21:
                return new p_2((File) this.p, (File) this.q, continuation, 21);
            case 22:
                return new p_2((File) this.p, (InputStream) this.q, continuation, 22);
            case 23:
                return new p_2((LibraryBuilder) this.p, (File) this.q, continuation, 23);
            case 24:
                return new p_2((String) this.p, (Function1) this.q, continuation, 24);
            default:
                throw new IllegalArgumentException("kind " + this.o);
        }
    }

    /**
     * Every branch does the same thing: obj is the receiver and obj2 the continuation, a fresh
     * instance is created, and its body starts with Unit as the resume value. Only kind 5 casts
     * the receiver to AccountTier, and its body returns a Boolean instead of Unit. A kind that
     * create rejects fails here with its IllegalArgumentException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.o) {
            case 0:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((p_2) create((Continuation) obj2, (AccountTier) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((p_2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body for the current kind. Each branch first checks the resume value, then works on
     * p and obj3 and returns Unit, a computed value or null. The outer catch passes any Throwable
     * through rethrow$ unchanged, so checked exceptions such as IOException from kinds 6, 8 or 22
     * reach the caller as they were thrown.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            // q is read once into obj3 for all branches, and each branch casts it to its own type.
            Object obj3 = this.q;
            switch (this.o) {
                // Installs the APK described by the captured Ready2 through a PackageInstaller
                // session. The steps run in this order: create and open the session, stream the
                // file into it, fsync, close the stream, then commit with a broadcast
                // PendingIntent whose request code is the session id, so different sessions get
                // distinct intents. Success returns at once. Any Exception is logged, and the
                // Ready2 is then offered to EditionInstaller.scope.
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow installState = EditionInstaller.scope;
                    Context context = (Context) this.p;
                    Intrinsics.checkNotNull(context);
                    Ready2 ready2 = (Ready2) obj3;
                    try {
                        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                        Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
                        // The session parameters declare the target package and the APK size.
                        // openWrite below uses the same size as the length of the written entry.
                        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
                        Offer offer = ready2.offer;
                        File apk = ready2.apk;
                        // The package name comes from the offer, and the size is the file's length
                        // on disk at this moment.
                        sessionParams.setAppPackageName(offer.pkg);
                        sessionParams.setSize(apk.length());
                        int sessionId = packageInstaller.createSession(sessionParams);
                        PackageInstaller.Session sessionOpenSession = packageInstaller.openSession(sessionId);
                        try {
                            // Writes a single entry named edition.apk, starting at offset 0, with
                            // the file's length.
                            OutputStream outputStreamOpenWrite = sessionOpenSession.openWrite("edition.apk", 0L, apk.length());
                            try {
                                FileInputStream fileInputStream = new FileInputStream(apk);
                                try {
                                    Intrinsics.checkNotNull(outputStreamOpenWrite);
                                    // Copies with an 8192-byte buffer. On failure the catch closes
                                    // the input and rethrows, and the outer handlers then close
                                    // the output stream and the session in turn.
                                    TvIcons.copyTo(fileInputStream, outputStreamOpenWrite, 8192);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileInputStream, th);
                                    throw th;
                                }
                                fileInputStream.close();
                                // fsync runs while the stream is still open, so the written bytes
                                // are flushed to the session before it is closed and committed.
                                sessionOpenSession.fsync(outputStreamOpenWrite);
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(outputStreamOpenWrite, th2);
                                throw th2;
                            }
                            outputStreamOpenWrite.close();
                            // The explicit component targets Edition.StatusReceiver, and the
                            // action string marks the broadcast as an edition status.
                            Intent action = new Intent(context, Edition.StatusReceiver.class).setAction("tv.ixdelio.app.EDITION_STATUS");
                            Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                            // A different flag value is chosen when SDK_INT is 31 or higher. Below
                            // that the first value is used as given.
                            int i2 = 134217728;
                            if (Build.VERSION.SDK_INT >= 31) {
                                i2 = 167772160;
                            }
                            // commit hands the session over and the outcome arrives later as a
                            // broadcast to the receiver, so returning Unit here does not mean the
                            // install has finished.
                            sessionOpenSession.commit(PendingIntent.getBroadcast(context, sessionId, action, i2).getIntentSender());
                        } catch (Throwable th3) {
                            CloseableKt.closeFinally(sessionOpenSession, th3);
                            throw th3;
                        }
                        // On the normal path the session is closed after commit. When an exception
                        // occurs, the catch above closes it before the exception reaches the
                        // Exception handler.
                        sessionOpenSession.close();
                        return unit;
                    } catch (Exception e) {
                        Log.w("Edition", "install failed: " + e.getMessage());
                    }
                    // Reached only after a failed install. compareAndSet stores ready2 only while
                    // the flow holds null, so a value already pending is kept rather than
                    // overwritten.
                    MutableStateFlow pendingState = EditionInstaller.scope;
                    pendingState.getClass();
                    pendingState.compareAndSet(null, ready2);
                    return unit;
                }
                // Returns true only when p is a PaidTier whose rank does not exceed the rank of
                // the reference tier in q. Example: a paid tier of rank 2 against a reference of
                // rank 3 gives true, rank 4 gives false, and any tier that is not a PaidTier gives
                // false whatever its rank.
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    AccountTier accountTier = (AccountTier) this.p;
                    boolean z = true;
                    if (!(accountTier instanceof PaidTier) || accountTier.rank > ((AccountTier) obj3).rank) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                // Opens the file in p, passes the stream to the function in q and returns the
                // function's result. The stream is closed both after a normal return and when the
                // function throws, so the function has to finish with the stream before it
                // returns.
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    FileInputStream fileInputStream2 = new FileInputStream((File) this.p);
                    Function1 function1 = (Function1) obj3;
                    Object objInvoke;
                    try {
                        objInvoke = function1.invoke(fileInputStream2);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileInputStream2, th);
                        throw th;
                    }
                    fileInputStream2.close();
                    return objInvoke;
                }
                // Hands the captured body's bytes and the slot's data to Utils.parseCompressedJson
                // and returns whatever that call produces.
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    return Utils.parseCompressedJson(((ByteArrayBody) this.p).bytes, ((TransferSlot) obj3).data);
                }
                // Saves the captured Stored value as JSON by write-then-rename: the text goes to
                // session.json.tmp in the storage directory, which is then renamed onto
                // session.json, so session.json is only replaced by a fully written file. If the
                // rename fails, the old session.json is deleted and the rename is tried once more,
                // and the result of that second attempt is not checked.
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    ConfigStore configStore = (ConfigStore) this.p;
                    File file3 = configStore.storageFile;
                    // Creates the storage directory on first use. When it already exists, mkdirs
                    // returns false, which is ignored.
                    file3.mkdirs();
                    File file4 = new File(file3, "session.json.tmp");
                    Json jsonEncoder2 = configStore.json;
                    Stored stored = (Stored) obj3;
                    jsonEncoder2.getClass();
                    FileIo.writeText(file4, jsonEncoder2.encodeToString((KSerializer) Stored.Companion.serializer(), stored));
                    if (!file4.renameTo(new File(file3, "session.json"))) {
                        new File(file3, "session.json").delete();
                        file4.renameTo(new File(file3, "session.json"));
                    }
                    return unit;
                }
                // Builds the list of license entries from two sources: licenses/extra.json in
                // assets and the raw resource named aboutlibraries. Entries from extra.json come
                // first, in file order, followed by the aboutlibraries entries sorted with
                // NameComparator. Each read and parse step is wrapped, so a missing file, an
                // unreadable stream or malformed JSON leaves that source empty instead of
                // throwing.
                case 9: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.p;
                    ResultKt.throwOnFailure(obj);
                    Context context3 = (Context) obj3;
                    AssetManager assets = context3.getAssets();
                    Object textFilesResult;
                    try {
                        // Lists the bundled license text files under licenses/text. The set holds
                        // bare file names, which the text lookup for each aboutlibraries license
                        // later matches against names ending in .txt.
                        String[] list = assets.list(StringsKt.trimEnd("licenses/text/", '/'));
                        if (list != null) {
                            textFilesResult = ArraysKt.toSet(list);
                        } else {
                            textFilesResult = null;
                        }
                    } catch (Throwable th4) {
                        textFilesResult = ResultKt.createFailure(th4);
                    }
                    // A null listing and a failed listing both end up as an empty set, so the
                    // later text lookups simply find nothing.
                    Set set = (Set) (textFilesResult instanceof Failure ? null : textFilesResult);
                    Set bundledTexts = set == null ? EmptySet.INSTANCE : set;
                    Object extraResult;
                    try {
                        // extra.json is read as UTF-8 through an 8192-char buffered reader, and
                        // the reader's result is taken as the JSON text. The reader is closed
                        // whether or not reading throws, and any failure, including a missing
                        // asset, leaves str3 null.
                        InputStream inputStreamOpen = assets.open("licenses/extra.json");
                        Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            extraResult = androidx.datastore.preferences.protobuf.l1_2.E(bufferedReader);
                        } catch (Throwable readFailure) {
                            CloseableKt.closeFinally(bufferedReader, readFailure);
                            throw readFailure;
                        }
                        bufferedReader.close();
                    } catch (Throwable th5) {
                        extraResult = ResultKt.createFailure(th5);
                    }
                    String str3 = (String) (extraResult instanceof Failure ? null : extraResult);
                    // getIdentifier returns 0 when the package has no raw resource with this name.
                    // In that case str stays null and the aboutlibraries source is skipped
                    // entirely.
                    int identifier = context3.getResources().getIdentifier("aboutlibraries", "raw", context3.getPackageName());
                    String str;
                    if (identifier == 0) {
                        str = null;
                    } else {
                        Object aboutResult;
                        try {
                            // Read the same way as extra.json: UTF-8, buffered, closed on failure,
                            // and null on any error.
                            InputStream inputStreamOpenRawResource = context3.getResources().openRawResource(identifier);
                            Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "openRawResource(...)");
                            Charset charset2 = Charsets.UTF_8;
                            InputStreamReader inputStreamReader2 = new InputStreamReader(inputStreamOpenRawResource, charset2);
                            BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                            try {
                                aboutResult = androidx.datastore.preferences.protobuf.l1_2.E(bufferedReader2);
                            } catch (Throwable readFailure) {
                                CloseableKt.closeFinally(bufferedReader2, readFailure);
                                throw readFailure;
                            }
                            bufferedReader2.close();
                        } catch (Throwable th6) {
                            aboutResult = ResultKt.createFailure(th6);
                        }
                        str = (String) (aboutResult instanceof Failure ? null : aboutResult);
                    }
                    // EmptyList is the shared fallback for every absent array or list below, so
                    // the loops never iterate over null.
                    List list2 = EmptyList.INSTANCE;
                    List emptyList;
                    if (str3 != null) {
                        Object parsed;
                        try {
                            parsed = JsonElementKt.getJsonObject(JsonStrings.jsonStrings.parseToJsonElement(str3));
                        } catch (Throwable th7) {
                            parsed = ResultKt.createFailure(th7);
                        }
                        // A parse failure, or a top-level value that is not an object, gives no
                        // entries from extra.json. A missing or non-array libraries key is treated
                        // as an empty array.
                        JsonObject jsonObject = (JsonObject) (parsed instanceof Failure ? null : parsed);
                        if (jsonObject == null) {
                            emptyList = list2;
                        } else {
                            Object obj4 = jsonObject.get("libraries");
                            JsonArray librariesArray = obj4 instanceof JsonArray ? (JsonArray) obj4 : null;
                            JsonArray jsonArray = librariesArray == null ? new JsonArray(list2) : librariesArray;
                            ArrayList arrayList = new ArrayList();
                            emptyList = arrayList;
                            // Elements that are not objects, and objects without a string name,
                            // are skipped silently.
                            for (JsonElement jsonElement2 : (List<JsonElement>) jsonArray) {
                                JsonObject jsonObject2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                                LicenseEntry licenseEntry = null;
                                if (jsonObject2 != null) {
                                    String name = JsonStrings.getStringValue(jsonObject2, "name");
                                    if (name != null) {
                                        String version = JsonStrings.getStringValue(jsonObject2, "version");
                                        String versionOrEmpty = version == null ? "" : version;
                                        String license = JsonStrings.getStringValue(jsonObject2, "license");
                                        List licenses = license != null ? android.support.v4.media.session.b_2.J(license) : list2;
                                        String copyright = JsonStrings.getStringValue(jsonObject2, "copyright");
                                        String copyrightOrEmpty = copyright == null ? "" : copyright;
                                        String website = JsonStrings.getStringValue(jsonObject2, "website");
                                        String websiteOrEmpty = website == null ? "" : website;
                                        Object textsValue = jsonObject2.get("texts");
                                        JsonArray textsArray = textsValue instanceof JsonArray ? (JsonArray) textsValue : null;
                                        if (textsArray == null) {
                                            textsArray = new JsonArray(list2);
                                        }
                                        ArrayList textNames = new ArrayList();
                                        // Only primitive, non-null elements of texts are kept, as
                                        // their content string, so a number such as 3 is kept as
                                        // the string "3".
                                        for (JsonElement textElement : (List<JsonElement>) textsArray) {
                                            JsonPrimitive jsonPrimitive = textElement instanceof JsonPrimitive ? (JsonPrimitive) textElement : null;
                                            String textName;
                                            if (jsonPrimitive != null) {
                                                textName = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
                                            } else {
                                                textName = null;
                                            }
                                            if (textName != null) {
                                                textNames.add(textName);
                                            }
                                        }
                                        ArrayList textAssets = new ArrayList(IterablesKt.collectionSizeOrDefault(textNames, 10));
                                        int size = textNames.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object textName = textNames.get(index);
                                            index++;
                                            textAssets.add(new Asset((String) textName));
                                        }
                                        licenseEntry = new LicenseEntry(name, versionOrEmpty, licenses, copyrightOrEmpty, websiteOrEmpty, textAssets);
                                    }
                                }
                                if (licenseEntry != null) {
                                    arrayList.add(licenseEntry);
                                }
                            }
                        }
                    } else {
                        // With no extra.json this is null, and the next check replaces it with
                        // EmptyList, so the concatenation at the end always has a list on its left
                        // side.
                        emptyList = null;
                    }
                    if (emptyList == null) {
                        emptyList = list2;
                    }
                    List sortedWith;
                    // The aboutlibraries JSON holds a licenses object keyed by license id and a
                    // libraries array. Each library's license ids are looked up in that object to
                    // get display names, and at most one text is resolved per id.
                    if (str != null) {
                        Object parsed2;
                        try {
                            parsed2 = JsonElementKt.getJsonObject(JsonStrings.jsonStrings.parseToJsonElement(str));
                        } catch (Throwable th8) {
                            parsed2 = ResultKt.createFailure(th8);
                        }
                        JsonObject jsonObject3 = (JsonObject) (parsed2 instanceof Failure ? null : parsed2);
                        if (jsonObject3 == null) {
                            sortedWith = list2;
                        } else {
                            Object obj5 = jsonObject3.get("licenses");
                            JsonObject licensesObject = obj5 instanceof JsonObject ? (JsonObject) obj5 : null;
                            if (licensesObject == null) {
                                licensesObject = new JsonObject(EmptyMap.INSTANCE);
                            }
                            Object obj7 = jsonObject3.get("libraries");
                            JsonArray librariesArray2 = obj7 instanceof JsonArray ? (JsonArray) obj7 : null;
                            JsonArray jsonArray2 = librariesArray2 == null ? new JsonArray(list2) : librariesArray2;
                            ArrayList arrayList2 = new ArrayList();
                            for (JsonElement jsonElement4 : (List<JsonElement>) jsonArray2) {
                                JsonObject jsonObject5 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
                                LicenseEntry licenseEntry2;
                                if (jsonObject5 == null) {
                                    licenseEntry2 = null;
                                } else {
                                    // License ids come from the library's own licenses array,
                                    // keeping only non-null primitives, in order.
                                    Object obj8 = jsonObject5.get("licenses");
                                    JsonArray jsonArray3 = obj8 instanceof JsonArray ? (JsonArray) obj8 : null;
                                    if (jsonArray3 == null) {
                                        jsonArray3 = new JsonArray(list2);
                                    }
                                    ArrayList arrayList3 = new ArrayList();
                                    for (JsonElement jsonElement5 : (List<JsonElement>) jsonArray3) {
                                        JsonPrimitive jsonPrimitive2 = jsonElement5 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement5 : null;
                                        String content;
                                        if (jsonPrimitive2 != null) {
                                            content = jsonPrimitive2 instanceof JsonNull ? null : jsonPrimitive2.getContent();
                                        } else {
                                            content = null;
                                        }
                                        if (content != null) {
                                            arrayList3.add(content);
                                        }
                                    }
                                    // The display name for each id is the name field of its
                                    // licenses entry, or the id itself when the entry or its name
                                    // is missing. Example: the id MIT with no entry stays MIT.
                                    ArrayList arrayList4 = new ArrayList(IterablesKt.collectionSizeOrDefault(arrayList3, 10));
                                    int size2 = arrayList3.size();
                                    int index2 = 0;
                                    while (index2 < size2) {
                                        Object item = arrayList3.get(index2);
                                        index2++;
                                        String str4 = (String) item;
                                        Object obj9 = licensesObject.get(str4);
                                        JsonObject jsonObject6 = obj9 instanceof JsonObject ? (JsonObject) obj9 : null;
                                        String stringValue;
                                        if (jsonObject6 == null || (stringValue = JsonStrings.getStringValue(jsonObject6, "name")) == null) {
                                            stringValue = str4;
                                        }
                                        arrayList4.add(stringValue);
                                    }
                                    ArrayList arrayList5 = new ArrayList();
                                    int size3 = arrayList3.size();
                                    int index3 = 0;
                                    while (index3 < size3) {
                                        Object item = arrayList3.get(index3);
                                        index3++;
                                        String str5 = (String) item;
                                        Object obj10 = licensesObject.get(str5);
                                        JsonObject jsonObject7 = obj10 instanceof JsonObject ? (JsonObject) obj10 : null;
                                        String stringValue2;
                                        if (jsonObject7 == null || (stringValue2 = JsonStrings.getStringValue(jsonObject7, "content")) == null
                                                || StringsKt.isBlank(stringValue2)) {
                                            stringValue2 = null;
                                        }
                                        Object obj12 = licensesObject.get(str5);
                                        JsonObject jsonObject8 = obj12 instanceof JsonObject ? (JsonObject) obj12 : null;
                                        String stringValue3;
                                        if (jsonObject8 == null || (stringValue3 = JsonStrings.getStringValue(jsonObject8, "spdxId")) == null) {
                                            stringValue3 = str5;
                                        }
                                        Object obj13 = licensesObject.get(str5);
                                        JsonObject jsonObject9 = obj13 instanceof JsonObject ? (JsonObject) obj13 : null;
                                        String stringValue4;
                                        String trimmedName;
                                        String strConcat;
                                        if (jsonObject9 != null && (stringValue4 = JsonStrings.getStringValue(jsonObject9, "name")) != null
                                                && (trimmedName = StringsKt.trim(stringValue4).toString()) != null) {
                                            // Each run of whitespace, tabs and newlines included,
                                            // becomes one dash, so "GNU  General Public" gives
                                            // "GNU-General-Public".
                                            Pattern whitespace = Pattern.compile("\\s+");
                                            Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                                            String dashed = whitespace.matcher(trimmedName).replaceAll("-");
                                            Intrinsics.checkNotNullExpressionValue(dashed, "replaceAll(...)");
                                            strConcat = dashed.concat(".txt");
                                        } else {
                                            strConcat = null;
                                        }
                                        Object inline;
                                        if (stringValue2 != null) {
                                            inline = new Inline(stringValue2);
                                        } else if (bundledTexts.contains(stringValue3 + ".txt")) {
                                            inline = new Asset(LongHashing.concat(stringValue3, ".txt"));
                                        } else if (bundledTexts.contains(str5 + ".txt")) {
                                            inline = new Asset(LongHashing.concat(str5, ".txt"));
                                        } else if (strConcat != null && bundledTexts.contains(strConcat)) {
                                            inline = new Asset(strConcat);
                                        } else {
                                            inline = null;
                                        }
                                        if (inline != null) {
                                            arrayList5.add(inline);
                                        }
                                    }
                                    List list3 = CollectionsKt.toList(arrayList5);
                                    Object obj14 = jsonObject5.get("developers");
                                    JsonArray jsonArray4 = obj14 instanceof JsonArray ? (JsonArray) obj14 : null;
                                    if (jsonArray4 == null) {
                                        jsonArray4 = new JsonArray(list2);
                                    }
                                    ArrayList arrayList6 = new ArrayList();
                                    List developers = arrayList6;
                                    for (JsonElement jsonElement6 : (List<JsonElement>) jsonArray4) {
                                        JsonObject jsonObject10 = jsonElement6 instanceof JsonObject ? (JsonObject) jsonElement6 : null;
                                        String stringValue5 = jsonObject10 != null ? JsonStrings.getStringValue(jsonObject10, "name") : null;
                                        if (stringValue5 != null) {
                                            arrayList6.add(stringValue5);
                                        }
                                    }
                                    Object obj15 = jsonObject5.get("organization");
                                    JsonObject jsonObject11 = obj15 instanceof JsonObject ? (JsonObject) obj15 : null;
                                    String stringValue6 = jsonObject11 != null ? JsonStrings.getStringValue(jsonObject11, "name") : null;
                                    // The entry name is the library name when it is not blank,
                                    // otherwise uniqueId, otherwise the empty string, so every
                                    // library object yields an entry even when it has no name.
                                    String stringValue7 = JsonStrings.getStringValue(jsonObject5, "name");
                                    if (stringValue7 != null && StringsKt.isBlank(stringValue7)) {
                                        stringValue7 = null;
                                    }
                                    if (stringValue7 == null) {
                                        stringValue7 = JsonStrings.getStringValue(jsonObject5, "uniqueId");
                                        if (stringValue7 == null) {
                                            stringValue7 = "";
                                        }
                                    }
                                    String stringValue8 = JsonStrings.getStringValue(jsonObject5, "artifactVersion");
                                    // artifactVersion defaults to the empty string, like the other
                                    // missing strings.
                                    String artifactVersion = stringValue8 == null ? "" : stringValue8;
                                    if (stringValue6 != null) {
                                        developers = android.support.v4.media.session.b_2.J(stringValue6);
                                    }
                                    String copyright2 = CollectionsKt.joinToString(developers, ", ", null, null, null, 62);
                                    String website2 = JsonStrings.getStringValue(jsonObject5, "website");
                                    String websiteOrEmpty2 = website2 == null ? "" : website2;
                                    licenseEntry2 = new LicenseEntry(stringValue7, artifactVersion, arrayList4, copyright2, websiteOrEmpty2, list3);
                                }
                                if (licenseEntry2 != null) {
                                    arrayList2.add(licenseEntry2);
                                }
                            }
                            // Only this source is sorted. The extra.json entries keep their file
                            // order and stay in front.
                            sortedWith = CollectionsKt.sortedWith(arrayList2, new NameComparator());
                        }
                    } else {
                        sortedWith = null;
                    }
                    // Appends the sorted aboutlibraries entries to the extra.json entries. When
                    // both sources are absent, two empty lists are joined.
                    return CollectionsKt.plus(emptyList, sortedWith != null ? sortedWith : list2);
                }
                // Fills an empty selection with a default: when the String state in p is null, it
                // takes firstOrNull of the list state in q, or null when that list state is null.
                // A selection that is already set is left unchanged.
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.p;
                    if (((String) mutableState.getValue()) == null) {
                        List list4 = (List) ((MutableState) obj3).getValue();
                        mutableState.setValue(list4 != null ? (String) CollectionsKt.firstOrNull(list4) : null);
                    }
                    return unit;
                }
                // Applies a pending search. When the String state holds text, the default flow is
                // cleared, the place is switched to TV unless it is already TV or RADIO, and the
                // text is set as the search text. A null state does nothing.
                case 12: {
                    PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.p;
                    ResultKt.throwOnFailure(obj);
                    MutableState composeState = (MutableState) obj3;
                    float f = ComposeScreens.contentMaxHeightDp;
                    String str6 = (String) composeState.getValue();
                    if (str6 != null) {
                        DefaultFlowHolder.defaultFlow.setValue(null);
                        MainMenuItem place = playbackViewModel.getPlace();
                        MainMenuItem tv = MainMenuItem.TV;
                        if (place != tv && playbackViewModel.getPlace() != MainMenuItem.RADIO) {
                            playbackViewModel.selectPlace(tv);
                        }
                        playbackViewModel.setSearchText(str6);
                    }
                    return unit;
                }
                // Adjusts the player for the captured media type. Any type other than TV closes
                // the menu and leaves fullscreen, and any type other than RADIO clears loading. So
                // TV only clears loading, RADIO only closes the menu and fullscreen, and any third
                // type does both.
                case 13: {
                    PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) obj3;
                    ResultKt.throwOnFailure(obj);
                    MediaType mediaType = (MediaType) this.p;
                    if (mediaType != MediaType.TV) {
                        playbackViewModel2.setMenuOpen(false);
                        playbackViewModel2.fullscreenState.setValue(Boolean.FALSE);
                    }
                    if (mediaType != MediaType.RADIO) {
                        playbackViewModel2.setLoading(false);
                    }
                    return unit;
                }
                // Reads the content behind the captured URI as UTF-8 text and returns a Pair of
                // the display name's extension and that text. An IOException or SecurityException
                // returns null instead of throwing.
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    Context context4 = (Context) this.p;
                    Uri uri = (Uri) obj3;
                    // Returns the file's extension and its text, or null when unreadable, blank or over 64 MiB
                    try {
                        // The extension defaults to empty. It becomes the part after the last dot
                        // of _display_name when that part is not blank. Example: "list.m3u" gives
                        // "m3u", while a name ending in a dot keeps "".
                        String extension = "";
                        Cursor cursorQuery = context4.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursorQuery != null) {
                            String displayName;
                            try {
                                displayName = cursorQuery.moveToFirst() ? cursorQuery.getString(0) : null;
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(cursorQuery, th);
                                throw th;
                            }
                            cursorQuery.close();
                            if (displayName != null) {
                                String strSubstringAfterLast = StringsKt.substringAfterLast(displayName, '.');
                                if (StringsKt.isBlank(strSubstringAfterLast)) {
                                    strSubstringAfterLast = null;
                                }
                                if (strSubstringAfterLast != null) {
                                    extension = strSubstringAfterLast;
                                }
                            }
                        }
                        String text;
                        // openInputStream may return null, which leaves text null and so makes the
                        // result null.
                        InputStream inputStreamOpenInputStream = context4.getContentResolver().openInputStream(uri);
                        if (inputStreamOpenInputStream == null) {
                            text = null;
                        } else {
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Reads in 65536-byte chunks. Example: 1024 full chunks make
                                // exactly 67108864 bytes, which still passes the loop check and
                                // lets the next read reach end of stream. A 1025th full chunk
                                // makes 67174400 bytes and ends the loop with text still null.
                                byte[] bArr = new byte[65536];
                                text = null;
                                do {
                                    int read = inputStreamOpenInputStream.read(bArr);
                                    if (read < 0) {
                                        // The collected bytes are decoded only after end of
                                        // stream, so a multi-byte UTF-8 character split across two
                                        // chunks still decodes correctly.
                                        text = byteArrayOutputStream.toString(Charsets.UTF_8.name());
                                        break;
                                    }
                                    byteArrayOutputStream.write(bArr, 0, read);
                                } while (byteArrayOutputStream.size() <= 67108864);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                                throw th;
                            }
                            inputStreamOpenInputStream.close();
                        }
                        // A blank document counts as unreadable, so callers get null rather than a
                        // pair with empty text.
                        if (text != null && !StringsKt.isBlank(text)) {
                            return new Pair(extension, text);
                        }
                        return null;
                    } catch (IOException | SecurityException e) {
                        return null;
                    }
                }
                // When the int state is above zero, resets the refresh of the player's item
                // tracker. A missing player or tracker is skipped, and a count of zero or below
                // does nothing.
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    MutableIntState playbackCounter = (MutableIntState) obj3;
                    float f2 = PlayerUi.DefaultSpacing;
                    if (playbackCounter.getIntValue() > 0) {
                        CatalogViewModel catalogViewModel = ((PlaybackViewModel) this.p).player;
                        if (catalogViewModel != null) {
                            PlaybackTracker tracker = catalogViewModel.itemCache;
                            if (tracker != null) {
                                tracker.resetRefresh();
                            }
                        }
                    }
                    return unit;
                }
                // Delegates to TvPlayerScreens.showAndIncrement with the captured state and
                // counter.
                case 16:
                    ResultKt.throwOnFailure(obj);
                    TvPlayerScreens.showAndIncrement((MutableState) this.p, (MutableIntState) obj3);
                    return unit;
                // Calls Refresher.refresh on the focus requester only while the Boolean state is
                // false. The state must hold a non-null Boolean, or the unboxing throws.
                case 17: {
                    ResultKt.throwOnFailure(obj);
                    MutableState composeState3 = (MutableState) obj3;
                    if (!((Boolean) composeState3.getValue()).booleanValue()) {
                        Refresher.refresh((FocusRequester) this.p);
                    }
                    return unit;
                }
                // Passes the captured download to the catalog view model's setProgress.
                case 19:
                    ResultKt.throwOnFailure(obj);
                    ((CatalogViewModel) this.p).setProgress((VodDownload) obj3);
                    return unit;
                // Deletes the database file the repository maps to the catalog's id. The boolean
                // result of delete is ignored, so a missing file is not an error.
                case 20:
                    ResultKt.throwOnFailure(obj);
                    ((CatalogRepository) this.p).databaseFile(((VodCatalog) obj3).id).delete();
                    return unit;
                // Renames p to q. If the first rename fails, the target is deleted and the rename
                // is tried once more, with the second result ignored.
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    File file5 = (File) this.p;
                    File file6 = (File) obj3;
                    if (!file5.renameTo(file6)) {
                        file6.delete();
                        file5.renameTo(file6);
                    }
                    return unit;
                }
                // Copies the stream in q into the file in p, creating parent directories first,
                // and returns the number of bytes copied. The output is closed after copying, and
                // the input is closed in every case, even when the file cannot be opened, so the
                // caller must not use the stream afterwards.
                case 22: {
                    ResultKt.throwOnFailure(obj);
                    File file7 = (File) this.p;
                    File parentFile = file7.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    InputStream inputStream = (InputStream) obj3;
                    Long lJLong;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file7);
                        long copied;
                        try {
                            copied = TvIcons.copyTo(inputStream, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // The count returned by TvIcons.copyTo is boxed as a Long for the Object
                        // return type.
                        lJLong = new Long(copied);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    return lJLong;
                }
                // The bodies for kinds 23 and 24 are in q and r.
                case 23:
                    return q(obj);
                case 24:
                    return r(obj);
                // Kinds without a branch above end here with IllegalArgumentException naming the
                // kind.
                default:
                    // Kind 0 (LifecycleCoroutineScopeImpl.register), kind 10 (foundation's cursor blink
                    // restart) and the runInterruptible body were library code; they stand commented out at the end of this file and the app uses the libraries.
                    throw new IllegalArgumentException("kind " + this.o);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds the database under a temporary name and moves it over the target once complete
    private final Object q(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // The data comes from the builder: movieEntries as triples of a title, a string stored
            // in the last movies column and a link list; folderEntries as pairs of a title and
            // such a string; and groupEntries as pairs of a three-part key and a link list.
            LibraryBuilder libraryBuilder = (LibraryBuilder) this.p;
            File file = (File) this.q;
            ArrayList groupEntries = libraryBuilder.groupEntries;
            Intrinsics.checkNotNullParameter(file, "target");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Builds into the target name plus .building in the same directory, so library.db is
            // built as library.db.building. Any file left there is deleted first, so
            // openOrCreateDatabase starts from an empty file.
            File file2 = new File(file.getParentFile(), LongHashing.concat(file.getName(), ".building"));
            file2.delete();
            SQLiteDatabase sQLiteDatabaseOpenOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(file2, (SQLiteDatabase.CursorFactory) null);
            try {
                // All schema statements and inserts run in one transaction. endTransaction in the
                // finally keeps the changes only if setTransactionSuccessful was reached, so an
                // exception rolls everything back and then propagates once the database is closed.
                sQLiteDatabaseOpenOrCreateDatabase.beginTransaction();
                try {
                    // The schema statements run before any insert, so the tables exist for the
                    // inserts below.
                    for (String statement : (List<String>) LibraryBuilder.schemaStatements) {
                        sQLiteDatabaseOpenOrCreateDatabase.execSQL(statement);
                    }
                    // Collects the first part of each group key into a set. Only folder entries
                    // whose id is in this set are written as series, so a series without any
                    // episode link is left out.
                    ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(groupEntries, 10));
                    int size = groupEntries.size();
                    int index = 0;
                    while (index < size) {
                        Object group = groupEntries.get(index);
                        index++;
                        arrayList.add((String) ((Triple) ((Pair) group).getFirst()).getFirst());
                    }
                    HashSet seriesIds = new HashSet(MapsKt.mapCapacity(IterablesKt.collectionSizeOrDefault(arrayList, 12)));
                    CollectionsKt.toCollection(arrayList, seriesIds);
                    Iterator it3 = libraryBuilder.movieEntries.iterator();
                    Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Triple match = (Triple) next;
                        VodTitle vodTitle = (VodTitle) match.getFirst();
                        String str = (String) match.getSecond();
                        List list = (List) match.getThird();
                        VodLink firstLink = (VodLink) CollectionsKt.firstOrNull(list);
                        // INSERT OR IGNORE skips a movie row that would break a constraint, while
                        // every link is inserted with plain INSERT. The movie's quality column
                        // takes the first link's quality, or null when the movie has no links.
                        sQLiteDatabaseOpenOrCreateDatabase.execSQL("INSERT OR IGNORE INTO movies VALUES (?,?,?,?,?,?,?,?)", new Object[]{vodTitle.id, vodTitle.title, vodTitle.year, vodTitle.poster, vodTitle.plot, vodTitle.rating, firstLink != null ? firstLink.quality : null, str});
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            VodLink vodLink = (VodLink) it4.next();
                            sQLiteDatabaseOpenOrCreateDatabase.execSQL("INSERT INTO movie_links VALUES (?,?,?,?)", new Object[]{vodTitle.id, vodLink.url, vodLink.quality, vodLink.audio});
                        }
                    }
                    // Folder entries are visited in the map's value order, and entries whose id is
                    // not in the set are skipped.
                    for (Object next2 : libraryBuilder.folderEntries.values()) {
                        Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                        Pair pair = (Pair) next2;
                        VodTitle vodTitle2 = (VodTitle) pair.getFirst();
                        String str2 = (String) pair.getSecond();
                        if (seriesIds.contains(vodTitle2.id)) {
                            // Series rows leave the seventh column null, where movie rows hold the
                            // first link's quality.
                            sQLiteDatabaseOpenOrCreateDatabase.execSQL("INSERT OR IGNORE INTO series VALUES (?,?,?,?,?,?,?,?)", new Object[]{vodTitle2.id, vodTitle2.title, vodTitle2.year, vodTitle2.poster, vodTitle2.plot, vodTitle2.rating, null, str2});
                        }
                    }
                    Iterator it6 = groupEntries.iterator();
                    Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
                    while (it6.hasNext()) {
                        Object next3 = it6.next();
                        Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                        Pair pair2 = (Pair) next3;
                        Triple match2 = (Triple) pair2.getFirst();
                        Iterator it7 = ((List) pair2.getSecond()).iterator();
                        while (it7.hasNext()) {
                            VodLink vodLink2 = (VodLink) it7.next();
                            // Writes one episode_links row per link, carrying all three parts of
                            // the group key.
                            sQLiteDatabaseOpenOrCreateDatabase.execSQL("INSERT INTO episode_links VALUES (?,?,?,?,?,?)", new Object[]{match2.getFirst(), match2.getSecond(), match2.getThird(), vodLink2.url, vodLink2.quality, vodLink2.audio});
                        }
                    }
                    sQLiteDatabaseOpenOrCreateDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabaseOpenOrCreateDatabase.endTransaction();
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(sQLiteDatabaseOpenOrCreateDatabase, th);
                throw th;
            }
            sQLiteDatabaseOpenOrCreateDatabase.close();
            // The finished database replaces the target by rename. If that fails, the target is
            // deleted and the rename retried, and a second failure throws SourceException with
            // reason NOT_A_DATABASE, leaving the .building file in place.
            if (!file2.renameTo(file)) {
                file.delete();
                if (!file2.renameTo(file)) {
                    throw new SourceException(SourceErrorReason.NOT_A_DATABASE, "cannot save", 4);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // True when the host is a .local or dotless name, or every address it resolves to is
    // site-local, link-local, loopback or a unique-local IPv6 address
    private final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaServers mediaServers = MediaServers.INSTANCE;
        String str = (String) this.p;
        Function1 function1 = (Function1) this.q;
        Intrinsics.checkNotNullParameter(str, "host");
        Intrinsics.checkNotNullParameter(function1, "resolve");
        // Strips square brackets around an IPv6 literal and lowercases with Locale.ROOT, so
        // "[FD00::1]" becomes "fd00::1" and a name ending in ".LOCAL" matches ".local".
        String lowerCase = StringsKt.trimChars(str, '[', ']').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean isLocal = true;
        // A name ending in .local, or one with neither a dot nor a colon, counts as local without
        // any lookup, so "nas" returns true at once. Every other name is resolved with the
        // captured function.
        if (!StringsJvmKt.endsWith(lowerCase, ".local", false) && (StringsKt.contains(lowerCase, '.') || StringsKt.contains(lowerCase, ':'))) {
            Object resolved;
            try {
                // A lookup that throws is treated as an empty result, and an empty result is not
                // local, so a name that cannot be resolved returns false.
                resolved = (List) function1.invoke(lowerCase);
            } catch (Throwable th) {
                resolved = ResultKt.createFailure(th);
            }
            List list = (List) (resolved instanceof Failure ? EmptyList.INSTANCE : resolved);
            isLocal = false;
            if (!list.isEmpty()) {
                isLocal = true;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    InetAddress inetAddress = (InetAddress) it.next();
                    // A single address outside the local ranges makes the whole host non-local.
                    // The last test masks the first byte with 0xfe, so first bytes 0xfc and 0xfd
                    // both match. Example: fd00::1 has first byte 0xfd, and 0xfd & 0xfe is 0xfc
                    // (252), so it counts as local.
                    if (!(inetAddress.isSiteLocalAddress() || inetAddress.isLinkLocalAddress() || inetAddress.isLoopbackAddress()
                            || inetAddress instanceof Inet6Address && (((Inet6Address) inetAddress).getAddress()[0] & 0xfe) == 252)) {
                        isLocal = false;
                        break;
                    }
                }
            }
        }
        return isLocal;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The unchecked cast to T
     * lets the compiler accept the throw, and the RuntimeException return type lets callers write
     * throw rethrow$(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Library code that R8 merged into androidx.lifecycle.p_2 (the app's coroutine bodies), kept below as a comment, out of the
// build: the create/invoke branch of kind 0 is lifecycle-common's LifecycleCoroutineScopeImpl.register, kind 10 is
// foundation's CursorAnimationState.snapToVisibleAndAnimate (its job holder is o0.g_2), and the
// default branch is kotlinx-coroutines' runInterruptible. The real libraries are on the classpath and used instead.
// Not compiled: the branches as they stood in the switches above.
/*
            case 0: {
                p_2 created = new p_2((q_2) this.q, continuation, 0);
                created.p = obj;
                return created;
            }

                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.p;
                    q_2 scopeImpl = (q_2) obj3;
                    x_2 lifecycle = scopeImpl.k;
                    // Below INITIALIZED the coroutine's own job is cancelled instead. A context
                    // without a job is left as it is.
                    if (lifecycle.d.compareTo(o_2.INITIALIZED) >= 0) {
                        lifecycle.a(scopeImpl);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(JobKey.INSTANCE);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }

                default: {
                    ResultKt.throwOnFailure(obj);
                    // The coroutine's job is needed to register the completion handler on the
                    // running thread before the blocking call starts.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.p).getCoroutineContext();
                    TaskLambda taskLambda = (TaskLambda) obj3;
                    // Runs the blocking call so that cancelling the job interrupts the thread
                    try {
                        InterruptibleState interruptibleState = new InterruptibleState();
                        interruptibleState.cancelHandle = CoroutineBuilders.invokeOnCompletion(CoroutineBuilders.getJob(coroutineContext), true, interruptibleState);
                        AtomicIntegerFieldUpdater stateUpdater = InterruptibleState.STATE;
                        // State 0 and the values 2 and 3 go on to the call. Any other value is
                        // reported as an invalid state.
                        while (true) {
                            int state = stateUpdater.get(interruptibleState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleState.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(interruptibleState, state, 0)) {
                                continue;
                            }
                            try {
                                return BlockingTarget.execute((BlockingTarget) taskLambda.target);
                            } finally {
                                // clearInterrupt runs on every exit, including when the call
                                // throws.
                                interruptibleState.clearInterrupt();
                            }
                        }
                    } catch (Exception e3) {
                        // An InterruptedException is turned into a CancellationException that
                        // keeps it as the cause, so it counts as cancellation rather than failure.
                        // All other exceptions pass through unchanged.
                        if (e3 instanceof InterruptedException) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e3);
                        }
                        throw e3;
                    }
                }
            case 10: {
                p_2 created = new p_2((JobHolder) this.q, continuation, 10);
                created.p = obj;
                return created;
            }

                case 10: {
                    ResultKt.throwOnFailure(obj);
                    // The previous job is taken out of the holder before launching and is passed
                    // to the new task. The new job is stored only if the slot is still empty. If
                    // another caller stored a job in the meantime, this returns false.
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.p;
                    JobHolder jobHolder = (JobHolder) obj3;
                    Job previousJob = (Job) jobHolder.job.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.job;
                    Job launched = CoroutineBuilders.launch(coroutineScope2, null, new SuspendTask(previousJob, jobHolder, null, 0), 3);
                    while (!atomicReference.compareAndSet(null, launched)) {
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
            default: {
                p_2 created = new p_2((TaskLambda) this.q, continuation, 25);
                created.p = obj;
                return created;
            }
*/
