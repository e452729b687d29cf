/*
 * Holds every argument of a TvScreens.ChannelRowContent call. When invoked through k with a
 * composer, it repeats that call with the stored values.
 */
package app.settings;

import java.util.List;
import java.util.Map;

public final class ScreenInvoker implements nb.e_2 {
	public final ChannelRow state;
	public final Map sections;
	public final List items;
	public final String title;
	public final String subtitle;
	public final nb.a_2 onClick;
	public final nb.c_2 onLongClick;
	public final nb.c_2 onFocus;
	public final Map extras;
	public final nb.c_2 onBack;
	/**
	 * Change flags from the original call; k sets their low bit before passing them on.
	 */
	public final int changed;
	/**
	 * Default-argument mask, passed to ChannelRowContent unchanged.
	 */
	public final int flags;

	public ScreenInvoker(ChannelRow channelRow, Map map, List list, String str, String str2, nb.a_2 function0, nb.c_2 function1, nb.c_2 function12, Map map2, nb.c_2 function13, int i, int i2) {
		this.state = channelRow;
		this.sections = map;
		this.items = list;
		this.title = str;
		this.subtitle = str2;
		this.onClick = function0;
		this.onLongClick = function1;
		this.onFocus = function12;
		this.extras = map2;
		this.onBack = function13;
		this.changed = i;
		this.flags = i2;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		b1.u composer = b1.u.of(obj);
		((Integer) obj2).intValue();
		// OR-ing 1 sets the low bit of the stored flags before b1.b_2.E turns them into the flags
		// for this call.
		int $dirty = b1.b_2.E(this.changed | 1);
		ChannelRow channelRow = this.state;
		Map map = this.sections;
		List list = this.items;
		String str = this.title;
		String str2 = this.subtitle;
		nb.a_2 function0 = this.onClick;
		nb.c_2 function1 = this.onLongClick;
		nb.c_2 function12 = this.onFocus;
		Map map2 = this.extras;
		b1.u composer2 = composer;
		TvScreens.ChannelRowContent(channelRow, map, list, str, str2, function0, function1, function12, map2, this.onBack, composer2, $dirty, this.flags);
		// Returns the shared ya.x_2.a value as the function result.
		return ya.x_2.a;
	}
}
