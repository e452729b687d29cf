package app.update;

import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.Settings2;
import app.core.TrackOption;
import app.fetch.ProgressStore;
import app.playback.PlayerController;
import app.ui6.RegionSettings;
import app.vod.PlaybackTracker;
import app.vod.VodEntry;
import app.vod.VodRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * arity selects the branch (the library function references R8 merged in stay out, in
 * DelegatingFunctionLibrary), and each branch casts l to a different type. The arity given here and
 * the object bound as l must belong together.
 */
public final class DelegatingFunction extends ob.h_2 implements Function1
{
    /**
     * Values 0 and 5 to 9 have their own case. Any other value runs the default branch.
     */
    public final int arity;
    /** The bound receiver (the object the referenced member belongs to). */
    public final Object l;

    public DelegatingFunction(int i, Object obj, Class class1, String s1, String s2, int j, int k, int l)
    {
        super(i, obj, class1, s1, s2, j, k);
        arity = l;
        this.l = obj;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (arity) {
        case 0:
        {
            HttpUrl url = (HttpUrl)obj;
            Intrinsics.checkNotNullParameter(url, "p0");
            ((ManifestParser)l).getClass();
            // The suffix check keeps the leading dot, so only true subdomains match and not hosts
            // that merely end in the same letters.
            String host = url.host();
            // only https links to the vendor's own host or its subdomains are trusted
            return url.isHttps() && (Intrinsics.areEqual(host, System.getProperty("ixdelio.vendor", "vendor.example")) || wb.t_2.W(host, "." + System.getProperty("ixdelio.vendor", "vendor.example"), false));
        }

        case 5:
        {
            Settings2 settings2 = (Settings2)obj;
            Intrinsics.checkNotNullParameter(settings2, "p0");
            ((RegionSettings)l).getClass();
            // Identical to case 7. Change both together or the two callers will behave
            // differently.
            return Settings2.copy$default(settings2, null, null, false, null, null, null, false, false, false, 0, false, null, null, 16319);
        }

        case 6:
        {
            String s = (String)obj;
            Intrinsics.checkNotNullParameter(s, "p0");
            ((CatalogViewModel)l).getClass();
            ((CatalogViewModel)l).search(s);
            return Unit.INSTANCE;
        }

        case 7:
        {
            Settings2 settings21 = (Settings2)obj;
            Intrinsics.checkNotNullParameter(settings21, "p0");
            ((RegionSettings)l).getClass();
            return Settings2.copy$default(settings21, null, null, false, null, null, null, false, false, false, 0, false, null, null, 16319);
        }

        case 8:
        {
            TrackOption trackoption = (TrackOption)obj;
            Intrinsics.checkNotNullParameter(trackoption, "p0");
            ((PlayerController)l).selectTrack(trackoption);
            return Unit.INSTANCE;
        }

        case 9:
        {
            String s1 = (String)obj;
            Intrinsics.checkNotNullParameter(s1, "p0");
            ((CatalogViewModel)l).getClass();
            ((CatalogViewModel)l).search(s1);
            return Unit.INSTANCE;
        }

        default:
        {
            Channel channel = (Channel)obj;
            Intrinsics.checkNotNullParameter(channel, "p0");
            PlaybackTracker playbacktracker = (PlaybackTracker)l;
            playbacktracker.getClass();
            HashMap refs = playbacktracker.refsByChannel;
            String id = channel.id;
            VodRef vodref = (VodRef)refs.get(id);
            // Result in milliseconds. 0 means start from the beginning.
            long resumeMs = 0L;
            // remove both tests and consumes the skip, so each skip takes effect only once per
            // channel.
            if (vodref != null && !playbacktracker.skipResume.remove(id))
            {
                ProgressStore store = playbacktracker.progressStore;
                store.getClass();
                VodEntry vodentry = (VodEntry)((Map)store.progress.getValue()).get(vodref.cacheKey());
                if (vodentry != null && !vodentry.done)
                {
                    // position is treated as seconds. For example 95 gives 90 * 1000 = 90000 ms,
                    // and anything under 30 gives 0.
                    long seconds = vodentry.pos;
                    // resume a few seconds early, but only after the first half minute
                    if (seconds >= 30L)
                    {
                        long start = seconds - 5;
                        if (start >= 0L)
                        {
                            resumeMs = start;
                        }
                        resumeMs *= (long) 1000;
                    }
                }
            }
            return resumeMs;
        }
        }
    }
}
