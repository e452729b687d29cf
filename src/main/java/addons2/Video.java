/*
 * Holds an id, season and episode numbers, and a name, with equality, hashing and text form all
 * based on these four fields.
 */
package addons2;

import ob.Intrinsics;
import o3.StringBuilderHelper;

public final class Video {
  public final String id;
  public final int season;
  public final int episode;
  public final String name;

  /**
   * Parameter order (season, episode, id, name) differs from field order, so callers pass the two
   * ints before the two strings.
   */
  public Video(int season, int episode, String id, String name) {
    this.id = id;
    this.season = season;
    this.episode = episode;
    this.name = name;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Video)) {
      return false;
    }
    Video other = (Video) obj;
    return Intrinsics.areEqual(this.id, other.id) && this.season == other.season && this.episode == other.episode && Intrinsics.areEqual(this.name, other.name);
  }

  @Override
  public final int hashCode() {
    // Folds id, season and episode with multiplier 31, then adds the name hash. Both id and name
    // must be non-null, or this throws.
    return this.name.hashCode() + StringBuilderHelper.hashInt(this.episode, StringBuilderHelper.hashInt(this.season, this.id.hashCode() * 31, 31), 31);
  }

  @Override
  public final String toString() {
    String id = this.id;
    int season = this.season;
    int episode = this.episode;
    String name = this.name;
    return "Video(id=" + id + ", season=" + season + ", episode=" + episode + ", name=" + name + ")";
  }
}
