/*
 * Holds a key function, a span function, a type function and an item, all set once in the
 * constructor. getKey and getType return the stored key and type unchanged.
 */
package a0;

public final class j_2 implements b0.s_2 {
    public final nb.c_2 key;
    public final nb.e_2 span;
    public final nb.c_2 type;
    public final j1.f_2 item;

    public j_2(nb.c_2 key, nb.e_2 span, nb.c_2 type, j1.f_2 item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }

    @Override
    public final nb.c_2 getKey() {
        return this.key;
    }

    @Override
    public final nb.c_2 getType() {
        return this.type;
    }
}
