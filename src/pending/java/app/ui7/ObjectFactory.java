package app.ui7;

import addons2.AddonRepoSerializer;
import app.browse.ServerProviders;
import app.settings.ChannelComposables;
import app.settings.TimeoutConfig;
import app.signaling.SignalingSocket;
import app.ui6.UrlOpener;
import app.vod.ServerKind;
import app.vod.TraktIdsSerializer;
import app.vod.TraktPendingSerializer;
import app.vod.VodCatalogSerializer;
import kotlin.jvm.functions.Function0;
import ob.Intrinsics;
import ya.Unit;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.SyncMessageBus;

/**
 * Function0 whose result is chosen by kind. The branch runs again on every invoke, so anything
 * built with new is a fresh object per call rather than shared.
 */
public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own branch. Every other value, negatives included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                return new SignalingSocket(56);
            case 1:
                {
                    MappingLambda mappingLambda = new MappingLambda(5);
                    l1.w_2 observer = new l1.w_2(mappingLambda);
                    observer.e();
                    return observer;
                }
            case 2:
                // Kind 2 never returns a value; invoking it always throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3:
                UrlOpener.state.i(null);
                return Unit.INSTANCE;
            case 4:
                return b1.b_2.u(null);
            case 5:
                return b1.b_2.u(Boolean.FALSE);
            case 6:
                return b1.b_2.u("");
            case 7:
                return b1.b_2.u("");
            case 8:
                return b1.b_2.u("");
            case 9:
                return b1.b_2.u("");
            case 10:
                return b1.b_2.u("");
            case 11:
                return new TimeoutConfig();
            case 12:
                {
                    // Kinds 12, 14 and 16 only read a local field and then return null.
                    b1.d3_2 local = ChannelComposables.compositionLocal;
                    return null;
                }
            case 13:
                {
                    gc.e_2 dispatcher = zb.k0_2.a;
                    return gc.d_2.m;
                }
            case 14:
                {
                    b1.f0_2 local = q0.g0_2.a;
                    return null;
                }
            case 15:
                return q0.z0_2.b;
            case 16:
                {
                    b1.d3_2 local = ServerProviders.compositionLocal;
                    return null;
                }
            case 17:
                {
                    b1.f0_2 local = androidx.compose.foundation.c_2.a;
                    return r.a0_2.a;
                }
            case 18:
                return new r.x0_2();
            case 19:
                return new r.h1_2(0);
            case 20:
                {
                    // Builds the SMB client configuration and the client bound to its event bus
                    Object clientDefaults = la.a_2.o;
                    o0.j_2 builder = new o0.j_2(19, false);
                    la.b_2 config = new la.b_2();
                    builder.l = config;
                    Random random = config.d;
                    qc.m_2 negotiation = new qc.m_2();
                    oc.k_2 clientInfo = new oc.k_2(0);
                    negotiation.k = clientInfo;
                    // The client version is recorded as 6.1 with build number 7600. The same
                    // clientInfo object is later copied into the final config.
                    z9.i_2 majorVersion = z9.i_2.WINDOWS_MAJOR_VERSION_6;
                    z9.j_2 minorVersion = z9.j_2.WINDOWS_MINOR_VERSION_1;
                    z9.h_2 revision = z9.h_2.l;
                    z9.k_2 osVersion = new z9.k_2();
                    osVersion.a = majorVersion;
                    osVersion.b = minorVersion;
                    osVersion.c = 7600;
                    osVersion.d = revision;
                    clientInfo.b = osVersion;
                    clientInfo.a = true;
                    random.nextBytes(new byte[32]);
                    builder.m_3 = negotiation;
                    UUID clientGuid = UUID.randomUUID();
                    if (clientGuid == null) {
                        throw new IllegalArgumentException("Client GUID may not be null");
                    }
                    config.e = clientGuid;
                    config.g = new r9.d_2();
                    config.c = new ea.a_2();
                    config.f = true;
                    // 1048576 is 2^20 (1 MiB), and the same value is used for h, j and k.
                    config.h = 1048576;
                    config.j = 1048576;
                    config.k = 1048576;
                    u4.k_2 transportFactory = la.b_2.s;
                    if (transportFactory == null) {
                        throw new IllegalArgumentException("Transport layer factory may not be null");
                    }
                    config.l = transportFactory;
                    // Y is called again further down with 30 seconds.
                    builder.Y(0L, la.b_2.q);
                    // Dialects are listed from SMB 3.1.1 down to 2.0.2. The target set is cleared
                    // before they are added, so only these five remain in it.
                    t9.f_2[] dialects = new t9.f_2[5];
                    t9.f_2 dialect21 = t9.f_2.SMB_2_1;
                    t9.f_2 dialect202 = t9.f_2.SMB_2_0_2;
                    dialects[0] = t9.f_2.SMB_3_1_1;
                    dialects[1] = t9.f_2.SMB_3_0_2;
                    dialects[2] = t9.f_2.SMB_3_0;
                    dialects[3] = dialect21;
                    dialects[4] = dialect202;
                    Iterable dialectList = Arrays.asList(dialects);
                    if (dialectList == null) {
                        throw new IllegalArgumentException("Dialects may not be null");
                    }
                    Set dialectSet = config.a;
                    dialectSet.clear();
                    for (t9.f_2 dialect : (Iterable<t9.f_2>) dialectList) {
                        // A null entry aborts the whole build, leaving the set cleared and only
                        // partly refilled.
                        if (dialect == null) {
                            throw new IllegalArgumentException("Dialect may not be null");
                        }
                        dialectSet.add(dialect);
                    }
                    ArrayList authenticators = new ArrayList<>();
                    // ma.h_2 is added through reflection only when la.b_2.t is false, and any
                    // reflection failure is rethrown wrapped in na.a_2. ma.e_2 is added in both
                    // cases, after it.
                    if (!la.b_2.t) {
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            authenticators.add((ba.d_2) ma.h_2.class.getDeclaredConstructor(null).newInstance(null));
                        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | ClassCastException | NoSuchMethodException | InvocationTargetException e) {
                            throw new na.a_2(e);
                        }
                    }
                    authenticators.add(new ma.e_2());
                    builder.X(authenticators);
                    TimeUnit defaultUnit = la.b_2.r;
                    la.b_2 timeoutConfig = (la.b_2) builder.l;
                    // These 60-unit timeouts for i and m are overwritten further down, so they are
                    // not the values the client ends up with.
                    timeoutConfig.i = defaultUnit.toMillis(60L);
                    defaultUnit.toMillis(60L);
                    timeoutConfig.m = defaultUnit.toMillis(60L);
                    he.v_2 socketProvider = new he.v_2(19);
                    la.b_2 socketConfig = (la.b_2) builder.l;
                    socketConfig.n = socketProvider;
                    socketConfig.g = new r9.d_2();
                    // X is called a second time here, now with a one-entry list holding only
                    // ma.e_2.
                    builder.X(Arrays.asList(new ba.d_2[]{new ma.e_2()}));
                    TimeUnit unit = TimeUnit.SECONDS;
                    la.b_2 shortTimeoutConfig = (la.b_2) builder.l;
                    // 20 seconds is 20000 ms, which replaces the earlier 60-unit values of i and
                    // m.
                    shortTimeoutConfig.i = unit.toMillis(20L);
                    unit.toMillis(20L);
                    shortTimeoutConfig.m = unit.toMillis(20L);
                    builder.Y(30L, unit);
                    la.b_2 finalConfig = (la.b_2) builder.l;
                    finalConfig.getClass();
                    Set configuredDialects = finalConfig.a;
                    // Validation runs only after every setter has been applied. An empty dialect
                    // set fails, and f must be true whenever b reports an SMB3.x dialect; f was
                    // set to true above, so these five dialects pass.
                    if (configuredDialects.isEmpty()) {
                        throw new IllegalStateException("At least one SMB dialect should be specified");
                    }
                    if (!finalConfig.f && t9.f_2.b(configuredDialects)) {
                        throw new IllegalStateException("Signing cannot be disabled when using SMB3.x dialects");
                    }
                    // clientInfo is copied into a new oc.k_2 holding the same version and flag,
                    // and that copy is what the config receives.
                    oc.k_2 sourceInfo = (oc.k_2) ((qc.m_2) builder.m_3).k;
                    oc.k_2 copiedInfo = new oc.k_2(0);
                    copiedInfo.b = (z9.k_2) sourceInfo.b;
                    copiedInfo.a = sourceInfo.a;
                    finalConfig.o = copiedInfo;
                    // This is a field-by-field copy, and the client holds configCopy, not
                    // finalConfig. A field added to la.b_2 must also be copied here, or the client
                    // will not see it.
                    la.b_2 configCopy = new la.b_2();
                    configCopy.a.addAll(configuredDialects);
                    configCopy.b.addAll(finalConfig.b);
                    configCopy.c = finalConfig.c;
                    configCopy.d = finalConfig.d;
                    configCopy.e = finalConfig.e;
                    configCopy.f = finalConfig.f;
                    configCopy.g = finalConfig.g;
                    configCopy.h = finalConfig.h;
                    configCopy.i = finalConfig.i;
                    configCopy.j = finalConfig.j;
                    configCopy.k = finalConfig.k;
                    configCopy.m = finalConfig.m;
                    configCopy.l = finalConfig.l;
                    configCopy.p = finalConfig.p;
                    configCopy.n = finalConfig.n;
                    configCopy.o = finalConfig.o;
                    Object eventBusDefaults = qa.d_2.b;
                    qa.c_2 busConfig = new qa.c_2();
                    SyncMessageBus bus = new SyncMessageBus<>(busConfig);
                    qa.d_2 eventBus = new qa.d_2();
                    eventBus.a = bus;
                    la.a_2 client = new la.a_2();
                    client.k = new ConcurrentHashMap<>();
                    sa.b_2 lockHolder = new sa.b_2(0, false);
                    lockHolder.l = new ReentrantLock();
                    lockHolder.m = new HashMap<>();
                    client.l = lockHolder;
                    client.m = configCopy;
                    client.n = eventBus;
                    // The client is subscribed last, after k, l, m and n are set, so the
                    // synchronous bus never delivers to a half-built client.
                    bus.subscribe(client);
                    return client;
                }
            case 21:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    TraktIdsSerializer idsSerializer = TraktIdsSerializer.INSTANCE;
                    return new mc.h0_2(idsSerializer);
                }
            case 22:
                {
                    TraktPendingSerializer pendingSerializer = TraktPendingSerializer.INSTANCE;
                    return new mc.c_2(pendingSerializer);
                }
            case 23:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.c_2(baseSerializer);
                }
            case 24:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.h0_2(baseSerializer);
                }
            case 25:
                {
                    VodCatalogSerializer catalogSerializer = VodCatalogSerializer.INSTANCE;
                    return new mc.c_2(catalogSerializer);
                }
            case 26:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.c_2(baseSerializer);
                }
            case 27:
                {
                    AddonRepoSerializer repoSerializer = AddonRepoSerializer.INSTANCE;
                    return new mc.c_2(repoSerializer);
                }
            case 28:
                return ServerKind.Companion.serializer();
            default:
                {
                    // This branch covers kind 29 and every unlisted kind.
                    ServerKind[] kinds = ServerKind.values();
                    Intrinsics.checkNotNullParameter(kinds, "values");
                    return new mc.v_2("tv.ixdelio.app.vod.VodServer.Kind", kinds);
                }
        }
    }
}
