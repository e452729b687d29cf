/*
 * Supplies a TV confirm button for a catalog item as a three-argument composable function with two
 * kinds, chosen by constructor argument order. Kind 1 is the lazy-list item form: it wraps a
 * kind-0 instance and hands it to TvScreens.KeyedContent keyed by the catalog item. Kind 0 draws a
 * TvActionButton whose label comes from the addon and the Confirm state, and whose remembered
 * action comes from the CatalogViewModel.
 */
package app.settings;

import addons2.AddonInfo;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.browse.CatalogViewModel;
import app.browse.Confirm;
import app.browse.PageState;
import app.ui7.ViewModelActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import tv.ixdelio.app.R;

public final class VodAddDialog implements Function3 {
   public final int kind;
   public final AddonInfo addon;
   public final PageState catalogItem;
   public final CatalogViewModel vodSource;

   public VodAddDialog(AddonInfo addon, PageState catalogItem, CatalogViewModel vodSource) {
      // The (addon, item, source) argument order gives kind 0, and the other constructor's (item,
      // addon, source) order gives kind 1.
      this.kind = 0;
      this.addon = addon;
      this.catalogItem = catalogItem;
      this.vodSource = vodSource;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) arg;
            b1.u composer = b1.u.of(composerArg);
            int changed = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(modifier, "m");
            // When no bits of mask 6 are set, 4 or 2 is ORed in according to composer.f(modifier).
            // The test below passes false when changed & 0x13 equals 18, as with changed 2|16.
            if ((changed & 6) == 0) {
               changed |= composer.f(modifier) ? 4 : 2;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               AddonInfo addon = this.addon;
               PageState catalogItem = this.catalogItem;
               // catalogItem must be a Confirm here or the cast throws. A non-null addon picks the
               // addon strings and a null one the VOD strings; Confirm.update picks update over
               // add in both cases.
               int title = addon != null ? ((Confirm) catalogItem).update ? R.string.addon_update : R.string.addon_add
                     : ((Confirm) catalogItem).update ? R.string.vod_update_catalog : R.string.vod_add;
               androidx.compose.ui.graphics.vector.ImageVector icon = androidx.datastore.preferences.protobuf.l1_2.p();
               String label = androidx.datastore.preferences.protobuf.l1_2.J(title, composer);
               CatalogViewModel vodSource = this.vodSource;
               boolean sourceChanged = composer.f(vodSource);
               Object remembered = composer.O();
               // The ViewModelActions instance is rebuilt only when composer.f(vodSource) is true
               // or the stored slot equals b1.n_2.a, and is then stored with l0. Otherwise the
               // earlier instance is reused.
               if (sourceChanged || remembered == b1.n_2.a) {
                  remembered = new ViewModelActions(vodSource, 9);
                  composer.l0(remembered);
               }
               Function0 onConfirm = (Function0) remembered;
               TvScreens.TvActionButton(0, 0, icon, composer, label,
                     TestTagKt.testTag(androidx.compose.foundation.layout.d_2.r(modifier, 0.0F, 460, 1), "tv-vod-confirm"), onConfirm);
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope scope = (LazyItemScope) arg;
            b1.u composer = b1.u.of(composerArg);
            int changed = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Kind 1 uses the same skip test with mask 0x11 against 16, and has no modifier bits
            // to compute first.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               AddonInfo addon = this.addon;
               PageState catalogItem = this.catalogItem;
               // A fresh kind-0 VodAddDialog with the same three values is wrapped by j1.g_2.e
               // under a fixed key and passed as KeyedContent's content.
               TvScreens.KeyedContent(catalogItem, null, j1.g_2.e(106003466, new VodAddDialog(addon, catalogItem, this.vodSource), composer), composer, 384, 2);
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public VodAddDialog(PageState catalogItem, AddonInfo addon, CatalogViewModel vodSource) {
      this.kind = 1;
      this.catalogItem = catalogItem;
      this.addon = addon;
      this.vodSource = vodSource;
   }
}
