/*
 * Holds one configurable setting: key, type and name are required, while the required flag, the
 * options list and the default value are optional. The serializer-facing constructor validates the
 * required elements from a presence mask and fills unset optional ones with false, an empty list
 * and null. The direct constructor assigns all six fields as given. equals, hashCode and toString
 * cover every field, and toString labels defaultValue as default to match its serialized name.
 */
package addons2;

import java.util.List;

import app.dispatch2.LongHashing;
import mc.PluginExceptionsKt;
import ob.Intrinsics;
import o3.StringBuilderHelper;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.defaults.EmptyList;

public final class AddonSetting {

  public static final AddonSettingCompanion Companion;

  /**
   * Indexed by element position. Only index 4, options, has a lazily built serializer, and the
   * serializer class reads it from here.
   */
  public static final Lazy[] childSerializers;
  public final String key;
  public final String type;
  public final String name;
  public final boolean required;
  public final List options;
  public final String defaultValue;

  static {
    AddonSettingCompanion companion = new AddonSettingCompanion();
    Companion = companion;
    childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(mc.d1_2.a)), null};
  }

  // Used by the serializer; bit n of seen is set when element n was present.
  public AddonSetting(int seen, String key, String type, String name, String defaultValue, List options, boolean required) {
    // Bits 0 to 2 (key, type, name) must all be set. For example, seen = 11 (binary 1011) lacks
    // bit 2 and throws.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, AddonSettingSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.key = key;
    this.type = type;
    this.name = name;
    // Bits 3, 4 and 5 flag required, options and default. When a bit is clear, the argument passed
    // in is ignored and the default is used: seen = 7 yields required false, an empty options list
    // and a null default.
    if ((seen & 8) == 0) {
      this.required = false;
    } else {
      this.required = required;
    }
    if ((seen & 16) == 0) {
      this.options = EmptyList.INSTANCE;
    } else {
      this.options = options;
    }
    if ((seen & 32) == 0) {
      this.defaultValue = null;
    } else {
      this.defaultValue = defaultValue;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AddonSetting)) {
      return false;
    }
    AddonSetting other = (AddonSetting) obj;
    return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name) && this.required == other.required && Intrinsics.areEqual(this.options, other.options) && Intrinsics.areEqual(this.defaultValue, other.defaultValue);
  }

  @Override
  public final int hashCode() {
    // Folds key, type, name and required in field order with multiplier 31, then folds in options.
    // It then adds the default's hash, or 0 when the default is null.
    int d = LongHashing.hashBoolean(StringBuilderHelper.hashString(StringBuilderHelper.hashString(this.key.hashCode() * 31, this.type, 31), this.name, 31), 31, this.required);
    int f = LongHashing.hashObject(this.options, d, 31);
    String defaultValue = this.defaultValue;
    return f + (defaultValue == null ? 0 : defaultValue.hashCode());
  }

  @Override
  public final String toString() {
    String key = this.key;
    String type = this.type;
    String name = this.name;
    boolean required = this.required;
    List options = this.options;
    String defaultValue = this.defaultValue;
    StringBuilder builder = StringBuilderHelper.concat("AddonSetting(key=", key, ", type=", type, ", name=");
    builder.append(name);
    builder.append(", required=");
    builder.append(required);
    builder.append(", options=");
    builder.append(options);
    builder.append(", default=");
    builder.append(defaultValue);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Assigns directly without a presence mask, so the optional fields are exactly what the caller
   * passes.
   */
  public AddonSetting(String key, String type, String name, boolean required, List options, String defaultValue) {
    this.key = key;
    this.type = type;
    this.name = name;
    this.required = required;
    this.options = options;
    this.defaultValue = defaultValue;
  }
}
