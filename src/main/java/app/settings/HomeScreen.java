/*
 * Builds the fixed list of eight navigation entries once, when the class loads, and composes the
 * home screen from it. Each entry pairs a destination with a string resource and an icon. The
 * guide's calendar icon is built on first use and stored in a shared static field, so later reads
 * get the same object. HomeContent restores persisted state through a saver and remembers one
 * focus requester per section across recompositions. It copies the entries into a list and hands
 * all of these to two composable lambdas passed to b_2.d.
 */
package app.settings;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.support.v4.media.session.b_2;
import app.browse.TimeZones;
import app.dispatch.ComposeLambda;
import app.ui7.ContentLambda4;

import tv.ixdelio.app.R;

/**
 * Holds only static members: the navigation list and the HomeContent composable.
 */
public abstract class HomeScreen {
	/**
	 * Navigation order: TV, radio, IPTV, VOD, bellebex, guide, search, settings.
	 */
	public static final List navItems;

	static {
		NavigationDestination tvDestination = NavigationDestination.TV;
		androidx.compose.ui.graphics.vector.ImageVector tvIcon = a.a_2.w();
		NavEntry tvEntry = new NavEntry(tvDestination, R.string.tv_nav_tv, tvIcon);
		NavigationDestination radioDestination = NavigationDestination.RADIO;
		androidx.compose.ui.graphics.vector.ImageVector radioIcon = e2.c_2.d0();
		NavEntry radioEntry = new NavEntry(radioDestination, R.string.tv_nav_radio, radioIcon);
		NavigationDestination iptvDestination = NavigationDestination.IPTV;
		androidx.compose.ui.graphics.vector.ImageVector iptvIcon = za.w_2.r();
		NavEntry iptvEntry = new NavEntry(iptvDestination, R.string.iptv_nav, iptvIcon);
		NavigationDestination vodDestination = NavigationDestination.VOD;
		androidx.compose.ui.graphics.vector.ImageVector vodIcon = w7.a_2.w();
		NavEntry vodEntry = new NavEntry(vodDestination, R.string.vod_nav, vodIcon);
		NavigationDestination bellebexDestination = NavigationDestination.BELLEBEX;
		androidx.compose.ui.graphics.vector.ImageVector bellebexIcon = r9.k_2.r();
		NavEntry bellebexEntry = new NavEntry(bellebexDestination, R.string.bellebex_nav, bellebexIcon);
		NavigationDestination guideDestination = NavigationDestination.GUIDE;
		// za.w_2.b acts as a shared cache for the calendar icon: when it is null the icon is built
		// below and written back, so later reads skip the path building.
		androidx.compose.ui.graphics.vector.ImageVector calendarIcon = za.w_2.b;
		// Build and cache the calendar icon on first use
		if (calendarIcon == null) {
			// The vector is named "Filled.CalendarMonth" and uses 24 by 24 for both size and
			// viewport.
			a2.f_2 builder = new a2.f_2("Filled.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int defaultFill = a2.k0_2.a;
			long color = u1.r_2.b;
			u1.n0_2 brush = new u1.n0_2(color);
			a2.h_2 path = new a2.h_2(0);
			path.s(19.0F, 4.0F);
			path.p(-1.0F);
			path.y(2.0F);
			path.p(-2.0F);
			path.z(2.0F);
			path.o(8.0F);
			path.y(2.0F);
			path.o(6.0F);
			path.z(2.0F);
			path.o(5.0F);
			path.k(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
			path.q(3.0F, 20.0F);
			path.l(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
			path.p(14.0F);
			path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
			path.y(6.0F);
			path.k(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
			path.j();
			path.s(19.0F, 20.0F);
			path.o(5.0F);
			path.y(10.0F);
			path.p(14.0F);
			path.y(20.0F);
			path.j();
			path.s(9.0F, 14.0F);
			path.o(7.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(14.0F);
			path.j();
			path.s(13.0F, 14.0F);
			path.p(-2.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(14.0F);
			path.j();
			path.s(17.0F, 14.0F);
			path.p(-2.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(14.0F);
			path.j();
			path.s(9.0F, 18.0F);
			path.o(7.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(18.0F);
			path.j();
			path.s(13.0F, 18.0F);
			path.p(-2.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(18.0F);
			path.j();
			path.s(17.0F, 18.0F);
			path.p(-2.0F);
			path.z(-2.0F);
			path.p(2.0F);
			path.y(18.0F);
			path.j();
			// The finished path is filled with the single-colour brush made from u1.r_2.b before
			// the builder produces the icon.
			a2.f_2.a(builder, path.a, 0, brush);
			calendarIcon = builder.b();
			za.w_2.b = calendarIcon;
		}
		NavEntry guideEntry = new NavEntry(guideDestination, R.string.tv_nav_guide, calendarIcon);
		NavigationDestination searchDestination = NavigationDestination.SEARCH;
		androidx.compose.ui.graphics.vector.ImageVector searchIcon = qb.a_2.u();
		NavEntry searchEntry = new NavEntry(searchDestination, R.string.tv_nav_search, searchIcon);
		NavigationDestination settingsDestination = NavigationDestination.SETTINGS;
		androidx.compose.ui.graphics.vector.ImageVector settingsIcon = r9.k_2.z();
		// The order of this array is the navigation order, and it is the order every later
		// iteration over navItems sees.
		NavEntry[] entries = {tvEntry, radioEntry, iptvEntry, vodEntry, bellebexEntry, guideEntry, searchEntry, new NavEntry(settingsDestination, R.string.tv_nav_settings, settingsIcon)};
		navItems = b_2.K(entries);
	}

	/**
	 * Composable entry for the home screen. It may skip its body when nothing changed, and it
	 * registers itself for restart at the end.
	 */
	public static final void HomeContent(ChannelViewModel controller, b1.u $composer, int $changed) {
		ob.j_2.g(controller, "controller");
		$composer.c0(-2147377953);
		// Bit 4 marks the controller as changed since the last composition and bit 2 marks it
		// unchanged. For example, an unchanged controller with $changed 0 gives $dirty 2, so
		// ($dirty & 3) != 2 is false.
		int $dirty = ($composer.f(controller) ? 4 : 2) | $changed;
		if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			$composer.b0(-1159665049);
			Object[] presets = new Object[0];
			androidx.compose.runtime.saveable.Saver saver = t7.r_2.b;
			$composer.b0(2099473959);
			// The init lambda for the saveable state is remembered in a slot and created only when
			// the slot holds the empty sentinel b1.n_2.a, so each recomposition reuses the same
			// instance.
			Object initValue = $composer.O();
			Object empty = b1.n_2.a;
			if (initValue == empty) {
				initValue = new t7.n_2(0, 6);
				$composer.l0(initValue);
			}
			kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) initValue;
			$composer.p(false);
			// persisted is restored through the saver t7.r_2.b when saved state exists, or else
			// built by init.
			t7.r_2 persisted = (t7.r_2) k1.m_2.d(presets, saver, init, $composer, 0, 4);
			$composer.p(false);
			Object obj = $composer.O();
			Iterable allEntries = navItems;
			if (obj == empty) {
				// The map is sized from navItems with a floor of 16, so eight entries never
				// trigger a resize.
				int capacity = za.w_2.y(za.m_2.Z(allEntries, 10));
				Map destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
				for (NavEntry entry : (Iterable<NavEntry>) allEntries) {
					// One androidx.compose.ui.focus.FocusRequester per section, created once and kept across recompositions;
					// LinkedHashMap keeps navItems order, and a repeated section would keep only
					// its last value.
					destination.put(entry.section, new androidx.compose.ui.focus.FocusRequester());
				}
				$composer.l0(destination);
				obj = destination;
			}
			// The same section-to-requester map goes to both lambdas below, so content and
			// navigation refer to the same focus requesters.
			Map entryChrome = (Map) obj;
			ArrayList visible = new ArrayList<>();
			// Every entry is added, so visible holds the same items as navItems, in the same
			// order.
			for (Object item : allEntries) {
				ZoneId zone = TimeZones.zone;
				visible.add(item);
			}
			androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "tv-home");
			androidx.compose.runtime.internal.ComposableLambda content = j1.g_2.e(1192701912, new ContentLambda4(entryChrome, controller, visible, 1), $composer);
			androidx.compose.runtime.internal.ComposableLambda navContent = j1.g_2.e(326736202, new a0.i_2(28, entryChrome, controller), $composer);
			androidx.compose.runtime.saveable.Saver stateSaver = t7.r_2.b;
			// Takes the content lambda, the "tv-home" modifier, the restored state and the
			// navigation lambda, with 3126 as the changed flags.
			b_2.d(content, modifier, persisted, navContent, $composer, 3126);
		} else {
			// Skip branch: the previous output is kept and none of the state above is read.
			$composer.U();
		}
		// When a restart scope exists, it is given a TvActionDispatcher holding the same
		// controller and $changed.
		androidx.compose.runtime.ScopeUpdateScope end = $composer.t();
		if (end != null) {
			end.updateScope(new TvActionDispatcher(controller, $changed, 8));
		}
	}
}
