package app.premium

/** Kotlin copy for the Java Session (its callers use named arguments). */
fun Session.copy(
    token: String = this.token,
    publicKey: String = this.publicKey,
    secretKey: String = this.secretKey,
    name: String = this.name,
    user: String? = this.user,
    synced: Boolean = this.synced,
    cine: Cine? = this.cine,
    slot: String? = this.slot,
    peer: Peer? = this.peer,
    sections: Map<*, *> = this.sections,
    adoptedCurrent: Adopted? = this.adoptedCurrent,
): Session = Session(token, publicKey, secretKey, name, user, synced, cine, slot, peer, sections, adoptedCurrent)

/** Kotlin copy for the Java Stored (ConfigStore's transforms use named arguments). */
fun Stored.copy(session: Session? = this.session, tracking: Tracking = this.tracking): Stored = Stored(3, session, tracking)
