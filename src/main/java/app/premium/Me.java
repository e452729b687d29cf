/*
 * Holds a user, a computer, two lists and two optional values, with value equality. The serializer
 * passes a bit mask to the constructor, which puts a default in place of any element whose bit is
 * clear. The static lazySerializers array supplies serializers for slots 2 and 3 only. Its other
 * slots are null.
 */
package app.premium;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Me {
   public static final ItemCompanion Companion = new ItemCompanion();
   /**
    * Indexed by element number. With publication mode, concurrent first reads may each build a
    * serializer, but every caller sees the single published value.
    */
   public static final Lazy[] lazySerializers;
   public final User user;
   public final Computer computer;
   public final List devices;
   public final List cars;
   public final Cine cine;
   public final Edition edition;

   public Me(int seen0, User user, Computer computer, List devices, List cars, Cine cine, Edition edition) {
      // each bit of seen0 marks an element that was read; missing ones take their defaults
      if ((seen0 & 1) == 0) {
         // A missing user or computer gets a newly built default, and a missing list gets the
         // shared empty list. MeSerializer compares against these same values when deciding what
         // to write.
         this.user = new User();
      } else {
         this.user = user;
      }

      if ((seen0 & 2) == 0) {
         this.computer = new Computer();
      } else {
         this.computer = computer;
      }

      if ((seen0 & 4) == 0) {
         this.devices = EmptyList.INSTANCE;
      } else {
         this.devices = devices;
      }

      if ((seen0 & 8) == 0) {
         this.cars = EmptyList.INSTANCE;
      } else {
         this.cars = cars;
      }

      if ((seen0 & 16) == 0) {
         // cine and edition default to null. A mask of 15 leaves both null even if non-null
         // arguments were passed.
         this.cine = null;
      } else {
         this.cine = cine;
      }

      if ((seen0 & 32) == 0) {
         this.edition = null;
      } else {
         this.edition = edition;
      }

   }

   public String toString() {
      return "Me(user=" + this.user + ", computer=" + this.computer + ", devices=" + this.devices + ", cars=" + this.cars + ", cine=" + this.cine + ", edition=" + this.edition + ")";
   }

   public int hashCode() {
      int result = this.user.hashCode();
      result = result * 31 + this.computer.hashCode();
      result = result * 31 + this.devices.hashCode();
      result = result * 31 + this.cars.hashCode();
      // A null cine or edition adds 0 to the hash.
      result = result * 31 + (this.cine == null ? 0 : this.cine.hashCode());
      result = result * 31 + (this.edition == null ? 0 : this.edition.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Me) {
            Me that = (Me)other;
            if (Intrinsics.areEqual(this.user, that.user) && Intrinsics.areEqual(this.computer, that.computer) && Intrinsics.areEqual(this.devices, that.devices) && Intrinsics.areEqual(this.cars, that.cars) && Intrinsics.areEqual(this.cine, that.cine) && Intrinsics.areEqual(this.edition, that.edition)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   static {
      lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> new mc.c_2(DeviceSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> new mc.c_2(CarSerializer.INSTANCE)), null, null};
   }
}
