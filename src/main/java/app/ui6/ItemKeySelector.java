package app.ui6;

import app.vod.VodTitle;
import kotlin.jvm.functions.Function1;

/**
 * The key of an item of a lazy row (LazyRowLambda 2, the Trakt list's poster cards): kind 26 keys a
 * VodTitle by its id, as its row's test tag names it.
 */
public final class ItemKeySelector implements Function1 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((VodTitle) item).id;
    }
}
