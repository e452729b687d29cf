/*
 * Holds a mutable list, an insertion-ordered set and a changed flag, which start empty, empty and
 * false.
 */
package addons2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TrackedItems {
  public boolean changed;
  public final List items;
  public final Set uniqueItems;

  public TrackedItems() {
    ArrayList list = new ArrayList();
    LinkedHashSet set = new LinkedHashSet();
    this.items = list;
    this.uniqueItems = set;
    this.changed = false;
  }
}
