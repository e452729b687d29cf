/*
 * Removes one catalog from a CatalogRepository, in one of two ways chosen by variant. Variant 0
 * closes and forgets the repository's cached database when lastPair belongs to this catalog. Any
 * other variant deletes the catalog's database file and drops the catalog's entries from the
 * repository's ProgressStore. k builds a fresh copy through h with the given completion and runs o
 * on that copy, so this instance serves only as a template.
 */
package app.vod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.fetch.ProgressStore;

public final class CatalogCleanup extends eb.i_2 implements nb.e_2<Object, Object, Object> {
  /**
   * 0 selects the close-the-open-database branch of o; every other value selects the
   * delete-and-purge branch.
   */
  public final int variant;

  public final CatalogRepository owner;

  public final String catalog;

  @Override
  public final Object k(Object scope, Object completion) {
    switch (this.variant) {
      default:
        return ((CatalogCleanup) h((kotlin.coroutines.Continuation) completion, scope)).o(ya.x_2.a);
      case 0:
        break;
    }
    return ((CatalogCleanup) h((kotlin.coroutines.Continuation) completion, scope)).o(ya.x_2.a);
  }

  @Override
  public final Object o(Object $result) {
    switch (this.variant) {
      default:
        ya.a_2.e($result);
        CatalogRepository repository = this.owner;
        repository.databaseFile(this.catalog).delete();
        ProgressStore store = repository.progressStore;
        String catalog = this.catalog;
        // Holding the store's monitor makes the read, filter and replace one step for any other
        // code that synchronizes on store.
        synchronized (store) {
          // Keep every entry that does not belong to the removed catalog.
          Map value = (Map) ((kotlinx.coroutines.flow.MutableStateFlow) store.state).getValue();
          LinkedHashMap remaining = new LinkedHashMap<>();
          for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
            if (!ob.j_2.c(((VodEntry) entry.getValue()).meta.catalog, catalog)) {
              remaining.put(entry.getKey(), entry.getValue());
            }
          }
          store.replace(remaining);
        }
        return ya.x_2.a;
      case 0:
        break;
    }
    ya.a_2.e($result);
    CatalogRepository catalogRepository = this.owner;
    kotlin.Pair pair = catalogRepository.lastPair;
    String str = null;
    if (pair != null)
      str = (String) pair.getFirst();
    // Example: if lastPair is ("news", db) and catalog is "news", db is closed and lastPair
    // becomes null; for catalog "sports" nothing changes.
    if (ob.j_2.c(str, this.catalog)) {
      pair = catalogRepository.lastPair;
      CatalogDatabase catalogDatabase = null;
      if (pair != null)
        catalogDatabase = (CatalogDatabase) pair.getSecond();
      if (catalogDatabase != null) {
        catalogDatabase.close();
      }
      catalogRepository.lastPair = null;
    }
    return ya.x_2.a;
  }

  @Override
  public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation completion, Object value) {
    switch (this.variant) {
      default:
        // Any non-zero variant is copied as 1, which o handles the same as every other non-zero
        // value.
        return new CatalogCleanup(this.owner, this.catalog, completion, 1);
      case 0:
        return new CatalogCleanup(this.owner, this.catalog, completion, 0);
    }
  }

  public CatalogCleanup(CatalogRepository owner, String catalog, kotlin.coroutines.Continuation completion, int variant) {
    super(2, completion);
    this.variant = variant;
    this.owner = owner;
    this.catalog = catalog;
  }
}
