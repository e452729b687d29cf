package app.iptv

/** What one poll of a transfer answers: the posted body ([ByteArrayBody]), nothing yet ([ThemeDefaults]) or gone ([TransferMissing]). */
typealias TransferPoll = RequestBody

/** Nothing has been posted to the transfer yet (HTTP 204). */
object ThemeDefaults : RequestBody

/** The transfer does not exist (any more) (HTTP 404). */
object TransferMissing : RequestBody
