package app.vod

import addons2.AddonFrom
import addons2.AddonInfo

// Kotlin-side names of VodCatalog and AddonInfo fields as the repository code reads them
// (VodCatalog is a Java class): url is the manifest address, metadata the stored version map
// (the bundle's HTTP validators or a server's item count), username and password the old key and
// prefix slots that stored catalogs may still carry.

val VodCatalog.url: String get() = manifest

@Suppress("UNCHECKED_CAST")
val VodCatalog.metadata: Map<String, String>? get() = version as Map<String, String>?

val VodCatalog.username: String get() = oldKey.orEmpty()

val VodCatalog.password: String get() = oldPrefix.orEmpty()

fun VodCatalog.copy(addon: AddonInfo? = this.addon, metadata: Map<String, String>? = this.metadata): VodCatalog =
    VodCatalog(id, manifest, name, description, bundle, oldKey, oldPrefix, setup, bellebex, metadata, server, addon)

/** An add-on may be shared (synced to the account) unless it declares itself private. */
fun AddonInfo.isShareable(): Boolean = !isPrivate

fun AddonInfo.copy(from: List<AddonFrom>): AddonInfo =
    AddonInfo(addonId, publisher, version, logo, httpEnabled, base, types, resources, catalogs, settings, isPrivate, from)

// SavedState's fields under the names the repository reads them by.
val SavedState.sources: List<addons2.AddonRepo> get() = repos

val SavedState.selectedId: String? get() = active

val SavedState.hiddenIds: List<String>? get() = kept
