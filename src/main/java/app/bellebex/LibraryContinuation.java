/*
 * Keeps the state of a suspended MediaSessionHolder.load call, with the Channel, String and four
 * int fields holding its locals between resumptions. invokeSuspend saves the result, sets label's
 * top bit and calls load(null, 0, this) to continue.
 */
package app.bellebex;

import app.core.Channel;
import app.media.session.MediaSessionHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LibraryContinuation extends ContinuationImpl {
    public Channel L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final MediaSessionHolder storage;

    public LibraryContinuation(MediaSessionHolder mediaSessionHolder, ContinuationImpl $completion) {
        super($completion);
        storage = mediaSessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return storage.load(null, 0, this);
    }
}
