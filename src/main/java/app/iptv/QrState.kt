package app.iptv

/** The TV's QR import of a list (BrowseRepository.openQr): opening a slot, showing its code, expired, or failed. */
sealed interface QrState

class QrOpening private constructor() : QrState { companion object { @JvmField val INSTANCE = QrOpening() } }

/** A slot is open: [matrix] is its link as a QR code; [session] has its creation time and lifetime. */
class QrReady(@JvmField val session: TransferClient.TransferSlot, @JvmField val matrix: Array<BooleanArray>) : QrState

/** The slot's lifetime ran out with nothing sent. */
class QrExpired private constructor() : QrState { companion object { @JvmField val INSTANCE = QrExpired() } }

/** The transfer service or the list sent failed, of [kind]. */
class QrFailed(@JvmField val kind: ErrorType) : QrState
