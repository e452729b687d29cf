/*
 * Holds the suspended state of CatalogRepository.executeRequest, the last resumed result and a
 * step label, and re-enters that method with itself when resumed.
 */
package app.vod;

import eb.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {

   public Object result;

   public int label;

   public final CatalogRepository owner;

   public FContinuation(CatalogRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.executeRequest(null, null, this);
   }
}
