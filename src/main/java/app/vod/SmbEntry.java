/*
 * Value object for a name, a directory flag and a size. equals and hashCode both use all three
 * fields, so two entries are equal only when all three match.
 */
package app.vod;

import app.dispatch2.LongHashing;

public final class SmbEntry {
  public final String name;

  public final boolean directory;

  public final long size;

  public SmbEntry(long size, String name, boolean directory) {
    this.name = name;
    this.directory = directory;
    this.size = size;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof SmbEntry))
      return false;
    SmbEntry entry = (SmbEntry) other;
    if (!ob.j_2.c(this.name, entry.name))
      return false;
    if (this.directory != entry.directory)
      return false;
    return this.size == entry.size;
  }

  @Override
  public int hashCode() {
    // Folds in name, then directory, then size, the same fields that equals compares.
    int hash = LongHashing.hashBoolean(this.name.hashCode() * 31, 31, this.directory);
    return Long.hashCode(this.size) + hash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SmbEntry(name=").append(this.name).append(", directory=")
        .append(this.directory).append(", size=");
    return LongHashing.appendLong(this.size, ")", builder);
  }
}
