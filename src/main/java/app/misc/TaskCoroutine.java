/*
 * Runs one of eight coroutine bodies, picked by the label field: saving a downloaded playlist into
 * a cache folder, opening a page in a browser, focus and selection steps for Compose state,
 * writing text into the catalog cache, opening and reusing a catalog SQLite database for a
 * caller's query, and checking an SMB address to build a server choice. A caller supplies up to
 * four captured values. h copies them into a fresh instance for each new continuation, invoke
 * calls h and then invokeSuspend, and invokeSuspend switches on the label. Across calls, the only
 * state shared between bodies is CatalogRepository.lastPair, which keeps one open database handle.
 */
package app.misc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.widget.Toast;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.browse.BrowseRepository;
import app.iptv.M3uFile;
import app.iptv.PlaylistRepository;
import app.iptv.XtreamSource;
import app.secure.SecureStringCipher;
import app.smb.SmbClient;
import app.vod.CatalogRepository;
import app.vod.CatalogDatabase;
import app.vod.VodCatalog;
import app.vod.SourceErrorReason;
import app.vod.SourceException;
import app.vod.ServerKind;
import app.vod.SmbAuth;
import app.vod.CatalogException;
import app.vod.SmbAddress;
import app.vod.ShareSession;
import app.vod.VodServer;
import app.vod.VodServerChoice;
import app.ui6.ShownPage;
import app.ui6.UrlOpener;

import tv.ixdelio.app.R;

/**
 * The label decides both how h rebuilds the instance and which body invokeSuspend runs. The three
 * captured fields hold different types for each label, so every cast below must match the label
 * that the caller chose. The arity passed to super is 2, matching invoke's two parameters.
 */
