package app.ui6;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.iptv.LazyFactory;
import app.ui5.LambdaDispatcher;

import app.state.d3_2;
import app.state.f1_2;

import java.util.Set;

import nb.Function2;
import ob.Intrinsics;
import app.defaults.CollectionsKt;
import app.defaults.EmptySet;

/**
 * Holds one process-wide CountryCodeSet and the composition provider that seenHintEffect reads it
 * from.
 */
public abstract class SeenHints {
    public static CountryCodeSet cache;
    public static final d3_2 provider;

    static {
        LazyFactory lazyFactory = new LazyFactory(26);
        provider = new d3_2(lazyFactory);
    }

    /**
     * Reads the "seen" string set from the "hints" preferences once per process; later calls reuse
     * the static cache, even from another composer.
     */
    public static final CountryCodeSet rememberSeenHints(b1.u composer) {
        Context context = ((Context) composer.j(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        boolean zF = composer.f(context);
        Object objO = composer.O();
        // Only rebuilds when the context changed or the slot is still b1.n_2.a, so recomposition
        // does not hit preferences.
        if (zF || objO == b1.n_2.a) {
            CountryCodeSet countryCodeSet = cache;
            if (countryCodeSet == null) {
                CountryCodeSet countryCodeSet2 = CountryCodeSet.DEFAULT;
                Intrinsics.d(context);
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("hints", 0);
                // A missing key yields the empty set, and a null from getStringSet falls back to
                // it as well.
                Set emptySet = EmptySet.INSTANCE;
                Set<String> stringSet = sharedPreferences.getStringSet("seen", emptySet);
                if (stringSet != null) {
                    emptySet = stringSet;
                }
                countryCodeSet = new CountryCodeSet(CollectionsKt.J0(emptySet), new LambdaDispatcher(1, sharedPreferences));
                cache = countryCodeSet;
            }
            objO = countryCodeSet;
            composer.l0(objO);
        }
        CountryCodeSet countryCodeSet3 = (CountryCodeSet) objO;
        return countryCodeSet3;
    }

    /**
     * Bit 4 of i selects false for z2 instead of the passed value. Returns the local flag, which
     * starts false.
     */
    public static final boolean seenHintEffect(HintKey hintKey, boolean z, boolean z2, b1.u composer, int i) {
        boolean z3;
        if ((i & 4) != 0) {
            z3 = false;
        } else {
            z3 = z2;
        }
        CountryCodeSet countryCodeSet = (CountryCodeSet) composer.j(provider);
        Object objO = composer.O();
        b1.a1_2 empty = b1.n_2.a;
        if (objO == empty) {
            objO = b1.b_2.u(Boolean.FALSE);
            composer.l0(objO);
        }
        f1_2 mutableState = (f1_2) objO;
        Boolean shown = z;
        // The hide coroutine is recreated when z, the flag, z3, the set or the 7000L constant
        // changes.
        boolean changed = composer.g(z) | composer.f(mutableState) | composer.g(z3) | composer.f(countryCodeSet) | composer.e(7000L);
        Object hideEffect = composer.O();
        if (changed || hideEffect == empty) {
            AutoHideFlagCoroutine autoHide = new AutoHideFlagCoroutine(z, z3, countryCodeSet, hintKey, mutableState, null);
            composer.l0(autoHide);
            hideEffect = autoHide;
        }
        b1.b_2.g(hintKey, shown, (Function2) hideEffect, composer);
        Boolean reset = z3;
        boolean resetChanged = composer.g(z3) | composer.f(mutableState);
        Object resetEffect = composer.O();
        if (resetChanged || resetEffect == empty) {
            resetEffect = new ResetCoroutine(0, null, mutableState, z3);
            composer.l0(resetEffect);
        }
        b1.b_2.f(composer, reset, (Function2) resetEffect);
        return ((Boolean) mutableState.getValue()).booleanValue();
    }
}
