/*
 * Stores long keys in a keys array indexed by slot, alongside metadata holding one byte per slot
 * packed eight to a long. A byte with the high bit clear marks an occupied slot and carries seven
 * hash bits; bytes with the high bit set hold no key, and allocate writes 255 after the last slot
 * as an end marker. contains and findEmptySlot scan eight bytes at a time and wrap with mask;
 * equals, hashCode and toString visit only occupied slots.
 */
package collection;

import app.defaults.ArrayUtils;
import util.arrays.ArrayOpsKt;

/**
 * Open-addressing hash set of primitive longs. Each slot has one metadata
 * byte; groups of eight metadata bytes are probed at once.
 */
public final class LongHashSet {
   public int mask;
   public int size;
   public int growthLeft;
   public long[] metadata = PlaybackEngine.EMPTY_GROUPS;
   public long[] keys = PermissionState.EMPTY_VALUES;

   public LongHashSet(int capacity) {
      if (capacity < 0) {
         ArrayOpsKt.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      }

      this.allocate(PlaybackEngine.sizeToCapacity(capacity));
   }

   public final boolean contains(long key) {
      // The low seven bits of the scrambled hash are the tag kept in metadata; the bits above pick
      // the first slot.
      int hash = Long.hashCode(key) * -862048943;
      int spread = hash ^ hash << 16;
      int h2 = spread & 0x7f;
      int mask = this.mask;
      int probe = spread >>> 7 & mask;
      int step = 0;
      while (true) {
         long[] metadata = this.metadata;
         int word = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = metadata[word] >>> shift;
         // Reads eight bytes starting at slot probe, borrowing from the next word; the
         // -(long)shift >> 63 mask drops that part when shift is 0, since a Java shift by 64
         // shifts by 0.
         long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matched = h2 * 72340172838076673L ^ group;
         // Copying the tag into all eight bytes and XORing zeroes the matching bytes; this flags
         // them, and each flagged slot is confirmed against the stored key.
         long hits = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
         while (true) {
            int slot;
            if (hits != 0L) {
               slot = (Long.numberOfTrailingZeros(hits) >> 3) + probe & mask;
               if (keys[slot] != key) {
                  hits &= hits - 1L;
                  continue;
               }
            } else {
               // No empty slot in this group: keep probing.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // Misses move the start by 8, then 16, then 24, and so on.
                  step += 8;
                  probe = probe + step & mask;
                  break;
               }
               slot = -1;
            }
            return slot >= 0;
         }
      }
   }

   /**
    * Starts at hash & mask, whereas contains starts at spread >>> 7 & mask, so callers must pass
    * the shifted hash for both to probe the same slots. It takes a byte with the high bit set and
    * the lowest bit clear, and never returns if none exists.
    */
   public final int findEmptySlot(int hash) {
      int mask = this.mask;
      int probe = hash & mask;
      int step = 0;
      while (true) {
         long[] metadata = this.metadata;
         int word = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = metadata[word] >>> shift;
         long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         long empty = group & ~group << 7 & 0x8080808080808080L;
         if (empty != 0L) {
            return probe + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
         }
         step += 8;
         probe = probe + step & mask;
      }
   }

   public final void allocate(int capacity) {
      int max;
      if (capacity > 0) {
         // Any positive request gets at least 7, which becomes both mask and the keys length.
         max = Math.max(7, PlaybackEngine.normalizeCapacity(capacity));
      } else {
         max = 0;
      }
      this.mask = max;
      long[] metadata;
      if (max == 0) {
         metadata = PlaybackEngine.EMPTY_GROUPS;
      } else {
         // For max 7 this is (7 + 15 & ~7) >> 3 = 2 words, each set to the value that equals,
         // hashCode and toString treat as a group with no occupied slot.
         metadata = new long[(max + 15 & ~7) >> 3];
         ArrayUtils.fill(metadata, -9187201950435737472L);
      }
      this.metadata = metadata;
      // Marks the sentinel byte that ends the metadata.
      int word = max >> 3;
      long current = metadata[word];
      // For max 7 the marker lands in the top byte of word 0, right after slots 0 to 6.
      long sentinel = 255L << ((max & 7) << 3);
      metadata[word] = current & ~sentinel | sentinel;
      this.growthLeft = PlaybackEngine.growthFor(this.mask) - this.size;
      this.keys = new long[max];
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof LongHashSet)) {
         return false;
      }
      LongHashSet set = (LongHashSet) other;
      // With equal sizes, each occupied key here is looked up in other with contains.
      if (set.size != this.size) {
         return false;
      }
      long[] keys = this.keys;
      long[] metadata = this.metadata;
      int last = metadata.length - 2;
      if (last >= 0) {
         int word = 0;
         while (true) {
            long group = metadata[word];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 before last and 7 at last, since ~(word - last) >>> 31 is 1 only when
               // word equals last; the walk ends after that word.
               int count = 8 - (~(word - last) >>> 31);
               for (int index = 0; index < count; index++) {
                  if ((0xffL & group) < 128L && !set.contains(keys[(word << 3) + index])) {
                     return false;
                  }
                  group >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (word == last) {
               return true;
            }
            word++;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long[] keys = this.keys;
      long[] metadata = this.metadata;
      int last = metadata.length - 2;
      if (last >= 0) {
         int word = 0;
         int hash = 0;
         while (true) {
            long group = metadata[word];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(word - last) >>> 31);
               for (int index = 0; index < count; index++) {
                  if ((0xffL & group) < 128L) {
                     // Summing makes the result independent of slot positions, so equal sets hash
                     // alike whatever their layout.
                     hash = Long.hashCode(keys[(word << 3) + index]) + hash;
                  }
                  group >>= 8;
               }
               if (count != 8) {
                  return hash;
               }
            }
            if (word == last) {
               return hash;
            }
            word++;
         }
      }
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      long[] keys = this.keys;
      long[] metadata = this.metadata;
      int last = metadata.length - 2;
      if (last >= 0) {
         int word = 0;
         int written = 0;
         while (true) {
            long group = metadata[word];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(word - last) >>> 31);
               for (int index = 0; index < count; index++) {
                  if ((0xffL & group) < 128L) {
                     long key = keys[(word << 3) + index];
                     if (written == -1) {
                        builder.append("...");
                        return builder.toString();
                     }
                     if (written != 0) {
                        builder.append(", ");
                     }
                     builder.append(key);
                     written++;
                  }
                  group >>= 8;
               }
               if (count != 8) {
                  break;
               }
            }
            if (word == last) {
               break;
            }
            word++;
         }
      }
      builder.append("]");
      return builder.toString();
   }
}
