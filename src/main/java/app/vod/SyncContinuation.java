/*
 * Holds the state of CatalogRepository.requestPlexPin between steps: the VodServer request, the
 * MediaServers source and an OkHttpClient. o stores the value handed in, sets the top bit of
 * labelBits and calls requestPlexPin with null and this object.
 */
package app.vod;

public final class SyncContinuation extends eb.c_2 {
   public VodServer request;
   public Object lastValue;
   public int labelBits;
   public final CatalogRepository owner;
   public MediaServers source;
   public okhttp3.OkHttpClient client;

   public SyncContinuation(CatalogRepository owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.requestPlexPin(null, this);
   }
}
