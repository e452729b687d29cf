package app.premium

// тела фоновых корутин SyncManager
suspend fun SyncManager.collectEvents() {
    events.x()
}

suspend fun SyncManager.stopPremium() {
    cancelPremium()
}

suspend fun SyncManager.registerNew() {
    registerDevice()
}

/**
 * Same body as stopPremium, run as its own coroutine.
 */
suspend fun SyncManager.stopPremiumAgain() {
    cancelPremium()
}

suspend fun SyncManager.registerNewAgain() {
    registerDevice()
}
