package app.ui7;

import androidx.compose.runtime.Composer;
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

/**
 * The constructor used fixes kind: 0 draws skin items in a FlowRow, and 1 draws the country bottom
 * sheet. The shared fields change type with kind. For kind 0, list is a Function0 and query must
 * hold a Boolean. For kind 1, query holds a String.
 */
public final class CountryPickerContent implements Function3 {

    public CountryPickerContent(List $countries, MutableState $query, List $filtered, Function1 $onSelect, String $title, String $selectedCode) {
        kind = 1;
        list = $countries;
        query = $query;
        items = $filtered;
        callback = $onSelect;
        name = $title;
        code = $selectedCode;
    }
    
    public CountryPickerContent(Function0 $p, Skin $onSysFlagChange, CoroutineScope $currentSkin, PlayerHolder $scope, State $champion, MutableState $latest) {
        kind = 0;
        list = $p;
        items = $onSysFlagChange;
        callback = $currentSkin;
        name = $scope;
        query = $champion;
        code = $latest;
    }
    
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
        // The third argument must be a non-null Integer. It is unboxed before kind is checked.
        int intTmp = ((Integer)obj2);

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

                        // Availability is recomputed for every skin on each pass, using the
                        // current query flag and a fresh now.invoke().
                        boolean result = SkinCatalog.isAvailable(sk, (Boolean)query.getValue(), (Instant)now.invoke());
                        boolean active = sk.id.equals(current.id);
                        // The non-short-circuit | makes every check run on every pass. With ||,
                        // the later calls would be skipped once one returns true.
                        boolean changed = cm.changed(result) | cm.changedInstance(currentSkin) | cm.changedInstance(scope) | cm.changedInstance(sk);
                        // remembered click handler, recreated when its inputs change
                        Object onSysFlagChange = cm.rememberedValue();
                        if (changed || onSysFlagChange == empty) {
                            onSysFlagChange = new StateUpdateAction2(0, currentSkin, sk, latest, scope, result);
                            cm.updateRememberedValue(onSysFlagChange);
                        }
                        AccountScreenKt.SkinTile(sk, active, result, (Function0)onSysFlagChange, cm, 0);
                    }
                } else {
                    cm.skipToGroupEnd();
                }
                return r;
            }
            default: {
                // Kind 1 (the country sheet) waits in CountryPickerContentPending.java.txt (app.common.StateValueSetter and
                // app.lists.ListItemsLambda are missing).
                throw new UnsupportedOperationException("CountryPickerContent: the country sheet waits in CountryPickerContentPending.java.txt");
            }
        }
    }
    
}