public final class TaskCoroutine extends eb.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int label;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    /**
     * Not final because h stores the start value here after construction for labels 3 to 6. For
     * labels 1, 2, 7 and 8 it holds a captured value that the six-argument constructor receives
     * instead.
     */
    public java.lang.Object receiver;

    /**
     * Leaves receiver unset. Only h, for labels 3 to 6, fills it in afterwards.
     */
    public TaskCoroutine(java.lang.Object first, java.lang.Object second, java.lang.Object third, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, java.lang.Object value) {
        switch (this.label) {
            case 1:
                return new TaskCoroutine((java.lang.String) this.receiver, (XtreamSource) this.first, (PlaylistRepository) this.second, (kotlin.jvm.internal.Ref.ObjectRef) this.third, continuation, 1);
            case 2:
                return new TaskCoroutine((Context) this.receiver, (ShownPage) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, continuation, 2);
            case 3:
                {
                    TaskCoroutine task = new TaskCoroutine((androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.ui.focus.FocusRequester) this.third, continuation, 3);
                    task.receiver = value;
                    return task;
                }
            case 4:
                {
                    TaskCoroutine task = new TaskCoroutine((BrowseRepository) this.first, (androidx.compose.ui.focus.FocusRequester) this.second, (androidx.compose.runtime.MutableState) this.third, continuation, 4);
                    task.receiver = value;
                    return task;
                }
            case 5:
                {
                    TaskCoroutine task = new TaskCoroutine((CatalogRepository) this.first, (File) this.second, (java.lang.String) this.third, continuation, 5);
                    task.receiver = value;
                    return task;
                }
            case 6:
                {
                    TaskCoroutine task = new TaskCoroutine((CatalogRepository) this.first, (kotlin.jvm.functions.Function1) this.second, (VodCatalog) this.third, continuation, 6);
                    task.receiver = value;
                    return task;
                }
            case 7:
                return new TaskCoroutine((CatalogRepository) this.receiver, (java.lang.String) this.first, (java.lang.String) this.second, (java.lang.String) this.third, continuation, 7);
            default:
                return new TaskCoroutine((t7.r_2) this.receiver, (androidx.compose.ui.focus.FocusRequester) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, continuation, 8);
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        // Labels 5, 6 and 7 return what invokeSuspend produced: a stored failure or Unit, the
        // caller's query result, or the server choice. Every other label runs its body for its
        // effects and returns Unit.
        switch (this.label) {
            case 0:
                {
                    // p0 is the coroutine scope and p1 the continuation; h takes them in the
                    // reverse order.
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                return ((TaskCoroutine) (eb.SuspendLambda) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0)).invokeSuspend(ya.Unit.a);
            case 6:
                return ((TaskCoroutine) (eb.SuspendLambda) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0)).invokeSuspend(ya.Unit.a);
            case 7:
                return ((TaskCoroutine) (eb.SuspendLambda) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0)).invokeSuspend(ya.Unit.a);
            default:
                {
                    TaskCoroutine task = (TaskCoroutine) h((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0);
                    kotlin.Unit unit = ya.Unit.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Wraps every body so that checked exceptions thrown below, such as the SourceException
        // mappings, leave through sneakyThrow unchanged.
        try {
            // Bodies that produce nothing return this Unit. Label 5 replaces it with a failure
            // value when the write throws.
            java.lang.Object result = ya.Unit.a;
            switch (this.label) {
                case 1:
                    {
                        kotlin.jvm.internal.Ref.ObjectRef folderRef = (kotlin.jvm.internal.Ref.ObjectRef) this.third;
                        File file = ((PlaylistRepository) this.second).cacheDir;
                        ya.ResultKt.e(obj);
                        java.lang.String str = (java.lang.String) this.receiver;
                        // The playlist is written only when there is content and the source is the
                        // M3U singleton. Null content or any other source does nothing.
                        if (str != null && ((XtreamSource) this.first).equals(M3uFile.INSTANCE)) {
                            java.lang.String folder = (java.lang.String) folderRef.element;
                            // Creates the folder first so that the following write has a parent
                            // directory. A folder of "abc" gives the path cacheDir/abc/list.m3u.
                            new File(file, folder).mkdirs();
                            java.lang.String listPath = folderRef.element + "/list.m3u";
                            jb.i_2.S(new File(file, listPath), str);
                        }
                        return result;
                    }
                case 2:
                    {
                        ShownPage page = (ShownPage) this.first;
                        Context context = (Context) this.receiver;
                        ya.ResultKt.e(obj);
                        // Runs only while the boolean state is true. The callback held in third is
                        // invoked whether or not a browser opened.
                        if ((java.lang.Boolean) ((androidx.compose.runtime.MutableState) this.second).getValue()) {
                            if (!UrlOpener.openInBrowser(context, page.url)) {
                                // Duration 1 is Toast.LENGTH_LONG. The message names the page that
                                // could not be opened.
                                Toast.makeText(context, context.getString(R.string.web_no_browser, page.name), 1).show();
                            }
                            ((kotlin.jvm.functions.Function0) ((androidx.compose.runtime.MutableState) this.third).getValue()).invoke();
                        }
                        return result;
                    }
                case 3:
                    {
                        androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) this.second;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        ya.ResultKt.e(obj);
                        // Acts only when the first state is false and the pending flag is true.
                        // Pending is cleared before the focus call, so a later run does not repeat
                        // it.
                        if (!(java.lang.Boolean) ((androidx.compose.runtime.MutableState) this.first).getValue() && (java.lang.Boolean) pending.getValue()) {
                            pending.setValue(java.lang.Boolean.FALSE);
                            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.third;
                            // Any Throwable from the call on the requester is caught, so the
                            // coroutine still returns normally.
                            try {
                                s1.s_2.b(requester);
                            } catch (Throwable th) {
                                ya.ResultKt.b(th);
                            }
                        }
                        return result;
                    }
                case 4:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        ya.ResultKt.e(obj);
                        androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.second;
                        // A failure on the requester is caught here, so the selection below is
                        // still cleared and done still becomes true.
                        try {
                            s1.s_2.b(requester);
                        } catch (Throwable th) {
                            ya.ResultKt.b(th);
                        }
                        ((BrowseRepository) this.first).selection.setValue(null);
                        androidx.compose.runtime.MutableState done = (androidx.compose.runtime.MutableState) this.third;
                        done.setValue(java.lang.Boolean.TRUE);
                        return result;
                    }
                case 5:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        ya.ResultKt.e(obj);
                        CatalogRepository repository = (CatalogRepository) this.first;
                        File file = (File) this.second;
                        java.lang.String text = (java.lang.String) this.third;
                        try {
                            // Creates the repository's cache directory before the write. A throw
                            // from either step is caught and stored as the result, which invoke
                            // hands back instead of raising it.
                            repository.cacheDir.mkdirs();
                            jb.i_2.S(file, text);
                        } catch (Throwable th) {
                            result = ya.ResultKt.b(th);
                        }
                        return result;
                    }
                case 6:
                    {
                        VodCatalog spec = (VodCatalog) this.third;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        ya.ResultKt.e(obj);
                        CatalogRepository repository = (CatalogRepository) this.first;
                        // lastPair pairs a catalog id with its open handle. It is reused only when
                        // its id equals spec.id and its handle is non-null. For example, with
                        // lastPair ("a", h1), a spec with id "a" goes straight to the query with
                        // h1.
                        kotlin.Pair cached = repository.lastPair;
                        SourceErrorReason notADatabase = SourceErrorReason.NOT_A_DATABASE;
                        CatalogDatabase handle;
                        found: {
                            if (cached != null) {
                                if (!ob.Intrinsics.c(cached.getFirst(), spec.id)) {
                                    cached = null;
                                }
                                if (cached != null) {
                                    handle = (CatalogDatabase) cached.getSecond();
                                    if (handle != null) {
                                        break found;
                                    }
                                }
                            }
                            // On a miss the previous handle is closed before anything else. With
                            // lastPair ("a", h1) and spec id "b", h1 is closed, "b" is opened as
                            // h2, and lastPair becomes ("b", h2).
                            kotlin.Pair previous = repository.lastPair;
                            if (previous != null) {
                                CatalogDatabase previousHandle = (CatalogDatabase) previous.getSecond();
                                if (previousHandle != null) {
                                    previousHandle.close();
                                }
                            }
                            // Cleared before opening, so a failure below leaves no pair pointing
                            // at the handle just closed.
                            repository.lastPair = null;
                            File file = repository.databaseFile(spec.id);
                            // File.length is 0 for a missing file, so a file that was never
                            // downloaded fails here as well as one of 100 bytes or fewer.
                            if (file.length() <= 100L) {
                                throw new SourceException(notADatabase, "not downloaded", 4);
                            }
                            // A spec with a non-empty oldKey or oldPrefix is refused before any
                            // file is opened.
                            if (spec.oldKey.length() > 0 || spec.oldPrefix.length() > 0) {
                                throw new SourceException(SourceErrorReason.UNSUPPORTED, null, 6);
                            }
                            SQLiteDatabase database;
                            try {
                                // Flags 17 combine OPEN_READONLY (1) and NO_LOCALIZED_COLLATORS
                                // (16).
                                database = SQLiteDatabase.openDatabase(file.getPath(), null, 17);
                            } catch (SQLiteException e) {
                                throw new SourceException(notADatabase, e.getMessage(), e);
                            }
                            try {
                                for (java.lang.String sql : (List<java.lang.String>) spec.setup) {
                                    // ATTACH/DETACH/VACUUM/PRAGMA and CREATE INDEX statements are
                                    // skipped. The rest run in list order.
                                    if (!SecureStringCipher.isBlockedSqlStatement(sql) && !SecureStringCipher.isCreateIndexStatement(sql)) {
                                        database.execSQL(sql);
                                    }
                                }
                                ob.Intrinsics.d(database);
                                handle = new CatalogDatabase(database);
                            } catch (SQLiteException | java.io.IOException e) {
                                // Closes the half-prepared database so that a failed setup leaves
                                // no open connection. It is not stored in lastPair.
                                database.close();
                                throw new SourceException(SourceErrorReason.SETUP, e.getMessage(), e);
                            }
                            // Stored only after every setup statement has run, so later calls with
                            // the same id skip both the open and the setup.
                            repository.lastPair = new kotlin.Pair(spec.id, handle);
                        }
                        try {
                            // Runs the caller's function on the handle. SQLite and
                            // IllegalStateException errors raised by it are reported as
                            // NOT_A_DATABASE.
                            return ((kotlin.jvm.functions.Function1) this.second).invoke(handle);
                        } catch (SQLiteException e2) {
                            throw new SourceException(notADatabase, e2.getMessage(), e2);
                        } catch (IllegalStateException e3) {
                            throw new SourceException(notADatabase, e3.getMessage(), e3);

                        }
                    }
                case 7:
                    {
                        ya.ResultKt.e(obj);
                        SmbClient access = ((CatalogRepository) this.receiver).fetcher;
                        java.lang.String address = (java.lang.String) this.first;
                        java.lang.String user = (java.lang.String) this.second;
                        java.lang.String password = (java.lang.String) this.third;
                        ob.Intrinsics.g(access, "access");
                        ob.Intrinsics.g(address, "address");
                        ob.Intrinsics.g(user, "user");
                        ob.Intrinsics.g(password, "password");
                        // The whole address is processed before splitting. When the scheme check
                        // is true, the first four characters are dropped.
                        java.lang.String normalized = wb.t_2.b0(wb.m_2.K0(address).toString(), '\\', '/');
                        boolean hasScheme = wb.t_2.e0(normalized, "smb:", true);
                        if (hasScheme) {
                            normalized = normalized.substring(4);
                            ob.Intrinsics.f(normalized, "substring(...)");
                        }
                        // Blank parts are filtered out, so repeated or leading slashes yield no
                        // empty segments. Each kept part is trimmed.
                        Iterable parts = wb.m_2.C0(normalized, new char[]{'/'});
                        ArrayList nonBlank = new ArrayList<>();
                        for (java.lang.Object part : parts) {
                            if (!wb.m_2.u0((java.lang.String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        int capacity = za.m_2.Z(nonBlank, 10);
                        ArrayList segments = new ArrayList<>(capacity);
                        int size = nonBlank.size();
                        int index = 0;
                        while (index < size) {
                            java.lang.Object part = nonBlank.get(index);
                            index++;
                            java.lang.String trimmed = wb.m_2.K0((java.lang.String) part).toString();
                            java.lang.Object segment = trimmed;
                            // Percent-decoding is attempted only for addresses that had the scheme
                            // and for segments that pass the '%' check. The "+" to "%2B" call
                            // comes first because URLDecoder.decode would otherwise turn '+' into
                            // a space.
                            if (hasScheme && wb.m_2.j0(trimmed, '%')) {
                                java.lang.Object decoded;
                                try {
                                    decoded = URLDecoder.decode(wb.t_2.c0(trimmed, "+", "%2B"), "UTF-8");
                                } catch (Throwable th) {
                                    decoded = ya.ResultKt.b(th);
                                }
                                // If decoding produced a Result.Failure, the segment keeps its
                                // trimmed text.
                                if (!(decoded instanceof kotlin.Result.Failure)) {
                                    segment = decoded;
                                }
                                segment = (java.lang.String) segment;
                            }
                            segments.add(segment);
                        }
                        java.lang.String noPassword = "";
                        SmbAddress location;
                        // At least a host and a share are needed. Segment 0 becomes the host,
                        // segment 1 the share, and the rest become the path. Fewer than two
                        // segments end in BAD_ADDRESS.
                        if (segments.size() >= 2) {
                            java.lang.String host = (java.lang.String) segments.get(0);
                            kotlin.Pair hostAndPort;
                            parsed: {
                                invalid: {
                                    int port;
                                    // A host that starts with '[' keeps everything up to and
                                    // including ']'. What follows the ':' after the bracket
                                    // becomes the port, and a missing port gives 0.
                                    if (wb.t_2.e0(host, "[", false)) {
                                        // bracketed IPv6 host, optionally followed by ":port"
                                        java.lang.String bracketed = wb.m_2.G0(host, ']').concat("]");
                                        java.lang.String portText = wb.m_2.A0(wb.m_2.D0(']', host, ""), ":");
                                        if (portText.length() <= 0) {
                                            portText = null;
                                        }
                                        if (portText != null) {
                                            java.lang.Integer parsedPort = wb.t_2.f0(portText);
                                            if (parsedPort == null) {
                                                // A port text that is not a number rejects the whole
                                                // address.
                                                break invalid;
                                            }
                                            port = parsedPort;
                                        } else {
                                            port = 0;
                                        }
                                        host = bracketed;
                                    } else {
                                        int colons = 0;
                                        for (int i = 0; i < host.length(); i++) {
                                            if (host.charAt(i) == ':') {
                                                colons++;
                                            }
                                        }
                                        // Only a host with exactly one colon is split into name
                                        // and port, so "nas:445" gives host "nas" and port 445. An
                                        // unbracketed host with several colons, such as "fe80::1",
                                        // is kept whole with port 0.
                                        if (colons == 1) {
                                            java.lang.String name = wb.m_2.G0(host, ':');
                                            java.lang.Integer parsedPort = wb.t_2.f0(wb.m_2.D0(':', host, host));
                                            if (parsedPort == null) {
                                                break invalid;
                                            }
                                            port = parsedPort;
                                            host = name;
                                        } else {
                                            port = 0;
                                        }
                                    }
                                    // An empty host, a host containing '@', or a host where the
                                    // per-character check is true is rejected. The port must lie
                                    // between 0 and 65535.
                                    if (host.length() != 0) {
                                        for (int i = 0; i < host.length(); i++) {
                                            char ch = host.charAt(i);
                                            if (ud.b_2.H(ch) || ch == '@') {
                                                break invalid;
                                            }
                                        }
                                        if (port >= 0 && port < 65536) {
                                            java.lang.Integer boxedPort = port;
                                            hostAndPort = new kotlin.Pair(host, boxedPort);
                                            break parsed;
                                        }
                                    }
                                }
                                hostAndPort = null;
                            }
                            if (hostAndPort != null) {
                                java.lang.String hostName = (java.lang.String) hostAndPort.getFirst();
                                int port = ((java.lang.Number) hostAndPort.getSecond()).intValue();
                                java.lang.String share = (java.lang.String) segments.get(1);
                                java.lang.String path = za.l_2.r0(za.l_2.h0(2, segments), "/", null, null, null, 62);
                                location = new SmbAddress(port, hostName, share, path);
                            } else {
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        // Every rejected address, whatever the reason, surfaces as the same
                        // BAD_ADDRESS error.
                        if (location == null) {
                            throw new SourceException(SourceErrorReason.BAD_ADDRESS, null, 6);

                        }
                        try {
                            // The user name is trimmed but the password is used exactly as given.
                            java.lang.String trimmedUser = wb.m_2.K0(user).toString();
                            SmbAuth credentials = new SmbAuth(trimmedUser, password);
                            // Connects and then lists the path, so that an unreachable share or a
                            // bad path fails now instead of when browsing later.
                            ShareSession session = access.connect(location, credentials);
                            try {
                                // lets the undeclared CatalogException be caught here
                                if (false) {
                                    throw (CatalogException) null;
                                }
                                session.listDirectory(location.path);
                            } catch (CatalogException e) {
                                // A failed open removes the cached session for this location and
                                // credentials, so the next attempt connects afresh instead of
                                // reusing it. Failures while closing are swallowed so the original
                                // CatalogException is the one rethrown.
                                ShareSession removed = (ShareSession) ((ConcurrentHashMap) access.sessions).remove(SmbClient.sessionKey(location, credentials));
                                if (removed != null) {
                                    try {
                                        removed.close();
                                    } catch (Throwable th) {
                                        ya.ResultKt.b(th);
                                    }
                                }
                                throw e;
                            }
                        } catch (CatalogException e) {
                            // Every SMB failure surfaces as a SourceException carrying the SMB
                            // failure kind.
                            throw new SourceException(e.reason, e.getMessage(), e);

                        }
                        java.lang.String path = location.path;
                        // The title comes from the last path segment, or from the share when that
                        // segment is empty. For example, share Movies on host nas with an empty
                        // last segment gives "Movies (nas)".
                        java.lang.String lastSegment = wb.m_2.F0('/', path, path);
                        java.lang.String name = lastSegment.length() == 0 ? location.share : lastSegment;
                        java.lang.String title = name + " (" + location.host + ")";
                        // The server stores the trimmed user and the encrypted password. An empty
                        // password is stored as empty text without encryption.
                        VodServer server = new VodServer(ServerKind.SMB, location.toUrl(), wb.m_2.K0(user).toString(),

                                password.length() != 0 ? ((SecureStringCipher) access.cipher).encrypt(password) : noPassword);
                        return new VodServerChoice(title, server);
                    }
                default:
                    // The receiver's value is compared with the Open constant. Focus is then
                    // requested only if the focus state in second exists and does not yet have
                    // focus.
                    ya.ResultKt.e(obj);
                    // Focus is requested only while the state is Open and the focus state exists
                    // and has no focus yet. Done is set to true in every case.
                    if (((t7.r_2) this.receiver).getCurrentValue() == t7.s_2.Open) {
                        androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) ((androidx.compose.runtime.MutableState) this.second).getValue();
                        if (focusState != null && !focusState.getHasFocus()) {
                            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.first;
                            app.refresh.Refresher.requestFocus(requester);
                        }
                    }
                    ((androidx.compose.runtime.MutableState) this.third).setValue(java.lang.Boolean.TRUE);
                    return result;
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged. The returned type only lets this line be
            // written as a throw.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used where receiver is a captured value known up front. It sets receiver directly alongside
     * the other captures.
     */
    public TaskCoroutine(java.lang.Object receiver, java.lang.Object first, java.lang.Object second, java.lang.Object third, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
