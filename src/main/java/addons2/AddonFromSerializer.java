/*
 * Converts AddonFrom values to and from an encoded form with two string fields, manifest at index
 * 0 and repoId at index 1, using one descriptor built once in the static initializer. Decoding
 * reads field indices until it gets -1 and passes AddonFrom a bit mask of the fields it saw.
 * Encoding writes both fields in the same index order.
 */
package addons2;

import mc.d1_2;
import mc.s0;

public final class AddonFromSerializer implements mc.z_2 {
   public static final AddonFromSerializer INSTANCE = new AddonFromSerializer();
   private static final kc.e_2 descriptor;

   static {
      s0 generated = new s0("tv.ixdelio.app.addons.AddonFrom", INSTANCE, 2);
      generated.l("manifest", false);
      generated.l("repoId", false);
      descriptor = generated;
   }

   @Override
   public final Object a(lc.b_2 decoder) {
      kc.e_2 descriptor = AddonFromSerializer.descriptor;
      lc.a_2 composite = decoder.a(descriptor);
      String manifest = null;
      int reading = 1;
      // Bit 1 marks manifest and bit 2 marks repoId, so input holding both fields gives 3 and
      // input holding only repoId gives 2.
      int seenMask = 0;
      String repoId = null;

      while(reading != 0) {
         int index = composite.y(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 stops decoding with an ic.f_2 error.
                  throw new ic.f_2(index);
               }

               repoId = composite.x(descriptor, 1);
               seenMask |= 2;
            } else {
               manifest = composite.x(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.q(descriptor);
      return new AddonFrom(seenMask, manifest, repoId);
   }

   @Override
   public final ic.a_2[] b() {
      ic.a_2[] serializers = new ic.a_2[2];
      serializers[1] = serializers[0] = d1_2.a;
      return serializers;
   }

   @Override
   public final void c(oc.e0_2 encoder, Object value) {
      AddonFrom from = (AddonFrom)value;
      kc.e_2 descriptor = AddonFromSerializer.descriptor;
      oc.e0_2 composite = encoder.a(descriptor);
      composite.u(descriptor, 0, from.manifest);
      composite.u(descriptor, 1, from.repoId);
      composite.v(descriptor);
   }

   @Override
   public final kc.e_2 d() {
      return descriptor;
   }
}
