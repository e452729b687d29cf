/*
 * Saves or removes a repo's source in the store, then marks the dialog own or clears it.
 */
package app.browse

private suspend fun CatalogViewModel.saveRepo(r: Repo) {
    val source = r.repo
    store.saveSource(source)
    setDialogState(r.copy(own = true))
}

private suspend fun CatalogViewModel.removeRepo(r: Repo) {
    store.removeSource(r.repo.id)
    setDialogState(null)
}
