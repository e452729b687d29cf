package app.vod

/** One VOD download as the catalog screen lists it: VodSaved (the title it saves, its state and how far it got). */
typealias DownloadItem = VodSaved
