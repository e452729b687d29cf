/*
 * Immutable record of one found file: its path, its name, its parent folder name, its nesting
 * depth, and an optional label stored as poster.
 */
package app.vod;

public final class FileEntry {
   public final String path;
   public final String name;
   public final String parentName;
   public final int depth;
   public final String poster;

   public FileEntry(String path, String name, String parent, int depth, String label) {
      ob.j_2.g(path, "path");
      ob.j_2.g(name, "name");
      ob.j_2.g(parent, "parent");
      this.path = path;
      this.name = name;
      this.parentName = parent;
      this.depth = depth;
      this.poster = label;
   }
}
