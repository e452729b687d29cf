/*
 * Reads and writes AddonSetting as a six-element structure. deserialize loops over the element
 * indices the decoder reports, decodes each one into a local and records it in a bit mask. It then
 * hands the mask and values to AddonSetting's checking constructor, which rejects a missing key,
 * type or name. serialize always writes the three required strings. It writes each optional
 * element only when an encoder check on the descriptor passes or the value differs from its
 * default (false, an empty list, null). Both directions share the static descriptor and the
 * options serializer held by AddonSetting.
 */
package addons2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import oc.e0_2;
import kotlin.Lazy;
import app.defaults.EmptyList;
import zc.BuiltinSerializersKt;

public final class AddonSettingSerializer implements GeneratedSerializer {

  public static final AddonSettingSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    AddonSettingSerializer addonSettingSerializer = new AddonSettingSerializer();
    INSTANCE = addonSettingSerializer;
    // The order of these elements fixes the indices used by the decode switch and the encode
    // calls, and the bit positions in the seen mask. The true flags mark the optional elements.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonSetting", addonSettingSerializer, 6);
    serialDescriptor.addElement("key", false);
    serialDescriptor.addElement("type", false);
    serialDescriptor.addElement("name", false);
    serialDescriptor.addElement("required", true);
    serialDescriptor.addElement("options", true);
    serialDescriptor.addElement("default", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    Lazy[] serializers = AddonSetting.childSerializers;
    String key = null;
    String type = null;
    String name = null;
    String defaultValue = null;
    List options = null;
    boolean required = false;
    // Bit n is set once element n has been read.
    int seen = 0;
    boolean reading = true;
    while (reading) {
      // -1 means no more elements, and any index outside 0 to 5 is rejected as an unknown field.
      int index = composite.decodeElementIndex(descriptor2);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          key = composite.decodeStringElement(descriptor2, 0);
          seen |= 1;
          break;
        case 1:
          type = composite.decodeStringElement(descriptor2, 1);
          seen |= 2;
          break;
        case 2:
          name = composite.decodeStringElement(descriptor2, 2);
          seen |= 4;
          break;
        case 3:
          required = composite.decodeBooleanElement(descriptor2, 3);
          seen |= 8;
          break;
        case 4:
          // Passes the list read so far as the previous value, for the decoder to use if the
          // element appears again.
          options = (List) composite.decodeSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), options);
          seen |= 16;
          break;
        case 5:
          // The default is nullable, so an explicit null decodes to null and still sets bit 5.
          defaultValue = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, defaultValue);
          seen |= 32;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    // The structure is closed before construction, so a missing required element is reported only
    // after the whole input has been read.
    composite.endStructure(descriptor2);
    return new AddonSetting(seen, key, type, name, defaultValue, options, required);
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] serializers = AddonSetting.childSerializers;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Order matches the descriptor. The last element uses a nullable string serializer because the
    // default may be null.
    return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), BuiltinSerializersKt.getNullable(stringSerializer)};
  }

  @Override
  public final void serialize(e0_2 encoder, Object obj) {
    AddonSetting value = (AddonSetting) obj;
    // Rejects a null value before any field is read.
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor2 = descriptor;
    e0_2 encoder2 = encoder.a(descriptor2);
    Lazy[] serializers = AddonSetting.childSerializers;
    String key = value.key;
    String defaultValue = value.defaultValue;
    List options = value.options;
    boolean required = value.required;
    encoder2.u(descriptor2, 0, key);
    encoder2.u(descriptor2, 1, value.type);
    encoder2.u(descriptor2, 2, value.name);
    // Optional elements are written only when they differ from their defaults, unless defaults are encoded.
    boolean writeDefault = true;
    // If the descriptor check returns false, required is written only when true. A setting with
    // required false, empty options and a null default then writes just the three strings.
    if (encoder2.w(descriptor2) || required) {
      encoder2.c(descriptor2, 3, required);
    }
    // Options equal to the empty list that the checking constructor substitutes are skipped, so
    // after a round trip the element stays absent.
    if (encoder2.w(descriptor2) || !Intrinsics.areEqual(options, EmptyList.INSTANCE)) {
      encoder2.q(descriptor2, 4, (KSerializer) serializers[4].getValue(), options);
    }
    // writeDefault becomes false only when the check fails and the default is null, so a non-null
    // default such as "x" is always written.
    if (!encoder2.w(descriptor2) && defaultValue == null) {
      writeDefault = false;
    }
    if (writeDefault) {
      encoder2.p(descriptor2, 5, StringSerializer.INSTANCE, defaultValue);
    }
    encoder2.v(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
