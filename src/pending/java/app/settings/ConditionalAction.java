/*
 * Lambda chosen by kind. Kind 0 calls valueProvider when the s1.y_2 argument's b() is true and
 * enabled is false. Every other kind passes 1.0 to the u1.i0_2 argument's b when enabled,
 * otherwise the provider's value as a float.
 */
package app.settings;

public final class ConditionalAction implements nb.c_2 {
    public final int kind;
    public final boolean enabled;
    public final nb.a_2 valueProvider;

    public ConditionalAction(boolean enabled, nb.a_2 valueProvider, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object a(Object value) {
        switch (kind) {
            default:
                u1.i0_2 property = (u1.i0_2) value;
                // valueProvider is evaluated only when enabled is false, so enabled items never
                // call it.
                property.b(enabled ? 1.0f : ((Number) valueProvider.c()).floatValue());
                break;
            case 1:
                u1.i0_2 property2 = (u1.i0_2) value;
                property2.b(enabled ? 1.0f : ((Number) valueProvider.c()).floatValue());
                break;
            case 0:
                s1.y_2 state = (s1.y_2) value;
                ob.j_2.g(state, "it");
                if (state.b() && !enabled) {
                    valueProvider.c();
                }
                break;
        }
        return ya.x_2.a;
    }
}
