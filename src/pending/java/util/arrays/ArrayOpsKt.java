/*
 * Shared empty arrays, binary searches over sorted int and long arrays, and helpers that throw
 * standard exceptions with a given message.
 */
package util.arrays;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayOpsKt {
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;

    static {
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
    }

    /**
     * Searches only indices 0 to size-1, which must be sorted ascending. It returns a matching
     * index or, when no element matches, ~insertionPoint; with duplicates the match is not
     * necessarily the first. Example: array {1,3,5}, value 4. Mid 1 holds 3, so low becomes 2; mid
     * 2 holds 5, so high becomes 1; the result is ~2 = -3. Size 0 returns -1.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while(low <= high) {
            // The unsigned shift halves the sum correctly even if high + low overflows int.
            int mid = high + low >>> 1;
            if(array[mid] >= value) {
                if(array[mid] <= value) {
                    return mid;
                }
                high = mid - 1;
            }
            else {
                low = mid + 1;
            }
        }
        return ~low;
    }

    /**
     * Same contract and return encoding as binarySearchInt, applied to long values.
     */
    public static final int binarySearchLong(int size, long value, long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while(low <= high) {
            int mid = high + low >>> 1;
            long midValue = array[mid];
            if(midValue < value) {
                low = mid + 1;
                continue;
            }
            if(midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }
}
