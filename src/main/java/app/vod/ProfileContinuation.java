package app.vod;

import addons2.AddonRepo;

/**
 * Suspension state for CatalogRepository.saveSource. The addon repo being saved is kept in
 * profile.
 */
public final class ProfileContinuation extends eb.c_2 {
   public Object lastValue;
   public int labelBits;
   public final CatalogRepository owner;
   public kotlinx.coroutines.sync.Mutex result;
   public int index;
   public AddonRepo profile;

   public ProfileContinuation(CatalogRepository owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.saveSource(null, this);
   }
}
