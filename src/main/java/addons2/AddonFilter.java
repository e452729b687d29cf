/*
 * Holds a key, a display name and a list of options, with equals, hashCode and toString all based
 * on these three fields. A static companion and a lazily built serializer for the options element
 * support serialization. The serializer-facing constructor checks a bit mask of the elements seen
 * before it assigns any field. The plain constructor assigns its arguments directly, with no
 * checks.
 */
package addons2;

import java.util.List;

import mc.PluginExceptionsKt;
import ob.Intrinsics;
import o3.StringBuilderHelper;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AddonFilter {

  public static final AddonFilterCompanion Companion;

  /**
   * Per-element serializers, indexed by element position. Only index 2 (options) has one, built on
   * first access in PUBLICATION mode: concurrent first calls may each run the initializer, but all
   * of them see one published value.
   */
  public static final Lazy[] childSerializers;
  public final String key;
  public final String name;
  public final List options;

  static {
    AddonFilterCompanion companion = new AddonFilterCompanion();
    Companion = companion;
    childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(mc.d1_2.a))};
  }

  // Used by the serializer; all three elements are required.
  public AddonFilter(int seen, String key, String name, List options) {
    // The mask 7 covers bits 0 to 2, so all three elements must be present. For example, seen = 5
    // (key and options) fails because bit 1, name, is missing.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, AddonFilterSerializer.INSTANCE.getDescriptor());
      // Ends this path, so the final fields are never left unassigned even if the helper returns.
      throw null;
    }
    this.key = key;
    this.name = name;
    this.options = options;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AddonFilter)) {
      return false;
    }
    AddonFilter other = (AddonFilter) obj;
    return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.options, other.options);
  }

  @Override
  public final int hashCode() {
    // Mixes the key hash times 31 with the name, then adds the options hash. It uses the same
    // three fields as equals, so equal values hash alike.
    return this.options.hashCode() + StringBuilderHelper.hashString(this.key.hashCode() * 31, this.name, 31);
  }

  @Override
  public final String toString() {
    String key = this.key;
    String name = this.name;
    List options = this.options;
    StringBuilder builder = StringBuilderHelper.concat("AddonFilter(key=", key, ", name=", name, ", options=");
    builder.append(options);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Assigns with no presence check. The key must be non-null, because hashCode calls hashCode on
   * it directly.
   */
  public AddonFilter(String key, String name, List options) {
    this.key = key;
    this.name = name;
    this.options = options;
  }
}
