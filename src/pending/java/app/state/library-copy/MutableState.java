/*
 * Adds setValue on top of the c3_2 interface it extends.
 */
package app.state;

import app.state.c3_2;

public interface MutableState extends c3_2 {
    void setValue(Object value);
}
