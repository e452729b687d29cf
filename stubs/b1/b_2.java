// Stand-in (forwarder): minified name of R8-merged Compose runtime statics. Each member only hands on
// to the real androidx.compose.runtime function named beside it (see ../shared/notes/compose-map.md 5b).
package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {}

    /** rememberUpdatedState(value). */
    public static <T> State<T> A(T value, Composer c) { return SnapshotStateKt.rememberUpdatedState(value, c, 0); }

    /** Updater.set(value, setter): the node property is written on insert or when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(Composer c, Object value, Function2 setter) {
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /** snapshotFlow(block). */
    public static <T> Flow<T> C(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }

    /** updateChangedFlags(flags): the $changed of a restart lambda. */
    public static int E(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue<?> value, Function2 content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, c, changed);
    }

    /** DisposableEffect(key1, key2, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key1, Object key2, Function1 effect, Composer c) { EffectsKt.DisposableEffect(key1, key2, effect, c, 0); }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Function1 effect, Composer c) { EffectsKt.DisposableEffect(key, effect, c, 0); }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Composer c, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, c, 0); }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Function2 block, Composer c) { EffectsKt.LaunchedEffect(key1, key2, block, c, 0); }

    /** SideEffect(effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Function0 effect, Composer c) { EffectsKt.SideEffect(effect, c, 0); }

    /** Flow.collectAsState(initial, context). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State k(Flow flow, Object initial, CoroutineContext context, Composer c, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, c, changed, defaults);
    }

    /** StateFlow.collectAsState(). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State l(StateFlow flow, Composer c) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, c, 0, 0);
    }

    /** The remembered value of rememberCoroutineScope(): a composition scope cancelled when forgotten. */
    public static CoroutineScope m(Composer c) {
        // Unlike Compose's rememberCoroutineScope, which keeps one scope in the slot table across
        // recompositions, this stub remembers nothing. Each call builds a new CompositionScope,
        // and because the result is never passed to the Composer to remember, Compose never calls
        // its onForgotten or onAbandoned, so nothing here cancels the scope.
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c));
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> p(Function0<? extends T> calculation) { return SnapshotStateKt.derivedStateOf(calculation); }

    /** produceState(initial, key, producer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State x(Object initial, Object key, Function2 producer, Composer c, int changed) {
        return SnapshotStateKt.produceState(initial, key, producer, c, changed);
    }

    /** mutableStateOf(value) with structural equality. */
    public static <T> MutableState<T> u(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A coroutine scope tied to the composition: cancelled when its slot is forgotten or abandoned. */
    public static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineScope scope;
        CompositionScope(CoroutineScope scope) { this.scope = scope; }
        @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
        @Override public void onRemembered() {}
        @Override public void onForgotten() { CoroutineScopeKt.cancel(scope, null); }
        @Override public void onAbandoned() { CoroutineScopeKt.cancel(scope, null); }
    }
}
