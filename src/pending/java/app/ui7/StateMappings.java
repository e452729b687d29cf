/*
 * Publishes one ordinal-to-case table, $EnumSwitchMapping$0, for ContentState.
 */
package app.ui7;

import app.model.ContentState;
import app.model.ScreenMode;

public abstract class StateMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Maps enum ordinals to switch case indices
      int[] screenModes = new int[ScreenMode.values().length];
      screenModes[4] = 1;
      screenModes[5] = 2;
      screenModes[2] = 3;
      int[] contentStates = new int[ContentState.values().length];
      contentStates[0] = 1;
      contentStates[1] = 2;
      contentStates[2] = 3;
      contentStates[3] = 4;
      // In the published table ContentState ordinals 0 to 3 map to 1 to 4, so ordinal 2 reads as
      // 3, and any later ordinal stays 0.
      $EnumSwitchMapping$0 = contentStates;
   }
}
