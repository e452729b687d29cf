package app.ui7;

import app.core.Attribution;
import app.core.Channel;
import app.core.Programme;
import app.settings.TvKeyboard;

/**
 * One lambda class serves three composables. The constructor used fixes kind: 0 draws
 * ProgrammeDetail, 1 draws KeyboardContent, and 2 makes the x0.g5_2 call. k dispatches on that
 * kind.
 */
public final class ScreenContentLambda4 implements nb.e_2 {
   public final Object content;
   public final Object state;
   public final ya.e_2 onClick;
   public final ya.e_2 onLongClick;
   /**
    * The field names fit only some kinds. Each constructor puts its own types into the same
    * fields, so a field is only readable through the cast in the matching case.
    */
   public final Object onDismiss;
   public final Object theme;
   public final int flags;
   public final int kind;

   public ScreenContentLambda4(Channel channel, Programme programme, nb.a_2 onClick, nb.a_2 onLongClick, n1.r_2 modifier, Attribution attribution, int flags) {
      this.kind = 0;
      this.content = channel;
      this.state = programme;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = modifier;
      this.theme = attribution;
      this.flags = flags;
   }

   /**
    * Here state holds a callback and theme holds the refresher. The kind 0 constructor stores a
    * Programme and an Attribution in those same fields.
    */
   public ScreenContentLambda4(nb.c_2 content, nb.a_2 onClick, nb.a_2 onLongClick, nb.a_2 state, n1.r_2 modifier, s1.s_2 refresher, int flags) {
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
    * This constructor stores flags as given. Kind 2 passes flags straight through as the first
    * argument instead of combining it.
    */
   public ScreenContentLambda4(int flags, nb.e_2 content, j1.f_2 state, nb.e_2 onClick, nb.e_2 onLongClick, x.n1_2 onDismiss, j1.f_2 theme, int unused) {
      this.kind = 2;
      this.flags = flags;
      this.content = content;
      this.state = state;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.theme = theme;
   }

   @Override
   public final Object k(Object obj, Object obj2) {
      // Each case casts the fields back to its constructor's parameter types. This only holds
      // while kind and constructor stay paired.
      switch (this.kind) {
         case 0: {
            Channel channel = (Channel)this.content;
            Programme programme = (Programme)this.state;
            nb.a_2 onClick = (nb.a_2)this.onClick;
            nb.a_2 onLongClick = (nb.a_2)this.onLongClick;
            n1.r_2 modifier = (n1.r_2)this.onDismiss;
            Attribution attribution = (Attribution)this.theme;
            b1.u composer = b1.u.of(obj);
            // flags is passed with its lowest bit set, so 4 becomes 5, before going through E.
            TvGuideComposablesKt.ProgrammeDetail(channel, programme, onClick, onLongClick, modifier, attribution, composer, b1.b_2.E(this.flags | 1));
            return ya.x_2.a;
         }
         case 1: {
            nb.c_2 content = (nb.c_2)this.content;
            nb.a_2 onClick = (nb.a_2)this.onClick;
            nb.a_2 onLongClick = (nb.a_2)this.onLongClick;
            nb.a_2 state = (nb.a_2)this.state;
            n1.r_2 modifier = (n1.r_2)this.onDismiss;
            s1.s_2 refresher = (s1.s_2)this.theme;
            b1.u composer = b1.u.of(obj);
            TvKeyboard.KeyboardContent(content, onClick, onLongClick, state, modifier, refresher, composer, b1.b_2.E(this.flags | 1));
            return ya.x_2.a;
         }
         default: {
            nb.e_2 content = (nb.e_2)this.content;
            j1.f_2 state = (j1.f_2)this.state;
            nb.e_2 onClick = (nb.e_2)this.onClick;
            nb.e_2 onLongClick = (nb.e_2)this.onLongClick;
            x.n1_2 onDismiss = (x.n1_2)this.onDismiss;
            j1.f_2 theme = (j1.f_2)this.theme;
            b1.u composer = b1.u.of(obj);
            int changed = b1.b_2.E(1);
            // Kind 2 hands flags over unchanged and uses a fixed E(1) as the final value.
            x0.g5_2.b(this.flags, content, state, onClick, onLongClick, onDismiss, theme, composer, changed);
            return ya.x_2.a;
         }
      }
   }
}
