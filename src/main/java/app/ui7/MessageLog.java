package app.ui7;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The messages already sent in this process, so each one is sent once. */
public final class MessageLog {
    public static final Set<String> shownMessages = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private MessageLog() {
    }
}
