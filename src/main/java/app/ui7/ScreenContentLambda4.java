/*
 * Holds one of two argument shapes, and the constructor used fixes kind. The first stores a
 * Channel, a Programme, two Function0 callbacks, a Modifier and an Attribution as kind 0; the
 * second stores a Function1, three Function0 callbacks, a Modifier and a FocusRequester as kind 1.
 * The fields are typed Object or kotlin.Function so both shapes share them, and k casts them back.
 * Only kind 0 produces output, through TvGuideComposablesKt.ProgrammeDetail.
 */
package app.ui7;

import app.core.Attribution;
import app.core.Channel;
import app.core.Programme;
import app.settings.TvKeyboard;

public final class ScreenContentLambda4 implements nb.e_2 {
   /**
    * Field names do not fit every shape: in kind 0, onDismiss holds the Modifier and theme the
    * Attribution; in kind 1, state holds a Function0, onDismiss the Modifier and theme the
    * FocusRequester.
    */
   public final Object content;
   public final Object state;
   public final kotlin.Function onClick;
   public final kotlin.Function onLongClick;
   public final Object onDismiss;
   public final Object theme;
   public final int flags;
   public final int kind;

   public ScreenContentLambda4(Channel channel, Programme programme, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.ui.Modifier modifier, Attribution attribution, int flags) {
      this.kind = 0;
      this.content = channel;
      this.state = programme;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = modifier;
      this.theme = attribution;
      this.flags = flags;
   }

   public ScreenContentLambda4(kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 state, androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester refresher, int flags) {
      this.kind = 1;
      this.content = content;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.state = state;
      this.onDismiss = modifier;
      this.theme = refresher;
      this.flags = flags;
   }

   /**
    * Each cast relies on what the matching constructor stored, so kind and field contents must
    * agree. Kind 0 passes flags | 1 through b1.b_2.E, so flags 6 becomes 7; kind 1 and any other
    * value throw UnsupportedOperationException.
    */
   @Override
   public final Object k(Object obj, Object obj2) {
      switch (this.kind) {
         case 0: {
            Channel channel = (Channel)this.content;
            Programme programme = (Programme)this.state;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.onClick;
            kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0)this.onLongClick;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.onDismiss;
            Attribution attribution = (Attribution)this.theme;
            b1.u composer = b1.u.of(obj);
            TvGuideComposablesKt.ProgrammeDetail(channel, programme, onClick, onLongClick, modifier, attribution, composer, b1.b_2.E(this.flags | 1));
            return ya.x_2.a;
         }
         case 1: {
             throw new UnsupportedOperationException("ScreenContentLambda4 case 1 waits in ScreenContentLambda4PendingCases.java.txt");
         }
         default: {
             throw new UnsupportedOperationException("ScreenContentLambda4 default waits in ScreenContentLambda4PendingCases.java.txt");
         }
      }
   }
}
