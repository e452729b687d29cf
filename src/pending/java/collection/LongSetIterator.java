/*
 * Index-based iterator over an IndexedLongMap's keys (mode 0) or values (mode 1), or an
 * ObjectArrayList's elements (mode 2), taking the owner's size once at construction. next returns
 * the element at index and advances; remove deletes the element next just returned through the
 * owner's removeAt and steps index and size back together.
 */
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;
import markers.IteratorMarker;

public final class LongSetIterator implements Iterator, IteratorMarker {
   /**
    * Set by next and cleared by remove, so remove without a preceding next, or twice in a row,
    * throws IllegalStateException.
    */
   public boolean canRemove;
   public int index;
   public int mode;
   public Object owner;
   /**
    * Snapshot of the owner's size; hasNext compares against it, so changes made to the owner other
    * than through remove are not reflected.
    */
   public int size;

   public LongSetIterator(int size) {
      this.size = size;
   }

   public LongSetIterator(ObjectArrayList list) {
      this(list.size);
      this.mode = 2;
      this.owner = list;
   }

   public LongSetIterator(IndexedLongMap map, int mode) {
      this(map.size);
      this.mode = mode;
      switch(mode) {
         case 0:
         case 1:
         default:
            this.owner = map;
      }
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if (this.index < this.size) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         Object element;
         switch(this.mode) {
            case 0:
               element = ((IndexedLongMap)this.owner).keyAt(this.index);
               break;
            case 1:
               element = ((IndexedLongMap)this.owner).valueAt(this.index);
               break;
            default:
               element = ((ObjectArrayList)this.owner).elements[this.index];
         }

         ++this.index;
         this.canRemove = true;
         return element;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         --this.index;
         switch(this.mode) {
            case 0:
               ((IndexedLongMap)this.owner).removeAt(this.index);
               break;
            case 1:
               ((IndexedLongMap)this.owner).removeAt(this.index);
               break;
            default:
               ((ObjectArrayList)this.owner).removeAt(this.index);
         }

         --this.size;
         this.canRemove = false;
      } else {
         throw new IllegalStateException("Call next() before removing an element.");
      }
   }
}
