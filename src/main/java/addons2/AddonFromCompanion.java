/*
 * Hands out the single shared AddonFromSerializer instance for AddonFrom values.
 */
package addons2;

public final class AddonFromCompanion {
   public final ic.a_2 serializer() {
      return AddonFromSerializer.INSTANCE;
   }
}
