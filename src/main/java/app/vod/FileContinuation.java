/*
 * Holds the suspended state of CatalogRepository.loadBlockedList, keeping a parser, file and name
 * across suspension points, and passes itself back to that method when resumed.
 */
package app.vod;

import eb.ContinuationImpl;
import java.io.File;

public final class FileContinuation extends ContinuationImpl {

   public CatalogParser parser;

   public File file;

   public String name;

   public Object result;

   public int label;

   public final CatalogRepository owner;

   public FileContinuation(CatalogRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBlockedList(this);
   }
}
