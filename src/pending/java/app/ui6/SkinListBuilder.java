/*
 * Runs one of two jobs chosen by the constructor: mode 0 fills a lazy list with skin tiles, mode 1
 * scales an incoming Offset and stores it in a state. source and target change meaning with the
 * mode.
 */
package app.ui6;

import animation.AnimatedValue;
import app.defaults.EmptyLists;
import app.misc.MappingFunction;
import app.state.ComposeState;
import app.state.ItemKeyFactory;
import app.state.MutableState;
import composable.RestartableLambda;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import lang.Unit;
import layout.LayoutScope;
import lazy.ListScope;

import java.util.List;

/**
 * Either fills the skin list (mode 0) or writes the scaled incoming offset
 * into the target state when it changed (mode 1).
 */
public final class SkinListBuilder implements Function1 {
   public final int mode;
   /**
    * Holds the skins list in mode 0 and a numeric scale in mode 1.
    */
   public final ComposeState source;
   public final MutableState target;

   public SkinListBuilder(MutableState skinsState, MutableState selectedState) {
      this.mode = 0;
      this.source = skinsState;
      this.target = selectedState;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.mode) {
         case 0: {
            ListScope scope = (ListScope)argument;
            ListScope.addItem(scope, null, PlayerUiUtils.lambdaClose4, 3);
            List skins = (List)this.source.getValue();
            // A skins state without a value yields an empty list and so zero tiles.
            if (skins == null) {
               skins = EmptyLists.INSTANCE;
            }

            MappingFunction keyMapper = new MappingFunction(28);
            // The count, key factory, content types and tile content all take this same list, so
            // their indices line up.
            int size = skins.size();
            ItemKeyFactory keys = new ItemKeyFactory(4, keyMapper, skins);
            ContentTypeLambda contentTypes = new ContentTypeLambda(1, skins);
            TileContent content = new TileContent(skins, this.target, 0);
            scope.addItems(size, keys, contentTypes, new RestartableLambda(802480018, content, true));
            return Unit.INSTANCE;
         }
         default: {
            Offset offset = (Offset)argument;
            float scale = ((Number)this.source.getValue()).floatValue();
            // Offset packs x in the high 32 bits and y in the low 32; offset (100, 40) at scale
            // 1.5 becomes (150, 60).
            float x = Float.intBitsToFloat((int)(offset.packedValue >> 32)) * scale;
            float y = Float.intBitsToFloat((int)(offset.packedValue & 0xffffffffL)) * scale;
            MutableState target = this.target;
            // The target is written only when a coordinate differs, so an unchanged result
            // triggers no write.
            if (Float.intBitsToFloat((int)(((Offset)target.getValue()).packedValue >> 32)) != x
                  || Float.intBitsToFloat((int)(((Offset)target.getValue()).packedValue & 0xffffffffL)) != y) {
               long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
               target.setValue(new Offset(packed));
            }

            return Unit.INSTANCE;
         }
      }
   }

   public SkinListBuilder(LayoutScope scope, AnimatedValue scale, MutableState origin) {
      this.mode = 1;
      this.source = scale;
      this.target = origin;
   }
}
