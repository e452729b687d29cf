/*
 * Holds a nowSeconds supplier for the mobile environment. Equality and hashing depend only on that
 * supplier, and toString always shows autoHideControls as true, which is a fixed value and not a
 * field.
 */
package app.ui7;

import m0.DefaultsLambda;
import kotlin.jvm.functions.Function0;

public final class MobileEnv {
    /**
     * Each instance gets a new DefaultsLambda(21), so whether two instances compare equal depends
     * on how that lambda implements equals.
     */
    public final Function0 nowSeconds = new DefaultsLambda(21);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MobileEnv) {
            MobileEnv mobileEnv = (MobileEnv) obj;
            if (this.nowSeconds.equals(mobileEnv.nowSeconds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.nowSeconds.hashCode() * 31) + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "MobileEnv(nowSeconds=" + this.nowSeconds + ", autoHideControls=true)";
    }
}
