/*
 * Loads the set of hints already seen and decides, for each call, whether a hint is currently
 * visible. rememberSeenHints builds that set from shared preferences once per process, with a
 * callback that saves changes back. seenHintEffect reads the set from the provider composition
 * local, keeps a remembered boolean state and starts two effects that change it. Callers must
 * supply the set through the provider, or seenHintEffect works on CountryCodeSet.DEFAULT.
 */
package app.ui6;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import app.defaults.CollectionsKt;
import app.defaults.EmptySet;

public abstract class SeenHints {
    /**
     * A process-wide cache of the loaded set. Once it is filled, it is returned for every later
     * composition, even one running with a different context.
     */
    public static CountryCodeSet cache;
    public static final ProvidableCompositionLocal provider;

    static {
        provider = CompositionLocalKt.staticCompositionLocalOf(() -> CountryCodeSet.DEFAULT);
    }

    public static final CountryCodeSet rememberSeenHints(Composer composer) {
        Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        boolean zF = composer.changed(context);
        Object objO = composer.rememberedValue();
        // The set is rebuilt only when the application context changes or the slot has no
        // remembered value yet; b1.n_2.a is the value compared for the empty case.
        if (zF || objO == b1.n_2.a) {
            CountryCodeSet countryCodeSet = cache;
            if (countryCodeSet == null) {
                CountryCodeSet countryCodeSet2 = CountryCodeSet.DEFAULT;
                Intrinsics.d(context);
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("hints", 0);
                Set emptySet = EmptySet.INSTANCE;
                Set<String> stringSet = sharedPreferences.getStringSet("seen", emptySet);
                if (stringSet != null) {
                    emptySet = stringSet;
                }
                // The callback stores each new seen set under the same key with apply, which
                // writes in the background and reports no failure.
                countryCodeSet = new CountryCodeSet(CollectionsKt.J0(emptySet), seen -> { sharedPreferences.edit().putStringSet("seen", (Set<String>) seen).apply(); return kotlin.Unit.INSTANCE; });
                cache = countryCodeSet;
            }
            objO = countryCodeSet;
            composer.updateRememberedValue(objO);
        }
        CountryCodeSet countryCodeSet3 = (CountryCodeSet) objO;
        return countryCodeSet3;
    }

    public static final boolean seenHintEffect(HintId hintKey, boolean z, boolean z2, Composer composer, int i) {
        boolean z3;
        // Bit 4 of the flags word marks the third argument as omitted, and in that case it counts
        // as false whatever value was passed.
        if ((i & 4) != 0) {
            z3 = false;
        } else {
            z3 = z2;
        }
        CountryCodeSet countryCodeSet = (CountryCodeSet) composer.consume(provider);
        // The remembered slots must be read in this same order on every composition: state, then
        // hide effect, then reset effect. Reordering them would return the wrong remembered
        // object.
        Object objO = composer.rememberedValue();
        Object empty = b1.n_2.a;
        if (objO == empty) {
            objO = b1.b_2.u(Boolean.FALSE);
            composer.updateRememberedValue(objO);
        }
        MutableState mutableState = (MutableState) objO;
        Boolean shown = z;
        // The hide effect is rebuilt whenever the shown flag, the state, the reset flag or the set
        // changes; the last key is a constant.
        boolean changed = composer.changed(z) | composer.changed(mutableState) | composer.changed(z3) | composer.changed(countryCodeSet) | composer.changed(7000L);
        Object hideEffect = composer.rememberedValue();
        if (changed || hideEffect == empty) {
            AutoHideFlagCoroutine autoHide = new AutoHideFlagCoroutine(z, z3, countryCodeSet, hintKey, mutableState, null);
            composer.updateRememberedValue(autoHide);
            hideEffect = autoHide;
        }
        b1.b_2.g(hintKey, shown, (Function2) hideEffect, composer);
        Boolean reset = z3;
        boolean resetChanged = composer.changed(z3) | composer.changed(mutableState);
        Object resetEffect = composer.rememberedValue();
        if (resetChanged || resetEffect == empty) {
            resetEffect = new ResetCoroutine(0, null, mutableState, z3);
            composer.updateRememberedValue(resetEffect);
        }
        b1.b_2.f(composer, reset, (Function2) resetEffect);
        // Returns the flag's current value. It starts false, and only the two effects here are
        // given the state to change it.
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /** The provider under the name the screens use. */
    public static final ProvidableCompositionLocal localSeenHints = provider;

    /** seenHintEffect under the names its callers use. */
    public static boolean rememberHint(HintId hint, boolean show, boolean dismissed, Composer composer, int flags) {
        // Both aliases forward every argument unchanged, flags included, so they behave exactly
        // like seenHintEffect.
        return seenHintEffect(hint, show, dismissed, composer, flags);
    }

    public static boolean shouldShow(HintId hint, boolean show, boolean dismissed, Composer composer, int flags) {
        return seenHintEffect(hint, show, dismissed, composer, flags);
    }
}
