package app.core

import app.vod.CatalogRepository

/**
 * The saved media servers, read when asked (kind 2: those of the catalogs of [repository]); the SMB
 * client looks up a share's user and password there.
 */
class AccountLambda(val repository: CatalogRepository, completion: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = repository.catalogs.value.mapNotNull { it.server }
}
