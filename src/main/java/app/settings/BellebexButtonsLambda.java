/*
 * Builds the three-argument Compose callbacks for the Bellebex buttons, and the value of kind
 * picks the branch. Kinds 0 and 2 draw a TV action button wired to the view model's signIn action,
 * labelled "pin again" and "sign in". Kind 1 places a kind-2 instance as keyed content inside a
 * lazy list item. Any other kind draws a retry button wired to refresh. Each button branch runs
 * the same steps: icon, localized label, action reference, modifier sized through d_2.r, then
 * TvScreens.TvActionButton. The view model is the only state the branches share, and every branch
 * returns ya.x_2.a.
 */
package app.settings;

import app.torbevo.ListViewModel;
import app.ui7.ViewModelActionRef;
import tv.ixdelio.app.R;

public final class BellebexButtonsLambda implements nb.f_2 {
    /**
     * Values 0, 1 and 2 have their own branches; every other value, negative ones included, takes
     * the retry branch.
     */
    public final int kind;
    public final ListViewModel viewModel;

    /**
     * The arguments come in the order (viewModel, kind), the reverse of the fields; case 1 relies
     * on this when it calls new BellebexButtonsLambda(viewModel, 2).
     */
    public BellebexButtonsLambda(ListViewModel listViewModel, int i) {
        this.kind = i;
        this.viewModel = listViewModel;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier m = (androidx.compose.ui.Modifier) p0;
                b1.u $composer = b1.u.of(p1);
                int $changed = (Integer) p2;
                ob.j_2.g(m, "m");

                // When neither bit of mask 6 is set, the result of $composer.f(m) adds 4 or 2; for
                // example, flags 0 become 4 or 2.
                if ((6 & $changed) == 0) {
                    $changed |= $composer.f(m) ? 4 : 2;
                }
                // The body is skipped only when flags & 0x13 equals 18, that is when bits 2 and 16
                // are set and bit 1 is clear; flags 18 skip, flags 19 run.
                if (!$composer.shouldExecute((0x13 & $changed) != 18, $changed & 1)) {
                    $composer.U();
                    return ya.x_2.a;
                }

                androidx.compose.ui.graphics.vector.ImageVector icon = za.w_2.s();
                String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_pin_again, $composer);

                ListViewModel vm = viewModel;
                boolean sync = $composer.f(vm);
                Object memoValue = $composer.O();
                // A new reference is built only when $composer.f(vm) is true or the value from O()
                // equals b1.n_2.a; otherwise the earlier reference is reused.
                if (sync || memoValue == b1.n_2.a) {
                    // Both sign-in branches target signIn()V but differ in the last argument: 15
                    // here and 16 in kind 2.
                    ViewModelActionRef ref = new ViewModelActionRef(
                            0,
                            vm,
                            ListViewModel.class,
                            "signIn",
                            "signIn()V",
                            0,
                            0,
                            15
                    );
                    $composer.l0(ref);
                    memoValue = ref;
                }

