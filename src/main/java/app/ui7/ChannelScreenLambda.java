/*
 * Builds the contents of a navigation bar for kind 0. Each Triple in the first list becomes one
 * bar item with an icon, a label and a click callback. An item shows as selected when the view
 * model's current place is its menu item. When the second list has entries, one extra "more" item
 * follows; it is selected if the place belongs to that list, and its click callback is made from
 * the MutableState. All inputs are fixed at construction and read again on each invoke, and any
 * kind other than 0 throws UnsupportedOperationException.
 */
package app.ui7;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import base.Unit;
import checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambdaFactory;
import androidx.compose.foundation.layout.RowScope;
import material.NavigationBarItem;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import java.util.Iterator;
import java.util.List;

public final class ChannelScreenLambda implements Function3 {
    public final int kind;
    /**
     * For kind 0 this holds Triples of menu item, icon vector and a number that is handed, with
     * the menu item, to the label lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Arguments are stored out of parameter order: obj2 goes to fourth, obj3 to fifth and obj4 to
     * third. So for kind 0 a caller passes the second list, then the view model, then the select
     * callback, then the MutableState.
     */
    public ChannelScreenLambda(List list, Object obj, Object obj2, Object obj3, Object obj4, int i6) {
        this.kind = i6;
        this.first = list;
        this.second = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.third = obj4;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Iterable items = (List) this.first;
                List moreItems = (List) this.second;
                PlaybackViewModel screenState = (PlaybackViewModel) this.fourth;
                Function1 onSelect = (Function1) this.fifth;
                MutableState showMore = (MutableState) this.third;
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$NavigationBar");
                // If the caller left bits 2 and 4 clear, the scope's change state is unknown, so
                // the composer is asked. The flags get 4 when the scope changed and 2 when it did
                // not; for example, flags 0 with an unchanged scope become 2.
                int changedFlags = (intValue4 & 6) == 0 ? intValue4 | (composer2.changed(buttonScope) ? 4 : 2) : intValue4;
                // The first argument is false only when the masked flags equal 18, that is when
                // the scope is known unchanged, bit 16 is set and bit 0 is clear. When
                // shouldExecute returns false, skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The loop gets its own replace group, so its varying number of items and
                    // remembered slots stay apart from the optional "more" item that follows.
                    composer2.startReplaceGroup(-1880189874);
                    Iterator it = items.iterator();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Object empty = ComposerCompanion.EMPTY;
                    while (it.hasNext()) {
                        Triple match = (Triple) it.next();
                        MainMenuItem mainMenuItem = (MainMenuItem) match.getFirst();
                        ImageVector iconVector = (ImageVector) match.getSecond();
                        int intValue5 = ((Number) match.getThird()).intValue();
                        // Reference comparison marks only the item whose constant is the current
                        // place.
                        boolean z6 = screenState.getPlace() == mainMenuItem;
                        // A constant named X gets the test tag nav-X.
                        Modifier modifierTestTag2 = TestTagKt.testTag(modifierCompanion, "nav-" + mainMenuItem.name());
                        // Slots are read in loop order, so each item has its own remembered
                        // callback. It is rebuilt when the select function or this item's ordinal
                        // changed, or on first composition while the slot still holds EMPTY;
                        // otherwise the earlier instance is reused.
                        boolean changed = composer2.changed(onSelect) | composer2.changed(mainMenuItem.ordinal());
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new CallbackInvoker(onSelect, mainMenuItem, 2);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // Icon and label are passed as composable lambdas with fixed keys, and the
                        // scope's change bits (changedFlags & 14) are forwarded in the last
                        // argument.
                        NavigationBarItem.Item(buttonScope, z6, (Function0) rememberedValue2, ComposableLambdaFactory.composableLambda(-549486100, new ContentLambda6(iconVector, 1), composer2), modifierTestTag2, false, ComposableLambdaFactory.composableLambda(-352115063, new ListLambda(mainMenuItem, intValue5, 1), composer2), false, null, composer2, (changedFlags & 14) | 1575936);
                    }
                    composer2.endReplaceGroup();
                    // With an empty second list no "more" item is added, but a replace group with
                    // a different key is still opened, so the endReplaceGroup below always has a
                    // matching start.
                    if (!moreItems.isEmpty()) {
                        composer2.startReplaceGroup(1844252864);
                        // The "more" entry is selected when the current place is one of its items
                        boolean contains = false;
                        Iterator it2 = moreItems.iterator();
                        while (it2.hasNext()) {
                            if (((Triple) it2.next()).getFirst() == screenState.getPlace()) {
                                contains = true;
                                break;
                            }
                        }
                        Modifier modifierTestTag = TestTagKt.testTag(modifierCompanion, "nav-MORE");
                        Object rememberedValue = composer2.rememberedValue();
                        // The click handler is created only while the slot holds EMPTY and is
                        // reused after that, with no change check on the MutableState.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetter(showMore, 18);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // Uses the shared MoreIcon and MoreLabel lambdas instead of per-item ones.
                        NavigationBarItem.Item(buttonScope, contains, (Function0) rememberedValue, BellebexScreensKt.MoreIcon, modifierTestTag, false, BellebexScreensKt.MoreLabel, false, null, composer2, (changedFlags & 14) | 1600896);
                    } else {
                        composer2.startReplaceGroup(1824924798);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0 compose nothing and always throw.
            case 1: {
                throw new UnsupportedOperationException("ChannelScreenLambda case 1 waits in PhoneShellPending.java.txt");
            }
            default: {
                throw new UnsupportedOperationException("ChannelScreenLambda default waits in PhoneShellPending.java.txt");
            }
        }
    }
}
