package app.pager;

/** A value read when it is needed (AppLifecycleObserver reads whether the player is playing). */
public interface ValueSupplier {
    Object get();
}
