/*
 * Provides the bodies of many Jetpack Compose content lambdas through one class: the int given to
 * the constructor picks which body e runs each time it is called. Most indices pass one string
 * resource, through l1_2.J, to i8_2.b under a TextButton, Button or OutlinedButton receiver, while
 * indices 19 and 20 run under a LazyItemScope instead. Every branch takes the composer from the
 * second argument and an int flag word from the third. It does its work only when shouldExecute
 * accepts that word, otherwise calls U on the composer, and returns x_2.a. ComposableSingletons
 * builds instances for indices 0 and 1.
 */
package app.content;

import androidx.datastore.preferences.protobuf.l1_2;

import app.ui6.ThemeColorsKt;


import n1.o_2;

import tv.ixdelio.app.R;

import u1.h0_2;

import x.l_2;

import x0.i8_2;
import x0.u8_2;


import ya.x_2;

/**
 * Implements the three-argument e of nb.f_2, so a single instance stands in for a content lambda
 * that takes a receiver scope, a composer and a flag word; instances differ only in index, and
 * nothing else is stored.
 */
public final class ComposableButtonLambda implements nb.f_2 {
    /**
     * Set once in the constructor and read on every call to e; values 0 through 27 have their own
     * case, and any other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so a wrong index is not caught here and simply
     * reaches the default case in e.
     */
    public ComposableButtonLambda(int index) {
        this.index = index;
    }

