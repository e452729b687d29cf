/*
 * Returns the one shared serializer instance for Catalog values.
 */
package app.core;

public final class CatalogCompanion {
    public final ic.a_2 serializer() {
        return CatalogSerializer.INSTANCE;
    }
}
