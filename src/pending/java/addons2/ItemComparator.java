/*
 * One Comparator class whose kind, fixed at construction, selects one of several unrelated
 * orderings over different element types. Each instance must only compare the type its kind
 * expects, or the casts fail. Several kinds sort descending by swapping left and right. Any kind
 * outside 0 to 13 orders JSON objects by their local flag.
 */
package addons2;

import app.core.Channel;
import app.core.Programme;
import app.bellebex.Magnet;
import app.bellebex.Show;
import app.iptv.Utils;
import app.lists.ListEntry;
import app.options.SelectableOption;
import app.ranking.RankedResult;
import app.vod.VodEntry;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import ob.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;
import java.util.Map;

public final class ItemComparator implements Comparator {
  public final int kind;

  public ItemComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (this.kind) {
      case 0:
        return ComparisonsKt.compareValues(((AddonEntry) left).sortKey, ((AddonEntry) right).sortKey);
      case 1: {
        // Channels without a positive number sort last.
        int number = ((Channel) left).number;
        Integer leftNumber = number <= 0 ? Integer.MAX_VALUE : number;
        int otherNumber = ((Channel) right).number;
        // For example, numbers 0 and 5 compare as MAX_VALUE against 5, so the channel numbered 0
        // goes after the one numbered 5.
        return ComparisonsKt.compareValues(leftNumber, otherNumber > 0 ? otherNumber : Integer.MAX_VALUE);
      }
      case 2:
        return ComparisonsKt.compareValues((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
      case 3:
        // Arguments are swapped, so higher priority sorts first.
        return ComparisonsKt.compareValues(((Magnet) right).priority, ((Magnet) left).priority);
      case 4:
        return ComparisonsKt.compareValues(((Show) left).title, ((Show) right).title);
      case 5:
        // Same ordering as kind 4.
        return ComparisonsKt.compareValues(((Show) left).title, ((Show) right).title);
      case 6:
        return ComparisonsKt.compareValues(((ListEntry) left).sortKey, ((ListEntry) right).sortKey);
      case 7:
        SelectableOption option = (SelectableOption) left;
        // Maps not preferred to 1 and preferred to 0, so preferred options sort first.
        return ComparisonsKt.compareValues(!option.preferred ? 1 : 0, !((SelectableOption) right).preferred ? 1 : 0);
      case 8:
        // Swapped, so the pair whose first element has the highest score comes first.
        return ComparisonsKt.compareValues(((RankedResult) ((Pair) right).first).score, ((RankedResult) ((Pair) left).first).score);
      case 9:
        return ComparisonsKt.compareValues((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
      case 10:
        // Entries with a view come first, then flagged ones, then larger b, then smaller c.
        n7.m_2 first = (n7.m_2) left;
        n7.m_2 second = (n7.m_2) right;
        // A null d sorts after a non-null d. The a flag decides only when both entries agree on d.
        if ((first.d == null) != (second.d == null)) {
          return first.d == null ? 1 : -1;
        }
        if (first.a != second.a) {
          return !first.a ? 1 : -1;
        }
        // Subtraction gives descending b: first.b = 3 and second.b = 7 give 4, so first sorts
        // after second.
        int i = second.b - first.b;
        if (i != 0) {
          return i;
        }
        // Ascending c is the last tie-breaker. The result is 0 only when d presence, a, b and c
        // all match.
        int i2 = first.c - second.c;
        if (i2 != 0) {
          return i2;
        }
        return 0;
      case 11:
        return ComparisonsKt.compareValues(((Programme) left).start, ((Programme) right).start);
      case 12:
        // Swapped, so the largest at value comes first.
        return ComparisonsKt.compareValues(((VodEntry) right).at, ((VodEntry) left).at);
      case 13:
        // Unlike kind 12, this sorts ascending by at, read from each map entry's value.
        return ComparisonsKt.compareValues(((VodEntry) ((Map.Entry) left).getValue()).at, ((VodEntry) ((Map.Entry) right).getValue()).at);
      default:
        // Entries marked local come first.
        JsonObject jsonObject = (JsonObject) left;
        // A local value equal to "true" scores 0 and any other result scores 1, so the lower score
        // sorts first.
        return ComparisonsKt.compareValues(!Intrinsics.areEqual(Utils.asNonEmptyString((JsonElement) jsonObject.get("local")), "true") ? 1 : 0, !Intrinsics.areEqual(Utils.asNonEmptyString((JsonElement) ((JsonObject) right).get("local")), "true") ? 1 : 0);
    }
  }
}
