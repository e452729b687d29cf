// Forwarder (stand-in name): cc.r0 is kotlinx.coroutines.flow.SharingStarted; a is SharingStarted.Eagerly.
package cc;

import kotlinx.coroutines.flow.SharingStarted;

public final class r0 {
    private r0() {}

    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
