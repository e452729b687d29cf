// Stand-in (forwarder): invented name for R8-merged Compose runtime statics (the same table as b1.b_2, under the
// per-file invented member names). Each member only hands on to the real androidx.compose.runtime function.
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards each call to a b1.b_2 member, and many differently named methods share one target. For
 * example, set, applySetter, update and updateNode all reach B, and updateChangedFlags,
 * changedFlags, groupKey and compositeKey all reach E.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerUtils {
    private ComposerUtils() {}

    // Updater.set(value, setter) of an inlined Layout.
    public static void set(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void applySetter(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void setComposeValue(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void setNodeValue(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void setValue(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void update(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }
    public static void updateNode(Composer c, Object v, Function2 setter) { b1.b_2.B(c, v, setter); }

    // updateChangedFlags(flags).
    public static int updateChangedFlags(int flags) { return b1.b_2.E(flags); }
    public static int changedFlags(int flags) { return b1.b_2.E(flags); }
    public static int groupKey(int flags) { return b1.b_2.E(flags); }
    public static int compositeKey(int flags) { return b1.b_2.E(flags); }

    public static <T> MutableState<T> mutableStateOf(T value) { return b1.b_2.u(value); }
    public static <T> MutableState<T> wrap(T value) { return b1.b_2.u(value); }
    public static <T> MutableState<T> createStateHolder(T value) { return b1.b_2.u(value); }
    public static State collectAsState(StateFlow flow, Composer c) { return b1.b_2.l(flow, c); }
    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) { return b1.b_2.p(calculation); }
    public static State produceState(Object initial, Object key, Function2 producer, Composer c, int changed) {
        return b1.b_2.x(initial, key, producer, c, changed);
    }
    public static <T> State<T> rememberUpdatedState(T value, Composer c) { return b1.b_2.A(value, c); }

    // rememberCoroutineScope()'s remembered value.
    public static CoroutineScope createCoroutineScope(Composer c) { return b1.b_2.m(c); }
    public static CoroutineScope createScope(Composer c) { return b1.b_2.m(c); }
    public static CoroutineScope rememberCoroutineScope(Composer c) { return b1.b_2.m(c); }

    // LaunchedEffect / DisposableEffect / CompositionLocalProvider.
    public static void launchedEffect(Composer c, Object key, Function2 block) { b1.b_2.f(c, key, block); }
    // The two launchedEffect overloads differ in more than key count. The one-key overload takes
    // the composer first and reaches f, while this two-key overload takes it last and reaches g.
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer c) { b1.b_2.g(key1, key2, block, c); }
    public static void runEffect(Composer c, Object key, Function2 block) { b1.b_2.f(c, key, block); }
    public static void disposableEffect(Object key, Function1 effect, Composer c) { b1.b_2.d(key, effect, c); }
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer c) { b1.b_2.c(key1, key2, effect, c); }
    public static void disposableEffectFor(Object key, Function1 effect, Composer c) { b1.b_2.d(key, effect, c); }
    public static void provide(ProvidedValue<?> value, Function2 content, Composer c, int changed) { b1.b_2.a(value, content, c, changed); }
    public static void provideLocals(ProvidedValue<?> value, Function2 content, Composer c, int changed) { b1.b_2.a(value, content, c, changed); }
    public static void compositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer c, int changed) { b1.b_2.a(value, content, c, changed); }
}
