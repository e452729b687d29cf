/*
 * Immutable value for one tree node, holding an id, a title, and a subtitle, artwork and channel
 * that may be null. equals, hashCode and toString each cover all five fields, so two nodes that
 * differ only in channel are unequal.
 */
package app.playback;

import app.core.Channel;

public final class TreeNode {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String artwork;
    public final Channel channel;

    /** Con el bit 4 de mask, subtitle queda null. */
    public TreeNode(int mask, String id, String title, String subtitle) {
        // This shorter form always leaves artwork and channel null and reads no other bit of mask;
        // for example mask 4 drops the subtitle, while mask 3 keeps it.
        this(id, title, (mask & 4) != 0 ? null : subtitle, null, null);
    }

    public TreeNode(String id, String title, String subtitle, String artwork, Channel channel) {
        ob.j_2.g(id, "id");
        ob.j_2.g(title, "title");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeNode)) {
            return false;
        }
        TreeNode treeNode = (TreeNode) obj;
        if (ob.j_2.c(this.id, treeNode.id)
                && ob.j_2.c(this.title, treeNode.title)
                && ob.j_2.c(this.subtitle, treeNode.subtitle)
                && ob.j_2.c(this.artwork, treeNode.artwork)
                && ob.j_2.c(this.channel, treeNode.channel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31 in declaration order, with a null field adding 0.
        // id and title are dereferenced directly, so they must be non-null. Equal nodes get equal
        // hashes because equals compares the same five fields.
        int hashCode = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        String str = this.subtitle;
        int withSubtitle = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String art = this.artwork;
        int withArtwork = (withSubtitle + (art == null ? 0 : art.hashCode())) * 31;
        Channel ch = this.channel;
        return withArtwork + (ch != null ? ch.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TreeNode(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", artwork=");
        sb.append(this.artwork);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(")");
        return sb.toString();
    }
}
