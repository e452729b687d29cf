/*
 * Holds one stream: a long id, a name, an optional number, several text attributes and a count of
 * archive days. Equality and hashing cover all eight fields, and the string form prints each of
 * them with its label.
 */
package app.iptv;

/** One Xtream stream with its archive days. */
public final class XtreamStream {
    public final long id;
    public final String name;
    /**
     * num is a boxed Integer and may be null, while id and archiveDays are primitives.
     */
    public final Integer num;
    public final String icon;
    public final String epgId;
    public final String categoryId;
    public final String type;
    public final int archiveDays;

    public XtreamStream(long id, String name, Integer num, String icon, String epgId, String categoryId,
            String type, int archiveDays) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.icon = icon;
        this.epgId = epgId;
        this.categoryId = categoryId;
        this.type = type;
        this.archiveDays = archiveDays;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XtreamStream)) {
            return false;
        }
        XtreamStream other = (XtreamStream) o;
        if (id != other.id) {
            return false;
        }
        if (!ob.j_2.c(name, other.name)) {
            return false;
        }
        if (!ob.j_2.c(num, other.num)) {
            return false;
        }
        if (!ob.j_2.c(icon, other.icon)) {
            return false;
        }
        if (!ob.j_2.c(epgId, other.epgId)) {
            return false;
        }
        if (!ob.j_2.c(categoryId, other.categoryId)) {
            return false;
        }
        if (!ob.j_2.c(type, other.type)) {
            return false;
        }
        // archiveDays is compared last, as a primitive.
        return archiveDays == other.archiveDays;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(id) folds the 64-bit id into an int by XORing its high and low halves. For
        // example, id = 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        int result = o3.a_2.d(Long.hashCode(id) * 31, name, 31);
        Integer num = this.num;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        int withNum = (result + (num == null ? 0 : num.hashCode())) * 31;
        String icon = this.icon;
        int withIcon = (withNum + (icon == null ? 0 : icon.hashCode())) * 31;
        String epgId = this.epgId;
        int withEpgId = (withIcon + (epgId == null ? 0 : epgId.hashCode())) * 31;
        String categoryId = this.categoryId;
        int withCategoryId = (withEpgId + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String type = this.type;
        int withType = (withCategoryId + (type != null ? type.hashCode() : 0)) * 31;
        // archiveDays is added last, with no further multiply, which ends the chain.
        return Integer.hashCode(archiveDays) + withType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("XtreamStream(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", num=");
        builder.append(num);
        builder.append(", icon=");
        builder.append(icon);
        // epgId and categoryId go through o3.a_2.w with their labels; type and archiveDays are
        // appended directly afterwards.
        o3.a_2.w(builder, ", epgId=", epgId, ", categoryId=", categoryId);
        return builder.append(", type=").append(type).append(", archiveDays=").append(archiveDays).append(")").toString();
    }
}
