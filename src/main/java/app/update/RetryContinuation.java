/*
 * Holds the locals that fetchAndParse keeps across a suspension (index, state, result) and its
 * resume point in label, so PlaylistFetcher.fetchAndParse can pick up where it stopped.
 */
package app.update;

import eb.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int index;
    public ManifestParser state;
    public Object result;
    public int label;
    public final PlaylistFetcher fetcher;

    public RetryContinuation(PlaylistFetcher playlistFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fetcher = playlistFetcher;
    }

    /**
     * Stores the resumed value and sets the top bit of label before re-entering fetchAndParse with
     * this object; the 0 argument is passed unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchAndParse(0, this);
    }
}
