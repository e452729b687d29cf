package app.ui7;

import android.view.View;

import addons2.AddonInfo;
import addons2.AddonRepo;
import app.alleno.SuspendTask;
import app.browse.CatalogViewModel;
import app.browse.Confirm;
import app.browse.Failed;
import app.browse.PageState;
import app.browse.PageStateLoading;
import app.browse.Repo;
import app.core.Channel;
import app.core.TrackOption;
import app.update.SettingsRepository;
import app.defaults.AppUtilsKt;
import app.playback.PlayerController;
import app.settings.ChannelViewModel;
import app.settings.ErrorMessageItem;
import app.settings.ItemContent;
import app.settings.KeyEventHandler;
import app.settings.MultiCaseLambda;
import app.settings.Posters;
import app.settings.RepoActionContent;
import app.settings.RepoItemRenderer;
import app.settings.TvScreens;
import app.settings.VodAddDialog;
import app.di.PlayerHolder;
import app.ui.screens.ScreenLambda;
import app.ui6.LambdaDispatch;
import app.ui6.LifecycleBinder;
import app.ui6.ListGetAction;
import app.iptv.Utils;
import app.vod.CatalogSource2;
import app.vod.Credentials;
import app.vod.MediaLibraryBuilder;
import app.vod.MediaServers;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodServer;
import app.vod.VodTitle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Runs one of 29 grouped bodies picked by kind; first and second are captures cast per case, so
 * pairing a kind with captures of other types fails with ClassCastException.
 */
