/*
 * Runs a coroutine body chosen by kind, with that body's state held in captured. invoke calls h to
 * bind a fresh instance to the completion continuation, then calls o on it with Unit to run the
 * body. Kind 7 hands a SuspendLambdaState to zb.a0_2.u with the view model's scope, then opens the
 * start screen chosen in the player settings. Any throwable raised inside o is rethrown as itself
 * through sneakyThrow.
 */
package app.update;


import app.premium.Stored;
import app.premium.SyncManager;
import app.premium.SyncIdle;
import app.premium.ValueSyncer;
import app.premium.ConfigStore;
import app.settings.NavigationDestination;
import app.ui7.ChannelLoader;
import app.ui7.PlaybackViewModel;
import app.dispatch.SuspendLambdaState;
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


public final class WorkSuspendLambda extends eb.i_2 implements Function2<Object, Object, Object> {
    /**
     * Selects which body h and o run; it is fixed per instance and copied into each instance h
     * creates.
     */
    public final int kind;
    /**
     * Per-kind state; for kind 7 it must be a PlaybackViewModel, since both h and o cast it to
     * one.
     */
    public final Object captured;

    public WorkSuspendLambda(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation h(Continuation continuation, Object value) {
        // Kind 7 gets a new instance with the same view model and the new continuation, so each
        // invoke runs on its own instance and this one is left unchanged.
        switch (this.kind) {
            case 7:
                return new WorkSuspendLambda((PlaybackViewModel) this.captured, continuation, 7);
            default:
                throw new UnsupportedOperationException("WorkSuspendLambda kind " + this.kind + " waits in WorkSuspendLambdaPendingCases.java.txt");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every case calls h and then o with Unit; the cases differ only in returning o's result
        // or Unit itself, and for kind 7 both are Unit because its body returns Unit.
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
                case 7: {
                    // Rethrows the failure when result holds one, so a failed resumption never
                    // reaches the body below.
                    ResultKt.throwOnFailure(result);
                    PlaybackViewModel viewModel = (PlaybackViewModel) this.captured;
                    // The SuspendLambdaState gets the view model and kind 10, and is handed to
                    // zb.a0_2.u with the view model's scope before the start screen is chosen.
                    zb.a0_2.u(viewModel.scope, null, new SuspendLambdaState(viewModel, null, 10), 3);
                    SettingsRepository preferences = viewModel.host.settings;
                    // The startScreen ordinal picks the screen: 0 selects TV, 1 selects RADIO, 2
                    // tries the last channel, and any other value throws b5.v0.
                    int ordinal = ((Settings2) preferences.getPlayerSettings().getValue()).startScreen.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b5.v0();
                            }
                            // For start screen 2 a stored channel id goes, with the scope, into a
                            // ChannelLoader handed to zb.a0_2.u; a null id opens nothing and the
                            // body still returns Unit.
                            String channelId = (String) preferences.getLastChannel().getValue();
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
                default:
                    throw new UnsupportedOperationException("WorkSuspendLambda kind " + this.kind + " waits in WorkSuspendLambdaPendingCases.java.txt");
            }
        } catch (Throwable thrown) {
            // Each throwable from the body, including one from throwOnFailure, leaves o as itself
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
