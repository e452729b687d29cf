/*
 * Value grouping a lists ArrayList, a current JsonElement, a favorites JsonObject and a roads map.
 * equals and hashCode cover all four fields.
 */
package app.premium;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import ob.Intrinsics;

public final class DeviceValues {
    public final JsonElement current;
    public final JsonObject favorites;
    public final ArrayList lists;
    public final Map roads;

    /**
     * Arguments come lists, current, favorites, roads, which is the same order the hash folds them
     * in.
     */
    public DeviceValues(ArrayList arrayList, JsonElement jsonElement, JsonObject jsonObject, Map map) {
        Intrinsics.g(jsonElement, "current");
        this.lists = arrayList;
        this.current = jsonElement;
        this.favorites = jsonObject;
        this.roads = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceValues)) {
            return false;
        }
        DeviceValues deviceValues = (DeviceValues) obj;
        if (!this.lists.equals(deviceValues.lists) || !Intrinsics.c(this.current, deviceValues.current) || !this.favorites.equals(deviceValues.favorites) || !this.roads.equals(deviceValues.roads)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds lists, current, favorites and roads in that order, multiplying by 31
        // before each addition. With field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4
        // = 31810.
        return this.roads.hashCode() + ((this.favorites.hashCode() + ((this.current.hashCode() + (this.lists.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The roads map is printed under the label carretera, so log output shows that name rather
        // than the field name.
        return "DeviceValues(lists=" + this.lists + ", current=" + this.current + ", favorites=" + this.favorites + ", carretera=" + this.roads + ")";
    }
}
