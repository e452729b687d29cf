/*
 * Holds the d3_2 key that ChipSurface reads for its d2_2 text styles.
 */
package app.ui.compose;

import app.state.d3_2;
import app.ui.compose.n_2;

public abstract class LocalTextStyles {
   public static final d3_2 LocalTextStyles = new d3_2(n_2.r);
}
