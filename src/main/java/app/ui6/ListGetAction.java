/*
 * Wraps an index lookup as a one-argument callback. invoke unboxes its argument to an int and
 * calls get on the stored list, discarding the element. The kind field picks a switch case, yet
 * every case, the default included, runs the same two steps. So the only effects a caller can see
 * are the exceptions that the cast or get may throw.
 */
package app.ui6;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the item at the given index; the item itself is not used and null is returned.
 */
public final class ListGetAction implements Function1 {
    /**
     * Stored by the constructor and read only by the switch. Values 0 to 28 and all other values
     * behave alike.
     */
    public final int kind;
    /**
     * The list is kept by reference, so lookups see any later changes to it, and its size at call
     * time decides which indexes are valid.
     */
    public final List items;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be a Number: a non-Number throws ClassCastException and
                    // null throws NullPointerException. intValue truncates fractional values, so
                    // 2.9 looks up index 2.
                    int index = ((Number) obj).intValue();
                    // List.get throws IndexOutOfBoundsException for an index below 0 or at or past
                    // the size, for example index 3 on a three-element list. The bounds are
                    // therefore still checked even though the result is dropped.
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 4:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 5:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 6:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 7:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 8:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 9:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 10:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 11:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 12:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 13:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 14:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 15:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 16:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 17:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 18:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 19:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 20:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 21:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 22:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 23:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 24:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 25:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 26:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 27:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 28:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            // Kinds above 28 or below 0 land here and do the same lookup as the numbered cases.
            default:
                {
                    // intValue wraps large longs, for example 4294967298L becomes 2, so an
                    // out-of-range long can still pass the size check.
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
        }
        // Reached after any case that did not throw.
        return null;
    }

    /**
     * Neither kind nor items is checked here. A null list only fails later, at the first invoke.
     */
    public ListGetAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
