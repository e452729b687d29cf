/*
 * Converts Me to and from a six-element structure. deserialize reads elements in whatever order
 * the decoder reports them and records which indices arrived in a bit mask. Me's constructor then
 * fills in defaults for the rest. serialize leaves out any element equal to its default unless the
 * output asks for defaults. The two list elements use the serializers in Me.lazySerializers,
 * fetched when needed. The descriptor built in the static block fixes every element's index.
 */
package app.premium;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MeSerializer implements GeneratedSerializer {
   public static final MeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public MeSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MeSerializer.descriptor;
      lc.a_2 dec = lc.b_2.of(decoder).a(descriptor);
      // Only slots 2 and 3 hold serializers. getValue builds each one on first use.
      Lazy[] lazySerializers = Me.lazySerializers;
      List cars = null;
      User user = null;
      Computer computer = null;
      List devices = null;
      Cine cine = null;
      Edition edition = null;
      boolean reading = true;
      // Bit values: user 1, computer 2, devices 4, cars 8, cine 16, edition 32. Reading only
      // devices and edition gives 36.
      int seen = 0;

      while (reading) {
         int index = dec.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The value read so far is passed as the previous value when an element is decoded.
            user = (User)dec.decodeSerializableElement(descriptor, 0, UserSerializer.INSTANCE, user);
            seen |= 1;
            break;
         case 1:
            computer = (Computer)dec.decodeSerializableElement(descriptor, 1, ComputerSerializer.INSTANCE, computer);
            seen |= 2;
            break;
         case 2:
            devices = (List)dec.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), devices);
            seen |= 4;
            break;
         case 3:
            cars = (List)dec.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), cars);
            seen |= 8;
            break;
         case 4:
            // Nullable decoding lets cine be an explicit null while still setting bit 16, so Me
            // keeps that null.
            cine = (Cine)dec.decodeNullableSerializableElement(descriptor, 4, CineSerializer.INSTANCE, cine);
            seen |= 16;
            break;
         case 5:
            edition = (Edition)dec.decodeNullableSerializableElement(descriptor, 5, EditionSerializer.INSTANCE, edition);
            seen |= 32;
            break;
         default:
            // Any index outside 0 to 5, other than -1, ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(descriptor);
      // Unread elements are still null here, and Me replaces them with defaults because their bits
      // are clear.
      return new Me(seen, user, computer, devices, cars, cine, edition);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = Me.lazySerializers;
      // Order must match the descriptor: user, computer, the two lazy list serializers, then
      // nullable cine and nullable edition.
      KSerializer[] serializers = new KSerializer[]{UserSerializer.INSTANCE, ComputerSerializer.INSTANCE, (KSerializer)lazySerializers[2].getValue(), (KSerializer)lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(CineSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EditionSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Me me = (Me)value;
      User user = me.user;
      Computer computer = me.computer;
      List devices = me.devices;
      List cars = me.cars;
      Cine cine = me.cine;
      Edition edition = me.edition;
      SerialDescriptor descriptor = MeSerializer.descriptor;
      lc.a_2 output = oc.e0_2.of(encoder).a(descriptor);
      Lazy[] lazySerializers = Me.lazySerializers;
      // The user and computer defaults are new instances built for each call. Skipping therefore
      // depends on their equals: a user equal to new User() is not written.
      if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(user, new User())) {
         output.encodeSerializableElement(descriptor, 0, UserSerializer.INSTANCE, user);
      }

      if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(computer, new Computer())) {
         output.encodeSerializableElement(descriptor, 1, ComputerSerializer.INSTANCE, computer);
      }

      // encodeDefaults is read once, for devices; the cars check asks the output again. Both lists
      // are compared with the shared empty list, so an empty list that compares equal to it is
      // skipped.
      boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor);
      EmptyList empty = EmptyList.INSTANCE;
      if (encodeDefaults || !Intrinsics.areEqual(devices, empty)) {
         output.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), devices);
      }

      if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(cars, empty)) {
         output.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), cars);
      }

      if (output.shouldEncodeElementDefault(descriptor) || cine != null) {
         output.encodeNullableSerializableElement(descriptor, 4, CineSerializer.INSTANCE, cine);
      }

      if (output.shouldEncodeElementDefault(descriptor) || edition != null) {
         output.encodeNullableSerializableElement(descriptor, 5, EditionSerializer.INSTANCE, edition);
      }

      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      MeSerializer serializer = new MeSerializer();
      INSTANCE = serializer;
      // Six optional elements. The names and order here fix indices 0 to 5 as used above.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me", serializer, 6);
      pluginDescriptor.addElement("user", true);
      pluginDescriptor.addElement("computer", true);
      pluginDescriptor.addElement("devices", true);
      pluginDescriptor.addElement("cars", true);
      pluginDescriptor.addElement("cine", true);
      pluginDescriptor.addElement("edition", true);
      descriptor = pluginDescriptor;
   }
}
