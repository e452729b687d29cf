/*
 * Pairs a Source with an int index as an immutable Keyed value.
 */
package app.dispatch;

import app.gestures.Source;

import app.modifier.Keyed;

public final class IndexedHolder implements Keyed {
    public final int index;
    public final Source source;

    public IndexedHolder(Source source, int index) {
        this.index = index;
        this.source = source;
    }
}