    /**
     * obj is the receiver scope, obj2 goes to b1.u.of, and obj3 must be an Integer: another type
     * throws ClassCastException and null throws NullPointerException at intValue. Each branch
     * returns the same x_2.a, so the result carries no per-case data and tells the caller nothing
     * about which branch ran or whether the content was skipped.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The case numbers are fixed by whoever constructs the instance, so renumbering or
        // reordering cases changes which resource existing instances pass, even though nothing
        // here would fail.
        switch (index) {
            case 0:
                // In the button cases the scope stays a plain Object and is used only as the first
                // argument to ob.j_2.g, together with the receiver label string.
                Object buttonScope = obj;
                b1.u composer = b1.u.of(obj2);
                int intValue = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope, "$this$TextButton");
                // Only bits 0 and 4 of the flag word matter. Worked values: 16 gives 16 & 17 ==
                // 16, so the first argument is false and the second 0; 17 gives 17 != 16, so true
                // with 1; 0 gives true with 0; 18 behaves like 16 because 18 & 17 is also 16.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Each plain label case repeats this call unchanged except for the resource;
                    // every case that leaves the third argument at 0L also passes 0 for the two
                    // ints after the composer and ends with the mask 262142.
                    i8_2.b(l1_2.J(R.string.crash_send, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldExecute returns false; the branch then makes no call
                    // besides U and still returns x_2.a, the same value as when it runs.
                    composer.U();
                }
                return x_2.a;
            case 1:
                Object buttonScope2 = obj;
                b1.u composer2 = b1.u.of(obj2);
                int intValue2 = ((Integer) obj3).intValue();
                // Same steps as case 0 with the crash_dont_send resource; ComposableSingletons
                // wraps indices 0 and 1 as crashSendButton and crashDontSendButton.
                ob.j_2.g(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    i8_2.b(l1_2.J(R.string.crash_dont_send, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return x_2.a;
            case 2:
                Object buttonScope3 = obj;
                b1.u composer3 = b1.u.of(obj2);
                int intValue3 = ((Integer) obj3).intValue();
                // The label handed to ob.j_2.g varies by case: Button in 2, 15, 18, 22, 23 and 26,
                // OutlinedButton in 3 and 25, item in 19 and 20, and TextButton elsewhere, so a
                // new case should use the label that matches the receiver it is invoked with.
                ob.j_2.g(buttonScope3, "$this$Button");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    i8_2.b(l1_2.J(R.string.mirror_share, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return x_2.a;
            case 3:
                Object buttonScope4 = obj;
                b1.u composer4 = b1.u.of(obj2);
                int intValue4 = ((Integer) obj3).intValue();
                // Mirror cancel pairs with the OutlinedButton label while case 2, mirror share,
                // uses Button; the branch body is otherwise the same.
                ob.j_2.g(buttonScope4, "$this$OutlinedButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    i8_2.b(l1_2.J(R.string.mirror_cancel, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return x_2.a;
            case 4:
                Object buttonScope5 = obj;
                b1.u composer5 = b1.u.of(obj2);
                int intValue5 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_download, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return x_2.a;
            case 5:
                Object buttonScope6 = obj;
                b1.u composer6 = b1.u.of(obj2);
                int intValue6 = ((Integer) obj3).intValue();
                // Cases 4 and 5 pass the same update_download resource, as 7 and 13 do with
                // update_install and 6, 8, 11, 12 and 14 with update_later; each stays a separate
                // index because instances select cases by number, so a repeated label is not a
                // spare case to delete.
                ob.j_2.g(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_download, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.U();
                }
                return x_2.a;
            case 6:
                Object buttonScope7 = obj;
                b1.u composer7 = b1.u.of(obj2);
                int intValue7 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_later, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return x_2.a;
            case 7:
                Object buttonScope8 = obj;
                b1.u composer8 = b1.u.of(obj2);
                int intValue8 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_install, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.U();
                }
                return x_2.a;
            case 8:
                Object buttonScope9 = obj;
                b1.u composer9 = b1.u.of(obj2);
                int intValue9 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_later, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return x_2.a;
            case 9:
                Object buttonScope10 = obj;
                b1.u composer10 = b1.u.of(obj2);
                int intValue10 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope10, "$this$TextButton");
                // Cases 9 and 10 use the edition_uninstall and edition_open resources with the
                // TextButton label and the unchanged call shape of case 0.
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    i8_2.b(l1_2.J(R.string.edition_uninstall, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return x_2.a;
            case 10:
                Object buttonScope11 = obj;
                b1.u composer11 = b1.u.of(obj2);
                int intValue11 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope11, "$this$TextButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    i8_2.b(l1_2.J(R.string.edition_open, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return x_2.a;
            case 11:
                Object buttonScope12 = obj;
                b1.u composer12 = b1.u.of(obj2);
                int intValue12 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope12, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_later, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.U();
                }
                return x_2.a;
            case 12:
                Object buttonScope13 = obj;
                b1.u composer13 = b1.u.of(obj2);
                int intValue13 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope13, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_later, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.U();
                }
                return x_2.a;
            case 13:
                Object buttonScope14 = obj;
                b1.u composer14 = b1.u.of(obj2);
                int intValue14 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope14, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_install, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.U();
                }
                return x_2.a;
            case 14:
                Object buttonScope15 = obj;
                b1.u composer15 = b1.u.of(obj2);
                int intValue15 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope15, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    i8_2.b(l1_2.J(R.string.update_later, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.U();
                }
                return x_2.a;
            case 15:
                Object buttonScope16 = obj;
                b1.u composer16 = b1.u.of(obj2);
                int intValue16 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope16, "$this$Button");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    i8_2.b(l1_2.J(R.string.carretera_retry, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return x_2.a;
            case 16:
                Object buttonScope17 = obj;
                b1.u composer17 = b1.u.of(obj2);
                int intValue17 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope17, "$this$TextButton");
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Passes ThemeColorsKt.getTheme().accent as the third argument instead of 0L,
                    // read anew each time the branch runs, and ends with mask 262138, which is
                    // 262142 minus 4; case 21 shows the same pairing of a non-zero third argument
                    // with 262138.
                    i8_2.b(l1_2.J(R.string.carretera_close, composer17), null, ThemeColorsKt.getTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.U();
                }
                return x_2.a;
            case 17:
                Object buttonScope18 = obj;
                b1.u composer18 = b1.u.of(obj2);
                int intValue18 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope18, "$this$TextButton");
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    i8_2.b(l1_2.J(R.string.carretera_location_not_now, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.U();
                }
                return x_2.a;
            case 18:
                Object buttonScope19 = obj;
                b1.u composer19 = b1.u.of(obj2);
                int intValue19 = ((Integer) obj3).intValue();
                // Cases 17 and 18 split between the TextButton and Button labels, so each instance
                // has to be invoked with the receiver its label names.
                ob.j_2.g(buttonScope19, "$this$Button");
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    i8_2.b(l1_2.J(R.string.carretera_location_continue, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.U();
                }
                return x_2.a;
            case 19:
                // Unlike the button cases, this case expects a androidx.compose.foundation.lazy.LazyItemScope item scope. Passing a button
                // scope here throws ClassCastException.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer20 = b1.u.of(obj2);
                int intValue20 = ((Integer) obj3).intValue();
                // The label here is "$this$item", matching the LazyItemScope cast above rather
                // than any button receiver.
                ob.j_2.g(lazyItemScope, "$this$item");
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Case 19 makes no i8_2.b call and reads no string resource; the 6 passed with
                    // the composer is a constant, unaffected by intValue20.
                    l_2.a(androidx.compose.foundation.layout.d_2.h(o_2.b, 32, 0.0f, 2), composer20, 6);
                } else {
                    composer20.U();
                }
                return x_2.a;
            case 20:
                // Case 20 casts obj to LazyItemScope as well, so any other receiver type throws
                // ClassCastException here too.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer21 = b1.u.of(obj2);
                int intValue21 = ((Integer) obj3).intValue();
                ob.j_2.g(lazyItemScope2, "$this$item");
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // The text, color and style are computed only inside this branch, so a skipped
                    // call reads neither the resource nor the theme.
                    String text = l1_2.J(R.string.licenses_intro, composer21);
                    long color = ThemeColorsKt.getTheme().mutedText;
                    // The value from composer21.j(u8_2.a) is cast to Typography before the body
                    // medium style is taken; another type would throw ClassCastException.
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer21.j(u8_2.a)).getBodyMedium();
                    // Unlike the button cases, this passes a value from a_2.n built with o_2.b, 20
                    // and 8 as the second argument, mutedText as the third and the style as the
                    // fourteenth, with 48 and mask 131064 where they pass 0 and 262142.
                    i8_2.b(text, androidx.compose.foundation.layout.a_2.n(o_2.b, 20, 8), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer21, 48, 0, 131064);
                } else {
                    composer21.U();
                }
                return x_2.a;
            case 21:
                Object buttonScope20 = obj;
                b1.u composer22 = b1.u.of(obj2);
                int intValue22 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope20, "$this$TextButton");
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // The third argument comes from h0_2.d with a fixed literal rather than from
                    // ThemeColorsKt as in case 16, and 384 replaces the 0 that other label cases
                    // pass after the composer, alongside mask 262138.
                    i8_2.b(l1_2.J(R.string.web_page_browser, composer22), null, h0_2.d(4290297545L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 384, 0, 262138);
                } else {
                    composer22.U();
                }
                return x_2.a;
            case 22:
                Object buttonScope21 = obj;
                b1.u composer23 = b1.u.of(obj2);
                int intValue23 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope21, "$this$Button");
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_telegram, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return x_2.a;
            case 23:
                Object buttonScope22 = obj;
                b1.u composer24 = b1.u.of(obj2);
                int intValue24 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope22, "$this$Button");
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_activate, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return x_2.a;
            case 24:
                Object buttonScope23 = obj;
                b1.u composer25 = b1.u.of(obj2);
                int intValue25 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope23, "$this$TextButton");
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_other_phone, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.U();
                }
                return x_2.a;
            case 25:
                Object buttonScope24 = obj;
                b1.u composer26 = b1.u.of(obj2);
                int intValue26 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope24, "$this$OutlinedButton");
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Case 25 is the second OutlinedButton receiver, after case 3.
                    i8_2.b(l1_2.J(R.string.account_sync_now, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.U();
                }
                return x_2.a;
            case 26:
                Object buttonScope25 = obj;
                b1.u composer27 = b1.u.of(obj2);
                int intValue27 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope25, "$this$Button");
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_enter, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.U();
                }
                return x_2.a;
            case 27:
                Object buttonScope26 = obj;
                b1.u composer28 = b1.u.of(obj2);
                int intValue28 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope26, "$this$TextButton");
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_cancel, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.U();
                }
                return x_2.a;
            // Any index outside 0 to 27, negative ones included, lands here and uses the
            // account_access_code resource, so a bad index does not throw but quietly runs this
            // branch.
            default:
                Object buttonScope27 = obj;
                b1.u composer29 = b1.u.of(obj2);
                int intValue29 = ((Integer) obj3).intValue();
                ob.j_2.g(buttonScope27, "$this$TextButton");
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    i8_2.b(l1_2.J(R.string.account_access_code, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return x_2.a;
        }
    }
}
