package app.ui6;

import app.state.CompositionLocal;
import app.iptv.LazyFactory;

public abstract class SharedStore {

    /**
     * A value shared through composition, with its default built by LazyFactory(25).
     */
    public static final CompositionLocal LOCAL = new CompositionLocal(new LazyFactory(25));
}
