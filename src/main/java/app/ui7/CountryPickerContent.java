/*
 * Supplies the composable body for two separate lambdas, and the constructor used decides which
 * one through kind. Kind 0 receives a FlowRowScope and draws one SkinTile per entry of
 * SkinCatalog.SKINS. Each tile's availability comes from a Boolean state and the time returned by
 * a clock function, and each tile gets its own remembered click handler. Any other kind receives a
 * ColumnScope and emits one node. That node holds a title, a search field when there are more than
 * 8 countries, a not-found text when the filtered list is empty, and the list content. Both
 * branches call cm.skipToGroupEnd() instead of drawing when the composer reports that nothing
 * needs to run.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.common.StateValueSetter;
import app.lists.ListItemsLambda;
import tv.ixdelio.app.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.di.PlayerHolder;
import app.ui6.Skin;
import app.ui6.SkinCatalog;
import java.time.Instant;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CountryPickerContent implements Function3 {

    /**
     * Sets kind 1, the sheet body. query must be a MutableState holding a String, because the
     * search field reads its value as text and writes it back through StateValueSetter.
     */
    public CountryPickerContent(List $countries, MutableState $query, List $filtered, Function1 $onSelect, String $title, String $selectedCode) {
        kind = 1;
        list = $countries;
        query = $query;
        items = $filtered;
        callback = $onSelect;
        name = $title;
        code = $selectedCode;
    }
    
    /**
     * Sets kind 0, the skin row. Fields are shared across kinds, so here list holds the clock
     * function, items the current skin, callback the coroutine scope, name the PlayerHolder, query
     * a State holding a Boolean, and code the MutableState handed to each click handler.
     */
    public CountryPickerContent(Function0 $p, Skin $onSysFlagChange, CoroutineScope $currentSkin, PlayerHolder $scope, State $champion, MutableState $latest) {
        kind = 0;
        list = $p;
        items = $onSysFlagChange;
        callback = $currentSkin;
        name = $scope;
        query = $champion;
        code = $latest;
    }
    
    /**
     * 0 selects the skin row and 1 the sheet; invoke sends every value other than 0 to the sheet
     * branch.
     */
    public final int kind;
    public final Object list;
    public final Object items;
    public final Object callback;
    public final Object name;
    public final Object code;
    public final State query;
    
    @Override
    public final Object invoke(Object p0, Object obj, Object obj2) {
        Unit r = Unit.INSTANCE;
        Object empty = b1.n_2.a;
        Composer cm = (Composer)obj;
        int intTmp = ((Integer)obj2);

        // The Integer in obj2 carries the change flags that, together with the composer, decide
        // whether a branch draws or skips.
        switch (kind) {
            case 0: {
                Function0 now = (Function0)this.list;
                Skin current = (Skin)this.items;
                CoroutineScope currentSkin = (CoroutineScope)this.callback;
                PlayerHolder scope = (PlayerHolder)this.name;
                MutableState latest = (MutableState)this.code;
                androidx.compose.foundation.layout.FlowRowScope $this$FlowRow = (androidx.compose.foundation.layout.FlowRowScope)p0;
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");

                // (intTmp & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as
                // with 16 or 18. That result and bit 0 decide between drawing and cm.skipToGroupEnd().
                if (cm.shouldExecute((intTmp & 0x11) != 16, intTmp & 1)) {
                    for (Skin sk : (List<Skin>)SkinCatalog.SKINS) {
                        Skin fallback = SkinCatalog.DEFAULT_SKIN;

                        // The clock function is called once per skin, so the tiles within one pass
                        // can be checked against slightly different instants.
                        boolean result = SkinCatalog.isAvailable(sk, (Boolean)query.getValue(), (Instant)now.invoke());
                        // A tile is drawn as active only when its id equals the current skin's id
                        // under equals, so two distinct Skin objects with the same id still match.
                        boolean active = sk.id.equals(current.id);
                        // The non-short-circuit | makes all four checks run on every pass, so the
                        // composer records the same sequence of compared values each time. With
                        // ||, a true first check would skip the later ones.
                        boolean changed = cm.changed(result) | cm.changedInstance(currentSkin) | cm.changedInstance(scope) | cm.changedInstance(sk);
                        // remembered click handler, recreated when its inputs change
                        Object onSysFlagChange = cm.rememberedValue();
                        if (changed || onSysFlagChange == empty) {
                            // The handler captures the scope, this skin, the shared MutableState,
                            // the PlayerHolder and the computed availability, so a change in
                            // availability alone also produces a new handler.
                            onSysFlagChange = new StateUpdateAction2(0, currentSkin, sk, latest, scope, result);
                            cm.updateRememberedValue(onSysFlagChange);
                        }
                        // Each iteration reads and writes its own remembered slot in turn, so the
                        // number of slots used follows the size of SKINS.
                        AccountScreenKt.SkinTile(sk, active, result, (Function0)onSysFlagChange, cm, 0);
                    }
                } else {
                    cm.skipToGroupEnd();
                }
                return r;
            }
            default: {
                List list = (List)this.list;
                List items = (List)this.items;
                Function1 onSelect = (Function1)this.callback;
                String title = (String)this.name;
                String selectedCode = (String)this.code;
                androidx.compose.foundation.layout.ColumnScope $this$ModalBottomSheet = (androidx.compose.foundation.layout.ColumnScope)p0;
                Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");

                if (cm.shouldExecute((intTmp & 0x11) != 16, intTmp & 1)) {
                    Modifier companion = n1.o_2.b;
                    Modifier modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), "country-sheet");
                    androidx.compose.ui.layout.MeasurePolicy catPipe = x.p_2.a(x.h_2.c, n1.c_2.w, cm, 0);
                    int tmpHashCode = cm.getCompoundKeyHash();
                    CompositionLocalMap current = cm.getCurrentCompositionLocalMap();
                    Modifier materialized = n1.a_2.c(cm, modifier);
                    m2.k_2.d.getClass();
                    m2.i_2 catConstr = m2.j_2.b;
                    // Opens a node that the endNode call at the end of this branch closes;
                    // everything emitted in between must keep its groups balanced.
                    cm.startReusableNode();
                    // A node is created only while inserting; on later passes the existing node is
                    // reused and only its values are written again below.
                    if (cm.getInserting()) {
                        cm.createNode(catConstr);
                    } else {
                        cm.useNode();
                    }
                    b1.b_2.B(cm, catPipe, m2.j_2.f);
                    b1.b_2.B(cm, current, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The hash is passed on only when cm.getInserting() is set or the stored value differs from
                    // tmpHashCode.
                    if (cm.getInserting() || !Intrinsics.areEqual(cm.rememberedValue(), tmpHashCode)) {
                        a2.h0_2.A(tmpHashCode, cm, tmpHashCode, setHash);
                    }
                    b1.b_2.B(cm, materialized, m2.j_2.d);
                    // The title text is looked up with the country_picker_title resource id, and
                    // its style is the titleLarge of the Typography that the composer supplies.
                    String stripRes = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_picker_title, cm);
                    androidx.compose.ui.text.TextStyle typography = ((androidx.compose.material3.Typography)cm.consume(x0.u8_2.a)).getTitleLarge();
                    float padding = 24;
                    x0.i8_2.b(stripRes, androidx.compose.foundation.layout.a_2.n(companion, padding, 4), 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, typography, cm, 48, 0, 131068);

                    // search field only for longer lists
                    if (list.size() > 8) {
                        // The count is taken from the full country list, not the filtered one.
                        // With 9 countries the field is shown; with 8 it never is, whatever the
                        // query holds.
                        cm.startReplaceGroup(1217269092);
                        String value = (String)query.getValue();
                        Modifier searchModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(companion,
                                1.0F), 16, 8), "country-search");
                        boolean queryChanged = cm.changed(query);
                        Object onValueChange = cm.rememberedValue();
                        if (queryChanged || onValueChange == empty) {
                            // The setter is remembered and rebuilt only when the query state
                            // object itself changes, so typing does not create a new callback on
                            // every keystroke.
                            onValueChange = new StateValueSetter(query, 10);
                            cm.updateRememberedValue(onValueChange);
                        }
                        x0.m4_2.a(value, (Function1)onValueChange, searchModifier, false, null, null, BellebexScreensKt.searchLabel, BellebexScreensKt.searchPlaceholder, null, null, null,
                                null, true, 0, 0, null, null, cm, 113246592, 12582912, 8257144);
                    } else {
                        // Each branch makes exactly one cm.a0 call, with its own key, and
                        // cm.endReplaceGroup() follows either way. Keep that pairing if branches change.
                        cm.startReplaceGroup(1210876706);
                    }
                    cm.endReplaceGroup();

                    // The test is on the filtered list, so a query that matches nothing takes this
                    // branch, using the country_none_found resource and the theme's text color.
                    // The list content below still receives the empty list.
                    if (items.isEmpty()) {
                        cm.startReplaceGroup(1217768905);
                        String stripRes3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_none_found, cm);
                        long bgRes = app.ui6.ThemeColorsKt.getTheme().textColor;
                        x0.i8_2.b(stripRes3, androidx.compose.foundation.layout.a_2.m(companion, padding), bgRes, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, cm, 48, 0, 262136);
                    } else {
                        cm.startReplaceGroup(1210876706);
                    }
                    cm.endReplaceGroup();

                    // imePadding adds padding for the on-screen keyboard's insets on top of the
                    // full-width modifier.
                    Modifier listModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.d_2.d(companion, 1.0F));
                    // items is compared by identity through changedInstance and the other three
                    // inputs through changed. A new list instance with equal contents therefore
                    // still rebuilds the content lambda.
                    boolean listChanged = cm.changedInstance(items) | cm.changed(onSelect) | cm.changed(title) | cm.changed(selectedCode);
                    Object content = cm.rememberedValue();
                    if (listChanged || content == empty) {
                        ListItemsLambda itemsLambda = new ListItemsLambda(items, onSelect, title, selectedCode, 4);
                        cm.updateRememberedValue(itemsLambda);
                        content = itemsLambda;
                    }
                    qb.a_2.e(listModifier, null, null, null, null, null, false, null, (Function1)content, cm, 0, 510);
                    x.b_2.d(cm, androidx.compose.foundation.layout.d_2.f(companion, 12));
                    // Closes the node opened by startReusableNode, so it must come after every
                    // child emitted above.
                    cm.endNode();
                } else {
                    cm.skipToGroupEnd();
                }
                return r;
            }
        }
    }
    
}
