/*
 * Keeps the state of a suspended CatalogRepository.removeCatalog call. L$0 to L$2 hold a String,
 * an a_2 and a VodServer, and I$0 and I$1 hold two ints between suspensions. invokeSuspend stores
 * the resumed value, sets label's sign bit and re-enters removeCatalog with this object.
 */
package app.vod;

import eb.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RemoveCatalogContinuation extends ContinuationImpl {
   public String L$0;
   public a_2 L$1;
   public VodServer L$2;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final CatalogRepository this$0;

   public RemoveCatalogContinuation(CatalogRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.removeCatalog(null, this);
   }
}
