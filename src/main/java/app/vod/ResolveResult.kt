package app.vod

import addons2.AddonRepo

/** What an address typed or shared as a catalog turned out to be: a catalog or add-on, or an add-on repository. */
sealed interface ResolveResult

data class ParsedSource(val catalog: VodCatalog) : ResolveResult

data class ParsedPlaylist(val repo: AddonRepo) : ResolveResult
