/*
 * Single method returning a value for the v1_2 argument it receives.
 */
package app.state;

import app.state.v1_2;

public interface ValueProvider {
    Object provide(v1_2 locals);
}