public final class PageContentLambda implements nb.c_2 {
   /**
    * Values 0 to 28 pick a case; any other value, negative ones included, runs the default drawing
    * body.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public PageContentLambda(int argSelector, Object argCapture1, Object argCapture2) {
      this.kind = argSelector;
      this.first = argCapture1;
      this.second = argCapture2;
   }

   @Override
   public final Object a(Object arg) {
      // Cases with no result of their own return this shared value.
      ya.x_2 unit = ya.x_2.a;
      // Each kind selects one of the grouped lambda bodies below.
      switch (this.kind) {
         case 0: {
            List items = (List) first;
            CatalogViewModel viewModel = (CatalogViewModel) second;
            z.f_2 scope = (z.f_2) arg;
            ob.j_2.g(scope, "$this$LazyRow");
            LambdaDispatch keySelector = new LambdaDispatch(27);
            int size = items.size();
            b1.x0_2 keyLambda = new b1.x0_2(18, keySelector, items);
            ListGetAction typeLambda = new ListGetAction(13, items);
            VodListItemLambda content = new VodListItemLambda(items, viewModel, 0);
            // Item count, keys and types all come from the same items list, so changing that list
            // changes all three together.
            scope.p(size, keyLambda, typeLambda, new j1.f_2(802480018, content, true));
            return unit;
         }
         case 1: {
            PlayerHolder holder = (PlayerHolder) first;
            b1.l1_2 counter = (b1.l1_2) second;
            TrackOption track = (TrackOption) arg;
            ob.j_2.g(track, "it");
            ((PlayerController) holder.controller).selectTrack(track);
            // The counter goes up after the track is selected, so readers of it see the new count
            // only once selection has run.
            PlaybackCounterKt.setCount(counter, counter.g() + 1);
            return unit;
         }
         case 2: {
            zb.y_2 coroutineScope = (zb.y_2) first;
            SettingsRepository repository = (SettingsRepository) second;
            nb.c_2 t = (nb.c_2) arg;
            ob.j_2.g(t, "t");
            zb.a0_2.u(coroutineScope, null, new SuspendTask(repository, t, null, 4), 3);
            return unit;
         }
         case 3: {
            p.e0_2 owner = (p.e0_2) first;
            p.b0_2 entry = (p.b0_2) second;
            // The entry is registered and the flag set before the returned object is built; that
            // object keeps both owner and entry.
            owner.a.b(entry);
            owner.b.setValue(Boolean.TRUE);
            return new b0.b1_2(8, owner, entry);
         }
         case 4: {
            zb.y_2 coroutineScope = (zb.y_2) first;
            p.g1_2 transition = (p.g1_2) second;
            zb.a0_2.u(coroutineScope, null, new p.f1_2(transition, null), 1);
            return new e.m_2(1);
         }
         case 5: {
            p.g1_2 transition = (p.g1_2) first;
            p.d1_2 animation = (p.d1_2) second;
            // The returned object keeps the same transition and animation that were just added to
            // i.
            transition.i.add(animation);
            return new b0.b1_2(11, transition, animation);
         }
         case 6: {
            p.g1_2 transition = (p.g1_2) first;
            p.g1_2 child = (p.g1_2) second;
            transition.j.add(child);
            return new b0.b1_2(9, transition, child);
         }
         case 7: {
            p.g1_2 transition = (p.g1_2) first;
            p.b1_2 animation = (p.b1_2) second;
            return new b0.b1_2(10, transition, animation);
         }
         case 8: {
            androidx.lifecycle.x_2 lifecycle = (androidx.lifecycle.x_2) first;
            ChannelViewModel viewModel = (ChannelViewModel) second;
            ob.j_2.g((b1.m0_2) arg, "$this$DisposableEffect");
            // The returned object keeps this exact observer instance along with the lifecycle it
            // was added to.
            LifecycleBinder observer = new LifecycleBinder(1, viewModel);
            lifecycle.a(observer);
            return new b0.b1_2(12, lifecycle, observer);
         }
         case 9: {
            ChannelViewModel viewModel = (ChannelViewModel) first;
            b1.f1_2 visible = (b1.f1_2) second;
            Channel channel = (Channel) arg;
            ob.j_2.g(channel, "channel");
            // The view is marked hidden before playback starts on the chosen channel.
            visible.setValue(Boolean.FALSE);
            viewModel.clearAndPlay(channel);
            return unit;
         }
         case 10: {
            Posters vod = (Posters) first;
            String gradientOverlay = (String) second;
            z.f_2 scope = (z.f_2) arg;
            ob.j_2.g(scope, "$this$LazyRow");
            ArrayList items = vod.items;
            MultiCaseLambda keySelector = new MultiCaseLambda(15);
            int size = items.size();
            KeyEventHandler keyLambda = new KeyEventHandler(21, keySelector, items);
            ItemAccessor typeLambda = new ItemAccessor(8, items);
            ListItemRenderer renderer = new ListItemRenderer(items, vod, gradientOverlay, 3);
            scope.p(size, keyLambda, typeLambda, new j1.f_2(802480018, renderer, true));
            return unit;
         }
         case 11: {
            Credentials creds = (Credentials) first;
            String city = (String) second;
            CatalogSource2 source = (CatalogSource2) arg;
            ob.j_2.g(source, "it");
            return CatalogSource2.fetchDefaults$default(source, creds, city, "", 0, 16);
         }
         case 12: {
            PageState state = (PageState) first;
            CatalogViewModel viewModel = (CatalogViewModel) second;
            z.f_2 scope = (z.f_2) arg;
            ob.j_2.g(scope, "$this$Page");
            // Loading is matched by equality with the singleton, while the other states are
            // matched by type.
            if (state.equals(PageStateLoading.INSTANCE)) {
               z.f_2.o(scope, null, TvScreens.loadingItem, 3);
            } else if (state instanceof Failed) {
               ErrorMessageItem message = new ErrorMessageItem(state, 0);
               z.f_2.o(scope, null, new j1.f_2(-1444398029, message, true), 3);
               RepoActionContent actions = new RepoActionContent(state, viewModel, 2);
               z.f_2.o(scope, null, new j1.f_2(-1599661718, actions, true), 3);
            } else if (state instanceof Confirm) {
               Confirm confirm = (Confirm) state;
               boolean sourceExists = confirm.sourceExists;
               VodCatalog catalog = confirm.catalog;
               AddonInfo addon = catalog.addon;
               ScreenLambda header = new ScreenLambda(13, addon, catalog);
               z.f_2.o(scope, null, new j1.f_2(912029970, header, true), 3);
               // An empty description adds no item, so no blank row appears.
               if (catalog.description.length() > 0) {
                  ItemContent description = new ItemContent(catalog, 1);
                  z.f_2.o(scope, null, new j1.f_2(1331525741, description, true), 3);
               }

               // When there is an addon, its filters are listed. When there is none, a
               // missing-addon item is shown instead.
               if (addon != null) {
                  String name = catalog.displayName();
                  AddonRepo repo = confirm.repo;
                  // When there is no repo, null is passed as the source.
                  ListIterator iterator = AppUtilsKt.buildAddonFilters(addon, name, sourceExists, repo != null ? repo.source : null).listIterator(0);
                  while (iterator.hasNext()) {
                     nb.e_2 filter = (nb.e_2) iterator.next();
                     f0.e2_2 filterItem = new f0.e2_2(12, filter);
                     z.f_2.o(scope, null, new j1.f_2(-383381160, filterItem, true), 3);
                  }
               } else {
                  ScreenLambda missingAddon = new ScreenLambda(14, catalog, state);
                  z.f_2.o(scope, null, new j1.f_2(-2027045907, missingAddon, true), 3);
                  // The missing-details notice needs both conditions: the source is absent and the
                  // catalog has no details.
                  if (!sourceExists && catalog.details == null) {
                     z.f_2.o(scope, null, TvScreens.missingDetailsItem, 3);
                  }
               }

               if (catalog.flagged) {
                  z.f_2.o(scope, null, TvScreens.flaggedItem, 3);
               }

               if (addon != null) {
                  List entries = addon.entries;
                  // The section header is added only when there are entries to list under it.
                  if (!entries.isEmpty()) {
                     z.f_2.o(scope, null, TvScreens.sectionHeaderItem, 3);
                     int size = entries.size();
                     AddonEntryContent entryContent = new AddonEntryContent(2, viewModel, addon);
                     z.f_2.q(scope, size, null, new j1.f_2(-714611793, entryContent, true), 6);
                  }
               }

               if (!confirm.errors.isEmpty()) {
                  ErrorMessageItem errorItem = new ErrorMessageItem(state, 1);
                  z.f_2.o(scope, null, new j1.f_2(-1284221721, errorItem, true), 3);
               }

               // The add dialog and footer are added in every Confirm case, with or without an
               // addon.
               VodAddDialog addDialog = new VodAddDialog(state, addon, viewModel);
               z.f_2.o(scope, null, new j1.f_2(756766281, addDialog, true), 3);
               VodItemContent footer = new VodItemContent(viewModel, 13);
               z.f_2.o(scope, null, new j1.f_2(1705256010, footer, true), 3);
            } else {
               // Any PageState other than Loading, Failed, Confirm or Repo throws here.
               if (!(state instanceof Repo)) {
                  throw new b5.v0();
               }

               Repo repoState = (Repo) state;
               boolean installed = repoState.installed;
               AddonRepo repo = repoState.repo;
               AddonRepoContent header = new AddonRepoContent(repo, 1);
               z.f_2.o(scope, null, new j1.f_2(-1026509327, header, true), 3);
               String description = repo.description;
               List repoItems = repo.items;
               if (description.length() > 0) {
                  AddonRepoContent descriptionContent = new AddonRepoContent(repo, 2);
                  z.f_2.o(scope, null, new j1.f_2(-607013556, descriptionContent, true), 3);
               }

               ScreenLambda repoActions = new ScreenLambda(12, state, repo);
               z.f_2.o(scope, null, new j1.f_2(-1181773016, repoActions, true), 3);
               if (!installed) {
                  AddonRepoContent installContent = new AddonRepoContent(repo, 3);
                  z.f_2.o(scope, null, new j1.f_2(-1773262909, installContent, true), 3);
               }

               // The install action and the disabled notice appear only for repos that are not
               // installed. The notice also requires the repo to be disabled.
               if (!installed) {
                  RepoActionContent actions = new RepoActionContent(state, viewModel, 1);
                  z.f_2.o(scope, null, new j1.f_2(-824773180, actions, true), 3);
                  if (!repoState.enabled) {
                     z.f_2.o(scope, null, TvScreens.disabledNoticeItem, 3);
                  }
               }

               // The ids of catalogs already held by the repository are collected into a set,
               // which is passed to the renderer together with each repo item.
               Iterable catalogs = (Iterable) viewModel.repository.repoOrganize.repoVods.getValue();
               int capacity = za.m_2.Z(catalogs, 10);
               ArrayList ids = new ArrayList<>(capacity);
               for (VodCatalog catalog : (Iterable<VodCatalog>) catalogs) {
                  ids.add(catalog.id);
               }

               Set installedIds = za.l_2.J0(ids);
               // With no repo items, the empty item is added, and the per-item call below still
               // runs with a size of 0.
               if (repoItems.isEmpty()) {
                  z.f_2.o(scope, null, TvScreens.emptyItem, 3);
               }

               int size = repoItems.size();
               RepoItemRenderer renderer = new RepoItemRenderer(repo, installedIds, state, viewModel);
               z.f_2.q(scope, size, null, new j1.f_2(1000552506, renderer, true), 6);
               VodItemContent footer = new VodItemContent(viewModel, 11);
               z.f_2.o(scope, null, new j1.f_2(-233283287, footer, true), 3);
            }

            return unit;
         }
         case 13: {
            nb.a_2 action = (nb.a_2) first;
            nb.a_2 shouldClose = (nb.a_2) second;
            i0.g_2 closeable = (i0.g_2) arg;
            action.c();
            // A null shouldClose means close. The action always runs first, whether or not close
            // follows.
            if (shouldClose != null ? ((Boolean) shouldClose.c()).booleanValue() : true) {
               closeable.close();
            }

            return unit;
         }
         case 14: {
            Credentials creds = (Credentials) first;
            VodRef ref = (VodRef) second;
            CatalogSource2 provider = (CatalogSource2) arg;
            // Cases 14 and 15 both look up by id; case 15 takes the id from the entry's ref.
            return provider.findTitle(creds, ref.id);
         }
         case 15: {
            Credentials creds = (Credentials) first;
            VodEntry entry = (VodEntry) second;
            CatalogSource2 provider = (CatalogSource2) arg;
            return provider.findTitle(creds, entry.ref.id);
         }
         case 16: {
            VodTitle title = (VodTitle) first;
            Integer page = (Integer) second;
            CatalogSource2 provider = (CatalogSource2) arg;
            String titleId = title.id;
            // page is passed through unchanged and may be null.
            return provider.listByPage(page, titleId);
         }
         case 17: {
            u1.i_2 color = (u1.i_2) first;
            u1.n_2 brush = (u1.n_2) second;
            m2.j0_2 drawScope = (m2.j0_2) arg;
            // Every draw case calls b() on the scope before drawing, and uses the same trailing
            // arguments, 0.0F, null and 60.
            drawScope.b();
            w1.e_2.k(drawScope, color, brush, 0.0F, null, 60);
            return unit;
         }
         case 18: {
            u1.c0_2 source = (u1.c0_2) first;
            u1.n_2 brush = (u1.n_2) second;
            m2.j0_2 drawScope = (m2.j0_2) arg;
            drawScope.b();
            w1.e_2.k(drawScope, source.e, brush, 0.0F, null, 60);
            return unit;
         }
         case 19: {
            v.l_2 registry = (v.l_2) first;
            v.j_2 entry = (v.j_2) second;
            registry.c(entry);
            return unit;
         }
         case 20: {
            MediaLibraryBuilder builder = (MediaLibraryBuilder) first;
            VodServer server = (VodServer) second;
            nc.a0_2 item = (nc.a0_2) arg;
            ob.j_2.g(item, "item");
            // An item is skipped entirely unless both Id and Name are non-empty strings. Year,
            // poster, overview, rating and genre may each be null.
            String id = Utils.asNonEmptyString((nc.o_2) item.get("Id"));
            if (id != null) {
               String name = Utils.asNonEmptyString((nc.o_2) item.get("Name"));
               if (name != null) {
                  Integer year = Utils.asInteger((nc.o_2) item.get("ProductionYear"));
                  String poster = MediaServers.jellyfinPosterUrl(server, item);
                  String desc = Utils.asNonEmptyString((nc.o_2) item.get("Overview"));
                  MediaServers servers = MediaServers.INSTANCE;
                  String rating = MediaServers.formatRating((nc.o_2) item.get("CommunityRating"));
                  VodTitle title = new VodTitle(id, name, year, poster, desc, rating, 64);
                  String genre = Utils.asNonEmptyString((nc.o_2) za.l_2.n0(Utils.asList((nc.o_2) item.get("Genres"))));
                  // The title is stored under its Id, paired with the genre.
                  builder.titles.put(id, new ya.h_2(title, genre));
               }
            }

            return unit;
         }
         case 21: {
            b0.m_2 debouncer = (b0.m_2) first;
            t.f_2 pending = (t.f_2) second;
            debouncer.a.j(pending);
            return unit;
         }
         case 22: {
            x0.o6_2 target = (x0.o6_2) first;
            t.h0_2 node = (t.h0_2) second;
            long delta = ((t.l_2) arg).a;
            // The O flag picks a factor of -1 or 1 to apply with delta before the component is
            // read.
            long reverseIfNeeded = t1.b_2.f(node.O ? -1.0F : 1.0F, delta);
            t.u0 orientation = node.K;
            ke.g_2 defaults = t.f0_2.a;
            // Picks the component along the node's orientation from the packed offset.
            float projection = Float.intBitsToFloat((int) (orientation == t.u0.Vertical ? reverseIfNeeded & 0xffffffffL : reverseIfNeeded >> 32));
            switch (target.a) {
               case 0:
                  ((x0.p6_2) target.b).a(projection);
                  break;
               default: {
                  y0.o_2 state = (y0.o_2) target.b;
                  y0.m_2.a(state.n, state.e(projection));
                  break;
               }
            }

            return unit;
         }
         case 23: {
            t.s1_2 dispatcher = (t.s1_2) first;
            t.u1_2 node = (t.u1_2) second;
            long pos = ((t.l_2) arg).a;
            // A Horizontal node passes 1 and any other orientation passes 2, each with the same
            // position.
            dispatcher.a(1, node.d == t.u0.Horizontal ? t1.b_2.a(0.0F, 1, pos) : t1.b_2.a(0.0F, 2, pos));
            return unit;
         }
         case 24: {
            t.g2_2 tracker = (t.g2_2) first;
            nb.c_2 onVelocity = (nb.c_2) second;
            ((Long) arg).longValue();
            // The velocity is read and reset to 0 before the callback runs, so each value is
            // handed over once. The Long argument is only unboxed.
            float velocity = tracker.e;
            tracker.e = 0.0F;
            onVelocity.a(velocity);
            return unit;
         }
         case 25: {
            x.v0 offsetNode = (x.v0) first;
            k2.c1_2 placeable = (k2.c1_2) second;
            k2.b1_2 placementScope = (k2.b1_2) arg;
            // Flag A chooses which placement call is used. Both calls convert y and z through k0
            // first.
            if (offsetNode.A) {
               k2.b1_2.j(placementScope, placeable, placementScope.k0(offsetNode.y), placementScope.k0(offsetNode.z));
            } else {
               placementScope.g(placeable, placementScope.k0(offsetNode.y), placementScope.k0(offsetNode.z), 0.0F);
            }

            return unit;
         }
         case 26: {
            x.w0_2 offsetNode = (x.w0_2) first;
            k2.c1_2 placeable = (k2.c1_2) second;
            k2.b1_2 placementScope = (k2.b1_2) arg;
            // The long packs x in the high 32 bits and y in the low 32 bits. For example,
            // 0x0000000A00000014 gives x = 10 and y = 20.
            long offset = ((j3.j_2) offsetNode.y.a(placementScope)).a;
            int x = (int) (offset >> 32);
            int y = (int) (offset & 0xffffffffL);
            // Flag z chooses which placement call is used, with the same x and y.
            if (offsetNode.z) {
               k2.b1_2.l(placementScope, placeable, x, y);
            } else {
               k2.b1_2.m(placementScope, placeable, x, y, null, 12);
            }

            return unit;
         }
         case 27: {
            x.x0_2 offsetNode = (x.x0_2) first;
            k2.c1_2 placeable = (k2.c1_2) second;
            k2.b1_2 placementScope = (k2.b1_2) arg;
            // Same choice as the A flag above, here driven by C.
            if (offsetNode.C) {
               k2.b1_2.j(placementScope, placeable, placementScope.k0(offsetNode.y), placementScope.k0(offsetNode.z));
            } else {
               placementScope.g(placeable, placementScope.k0(offsetNode.y), placementScope.k0(offsetNode.z), 0.0F);
            }

            return unit;
         }
         case 28: {
            x.o1_2 insetsHolder = (x.o1_2) first;
            View view = (View) second;
            // t counts the views attached through this holder; the listener is shared by all of
            // them.
            x.k0_2 insetListener = insetsHolder.u;
            // Only the first user attaches the shared insets listener to the view.
            if (insetsHolder.t == 0) {
               Field insetsField = y3.s_2.a;
               y3.l_2.b(view, insetListener);
               // An attached view asks for insets at once. A view that is not attached yet gets
               // the attach-state listener added below.
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(insetListener);
               y3.s_2.c(view, insetListener);
            }

            // The count goes up on every call, including those that skip setup. The returned
            // object keeps the holder and view.
            insetsHolder.t++;
            return new b0.b1_2(13, insetsHolder, view);
         }
         default: {
            u1.i_2 color = (u1.i_2) first;
            x0.y1_2 node = (x0.y1_2) second;
            m2.j0_2 drawScope = (m2.j0_2) arg;
            drawScope.b();
            p.c_2 animatable = node.H;
            // H must be non-null at this point; its current value is read as the color.
            ob.j_2.d(animatable);
            long colorValue = ((u1.r_2) animatable.d()).a;
            w1.e_2.k(drawScope, color, new u1.n0_2(colorValue), 0.0F, null, 60);
            return unit;
         }
      }
   }
}
