// Stand-in (forwarder): b1.u is the minified name under which the app's Java holds the Compose Composer.
// It IS a Composer: every interface member hands on to the real composer it wraps, so it can be passed to any
// library composable. The minified members R8 gave the composer (compose-map.md 5a) hand on to the real ones:
// O rememberedValue, l0 updateRememberedValue, p(false) endReplaceGroup / p(true) endNode, a0 startReplaceGroup,
// b0 startReplaceableGroup, c0 startRestartGroup, t endRestartGroup, U skipToGroupEnd, f/h/g/d/e/c changed...,
// j consume, l getCurrentCompositionLocalMap, e0 startReusableNode, o0 useNode, k createNode, D getSkipping,
// Y startMovableGroup, R(flags, cond) shouldExecute(cond, flags). The fields S (inserting) and T (composite key
// hash) that the inlined layout code reads are refreshed after every call that goes through the wrapper.
// A lambda receives the real composer from the runtime: `b1.u c = b1.u.of(composer)` wraps it (once per call).
// The invented member names of the renamed files (shouldExecute(flags, cond), endGroup(false), inserting ...) are
// here too, so such a file only changes the line that declares its composer. app.state.Composer extends it (the
// invented-name files whose endRestartGroup() result takes its restart block in a field).
package b1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class u implements Composer {
    /** The real composer. */
    public final Composer r;
    /** getInserting(), as of the last call through this wrapper. */
    public boolean S;
    /** getCompositeKeyHashCode(), as of the last call through this wrapper. */
    public long T;
    /** The same two values under the names the invented-name files read (inserting; key hash as int and long). */
    public boolean inserting;
    public int compoundKeyHash;
    public long compositeKeyHash;

    protected u(Composer real) {
        this.r = real;
        sync();
    }

    /** The wrapper of composer (itself when it already is one). */
    public static u of(Object composer) {
        return composer instanceof u ? (u) composer : new u((Composer) composer);
    }

    private void sync() {
        S = r.getInserting();
        T = r.getCompositeKeyHashCode();
        inserting = S;
        compositeKeyHash = T;
        compoundKeyHash = Long.hashCode(T);
    }

    // ---- the minified members ----
    public Object O() { Object v = r.rememberedValue(); sync(); return v; }
    public void l0(Object value) { r.updateRememberedValue(value); sync(); }
    public void p(boolean node) { if (node) r.endNode(); else r.endReplaceGroup(); sync(); }
    public void a0(int key) { r.startReplaceGroup(key); sync(); }
    public void b0(int key) { r.startReplaceableGroup(key); sync(); }
    public u c0(int key) { r.startRestartGroup(key); sync(); return this; }
    public ScopeUpdateScope t() { ScopeUpdateScope s = r.endRestartGroup(); sync(); return s; }
    public void U() { r.skipToGroupEnd(); sync(); }
    public boolean f(Object value) { boolean b = r.changed(value); sync(); return b; }
    public boolean h(Object value) { boolean b = r.changedInstance(value); sync(); return b; }
    public boolean g(boolean value) { boolean b = r.changed(value); sync(); return b; }
    public boolean d(int value) { boolean b = r.changed(value); sync(); return b; }
    public boolean e(long value) { boolean b = r.changed(value); sync(); return b; }
    public boolean c(float value) { boolean b = r.changed(value); sync(); return b; }
    public <T> T j(CompositionLocal<T> local) { T v = r.consume(local); sync(); return v; }
    public CompositionLocalMap l() { CompositionLocalMap m = r.getCurrentCompositionLocalMap(); sync(); return m; }
    public void e0() { r.startReusableNode(); sync(); }
    public void o0() { r.useNode(); sync(); }
    public <T> void k(Function0<? extends T> factory) { r.createNode(factory); sync(); }
    public boolean D() { return r.getSkipping(); }
    public void Y(int key, Object dataKey) { r.startMovableGroup(key, dataKey); sync(); }
    public boolean R(int flags, boolean condition) { boolean b = r.shouldExecute(condition, flags); sync(); return b; }

    // ---- the invented names (compose-map.md 5a), for files that hold the composer as b1.u.of(...) ----
    /** shouldExecute with R8's argument order (flags first). */
    public boolean shouldExecute(int flags, boolean condition) { return R(flags, condition); }
    public boolean shouldCompose(int flags, boolean condition) { return R(flags, condition); }
    /** end(false) / endGroup(false) ... = endReplaceGroup(); end(true) / endNode(true) = endNode(). */
    public void end(boolean node) { p(node); }
    public void endGroup(boolean node) { p(node); }
    public void endReplaceGroup(boolean node) { p(node); }
    public void endReplaceableGroup(boolean node) { p(node); }
    public void endNode(boolean node) { p(node); }
    public Object getSlot() { return O(); }
    public Object nextSlot() { return O(); }
    public void setSlot(Object value) { l0(value); }
    public boolean changedBoolean(boolean value) { return g(value); }
    public boolean changedInt(int value) { return d(value); }
    public boolean changedFlag(int value) { return d(value); }
    public boolean changedLong(long value) { return e(value); }
    public boolean hasChanged(float value) { return c(value); }
    public CompositionLocalMap currentCompositionLocalMap() { return l(); }
    public CompositionLocalMap currentLocals() { return l(); }
    public CompositionLocalMap currentLocalMap() { return l(); }

    // ---- Composer ----
    @Override public Applier<?> getApplier() { return r.getApplier(); }
    @Override public boolean getInserting() { return r.getInserting(); }
    @Override public boolean getSkipping() { return r.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return r.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return r.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return r.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return r.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return r.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { r.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { r.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { r.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { r.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { r.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { r.endMovableGroup(); sync(); }
    @Override public void startDefaults() { r.startDefaults(); sync(); }
    @Override public void endDefaults() { r.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { r.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = r.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { r.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        r.insertMovableContentReferences(references);
        sync();
    }
    @Override public void sourceInformation(String sourceInformation) { r.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { r.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { r.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { r.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { r.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { r.skipCurrentGroup(); sync(); }
    @Override public void startNode() { r.startNode(); sync(); }
    @Override public void startReusableNode() { r.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { r.createNode(factory); sync(); }
    @Override public void useNode() { r.useNode(); sync(); }
    @Override public void endNode() { r.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { r.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { r.endReusableGroup(); sync(); }
    @Override public void disableReusing() { r.disableReusing(); }
    @Override public void enableReusing() { r.enableReusing(); }
    @Override public int getCurrentMarker() { return r.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { r.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { r.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return r.joinKey(left, right); }
    @Override public Object rememberedValue() { Object v = r.rememberedValue(); sync(); return v; }
    @Override public void updateRememberedValue(Object value) { r.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(boolean value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(char value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(byte value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(short value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(int value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(float value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(long value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changed(double value) { boolean b = r.changed(value); sync(); return b; }
    @Override public boolean changedInstance(Object value) { boolean b = r.changedInstance(value); sync(); return b; }
    @Override public void recordUsed(RecomposeScope scope) { r.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { boolean b = r.shouldExecute(parametersChanged, flags); sync(); return b; }
    @Override public void recordSideEffect(Function0<Unit> effect) { r.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return r.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { T v = r.consume(key); sync(); return v; }
    @Override public void startProviders(ProvidedValue<?>[] values) { r.startProviders(values); sync(); }
    @Override public void endProviders() { r.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { r.startProvider(value); sync(); }
    @Override public void endProvider() { r.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return r.getCompositionData(); }
    @Override public void collectParameterInformation() { r.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { CompositionContext c = r.buildContext(); sync(); return c; }
    @Override public CoroutineContext getApplyCoroutineContext() { return r.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return r.getComposition(); }
    @Override public void disableSourceInformation() { r.disableSourceInformation(); }
}
