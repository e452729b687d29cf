/*
 * Category entry with a required id and name and an optional parent id, with value equality and a
 * readable text form; XtreamCategorySerializer builds it through the mask constructor.
 */
package app.iptv;

import app.dispatch2.LongHashing;
import mc.PluginExceptionsKt;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class XtreamCategory {
    public static final XtreamCategoryCompanion Companion = new XtreamCategoryCompanion();
    public final String categoryId;
    public final String categoryName;
    public final String parentCategoryId;

    /**
     * This constructor does no null checks on any argument.
     */
    public XtreamCategory(String id, String name, String parentId) {
        this.categoryId = id;
        this.categoryName = name;
        this.parentCategoryId = parentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamCategory)) {
            return false;
        }
        XtreamCategory xtreamCategory = (XtreamCategory) obj;
        return Intrinsics.areEqual(this.categoryId, xtreamCategory.categoryId) && Intrinsics.areEqual(this.categoryName, xtreamCategory.categoryName) && Intrinsics.areEqual(this.parentCategoryId, xtreamCategory.parentCategoryId);
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.addHash(this.categoryId.hashCode() * 31, this.categoryName, 31);
        String parentId = this.parentCategoryId;
        // A null parent id adds 0 to the hash.
        return hash + (parentId == null ? 0 : parentId.hashCode());
    }

    @Override
    public final String toString() {
        return LongHashing.finish(StringBuilderHelper.startBuilder("XtreamCategory(id=", this.categoryId, ", name=", this.categoryName, ", parentId="), this.parentCategoryId, ")");
    }

    /**
     * Bits 1 and 2, for id and name, must both be set, and bit 4 says whether parentId was
     * present. A mask of 3 gives a category with a null parent, while 5 lacks the name and throws.
     */
    public XtreamCategory(int seenMask, String id, String name, String parentId) {
        super();
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, XtreamCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = id;
        this.categoryName = name;
        if ((seenMask & 4) == 0) {
            this.parentCategoryId = null;
        } else {
            this.parentCategoryId = parentId;
        }
    }
}
