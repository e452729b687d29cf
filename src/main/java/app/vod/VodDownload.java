/*
 * Immutable snapshot of download progress, with value equality over all four fields. The
 * constructor's defaults mask lets a caller replace any value with its default.
 */
package app.vod;

import app.dispatch2.LongHashing;

/**
  * VodDownload.
  * <p>
  * Download progress: loaded/total amounts, whether unpacking, title count.
  */
public final class VodDownload {
  public final long loaded;

  public final long total;

  public final boolean unpacking;

  public final int titles;

  // Each set bit in defaults replaces the matching value with its default:
  // 1 loaded = 0, 2 total = 0, 4 unpacking = false, 8 titles = -1.
  public VodDownload(int titles, int defaults, long loaded, long total) {
    // Example: new VodDownload(0, 12, 50, 200) sets bits 4 and 8, giving loaded 50, total 200,
    // unpacking false and titles -1.
    long loadedValue = (defaults & 1) != 0 ? 0L : loaded;
    long totalValue = (defaults & 2) != 0 ? 0L : total;
    // unpacking has no parameter of its own: it is true whenever bit 4 is clear, so defaults 0
    // yields unpacking true.
    boolean unpackingValue = (defaults & 4) == 0;
    int titlesValue = (defaults & 8) != 0 ? -1 : titles;
    this.loaded = loadedValue;
    this.total = totalValue;
    this.unpacking = unpackingValue;
    this.titles = titlesValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof VodDownload))
      return false;
    if (this.loaded != ((VodDownload)other).loaded)
      return false;
    if (this.total != ((VodDownload)other).total)
      return false;
    if (this.unpacking != ((VodDownload)other).unpacking)
      return false;
    return (this.titles == ((VodDownload)other).titles);
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(this.loaded) * 31;
    // Combines the same four fields that equals compares, so equal snapshots hash alike.
    int combined = LongHashing.hashBoolean(LongHashing.hashLong(this.total, hash, 31), 31, this.unpacking);
    return Integer.hashCode(this.titles) + combined;
  }

  @Override
  public String toString() {
    return "VodDownload(loaded=" + this.loaded + ", " + "total=" + this.total + ", "
        + "unpacking=" + this.unpacking + ", " + "titles=" + this.titles + ")";
  }
}