                // The value is cast to ob.h_2 and then to nb.a_2, so any other stored type throws
                // ClassCastException here.
                nb.a_2 onClick = (nb.a_2) (ob.h_2) memoValue;
                androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.d_2.r(m, 0.0F, 460, 1);
                // Each sign-in button carries its own tag, so pin-again and sign-in can be told
                // apart; the retry button has no tag.
                androidx.compose.ui.Modifier tagged = androidx.compose.ui.platform.a_2.a(size, "bellebex-pin-again");
                TvScreens.TvActionButton(0, 0, icon, $composer, label, tagged, onClick);
                return ya.x_2.a;
            }

            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                b1.u $composer3 = b1.u.of(p1);
                int $changed3 = (Integer) p2;
                ob.j_2.g(item, "$this$item");

                // Unlike the button branches, no bit is added for the item scope, and the mask is
                // 0x11 against 16; for example, flags 16 skip and flags 17 run.
                boolean shouldExecute = $composer3.shouldExecute((0x11 & $changed3) != 16, $changed3 & 1);
                kotlin.Unit unit = ya.x_2.a;
                if (shouldExecute) {
                    // Key -418425471 goes with a fresh kind-2 instance, so this item renders the
                    // sign-in button; 54 is passed as its flags.
                    TvScreens.KeyedContent(
                            unit,
                            j1.g_2.e(-418425471, new BellebexButtonsLambda(viewModel, 2), $composer3),
                            $composer3,
                            54);
                } else {
                    $composer3.U();
                }
                return unit;
            }

            case 2: {
                androidx.compose.ui.Modifier modifierA = (androidx.compose.ui.Modifier) p0;
                b1.u $composerA = b1.u.of(p1);
                int $dirtyA = (Integer) p2;
                ob.j_2.g(modifierA, "m");

                if ((6 & $dirtyA) == 0) {
                    $dirtyA |= $composerA.f(modifierA) ? 4 : 2;
                }
                // The skip rule is the same as in kind 0: skip when dirty & 0x13 equals 18.
                if ($composerA.shouldExecute((0x13 & $dirtyA) != 18, $dirtyA & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconA = android.support.v4.media.session.b_2.G();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_sign_in, $composerA);

                    ListViewModel vmA = viewModel;
                    boolean changedA = $composerA.f(vmA);
                    Object memoA = $composerA.O();
                    if (changedA || memoA == b1.n_2.a) {
                        ViewModelActionRef refA = new ViewModelActionRef(
                                0,
                                vmA,
                                ListViewModel.class,
                                "signIn",
                                "signIn()V",
                                0,
                                0,
                                16
                        );
                        $composerA.l0(refA);
                        memoA = refA;
                    }

                    nb.a_2 actionA = (nb.a_2) (ob.h_2) memoA;
                    androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.d_2.r(modifierA, 0.0F, 460, 1);
                    androidx.compose.ui.Modifier tagged = androidx.compose.ui.platform.a_2.a(sized, "bellebex-sign-in");
                    TvScreens.TvActionButton(0, 0, iconA, $composerA, label, tagged, actionA);
                } else {
                    $composerA.U();
                }
                return ya.x_2.a;
            }

            default: {
                androidx.compose.ui.Modifier modifierB = (androidx.compose.ui.Modifier) p0;
                b1.u $composerB = b1.u.of(p1);
                int $dirtyB = (Integer) p2;
                ob.j_2.g(modifierB, "m");

                if ((6 & $dirtyB) == 0) {
                    $dirtyB |= $composerB.f(modifierB) ? 4 : 2;
                }
                if ($composerB.shouldExecute((0x13 & $dirtyB) != 18, $dirtyB & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconB = za.w_2.s();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_retry, $composerB);

                    ListViewModel vmB = viewModel;
                    boolean changedB = $composerB.f(vmB);
                    Object memoB = $composerB.O();
                    // Rebuilt under the same two conditions as the sign-in references, but this
                    // one targets refresh()V.
                    if (changedB || memoB == b1.n_2.a) {
                        ViewModelActionRef refB = new ViewModelActionRef(
                                0,
                                vmB,
                                ListViewModel.class,
                                "refresh",
                                "refresh()V",
                                0,
                                0,
                                12
                        );
                        $composerB.l0(refB);
                        memoB = refB;
                    }

                    nb.a_2 actionB = (nb.a_2) (ob.h_2) memoB;
                    // The retry button is sized with 400 rather than the 460 used for the sign-in
                    // buttons, and it gets no tag.
                    androidx.compose.ui.Modifier sizedB = androidx.compose.foundation.layout.d_2.r(modifierB, 0.0F, 400, 1);
                    TvScreens.TvActionButton(0, 0, iconB, $composerB, label, sizedB, actionB);
                } else {
                    $composerB.U();
                }

                return ya.x_2.a;
            }
        }
    }
}
