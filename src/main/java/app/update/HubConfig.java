package app.update;

import android.support.v4.media.session.b_2;

import app.dispatch2.LongHashing;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ob.Intrinsics;
import okhttp3.HttpUrl;

/**
 * Endpoint settings built from fixed literals. Instances are equal when all three URLs and the
 * mirror list, in order, match.
 */
public final class HubConfig {
    /**
     * Each mirror becomes one parsed URL in radioBrowserMirrors, keeping this order.
     */
    public static final List DEFAULT_MIRRORS = System.getProperty("ixdelio.radio") != null ? b_2.K(new String[]{System.getProperty("ixdelio.radio")}) : b_2.K(new String[]{"https://de1.api.radio-browser.info/", "https://de2.api.radio-browser.info/"});
    public final HttpUrl baseUrl;
    public final List<HttpUrl> radioBrowserMirrors;
    public final HttpUrl radioBrowserServers;

    public HubConfig() {
        this(HttpUrl.get(System.getProperty("ixdelio.hub", "https://mediahub.example/")));
    }

    /** The hub at [build] (e.g. a local test server), with the default radio-browser mirrors. */
    public HubConfig(HttpUrl build) {
        // HttpUrl.get throws IllegalArgumentException on a bad URL, so every literal parsed here
        // must stay a valid URL or construction fails.
        List list = DEFAULT_MIRRORS;
        ArrayList arrayList = new ArrayList(za.m_2.Z(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Intrinsics.g(str, "<this>");
            arrayList.add(HttpUrl.get(str));
        }
        HttpUrl build2 = System.getProperty("ixdelio.radio") != null ? null : HttpUrl.get("https://all.api.radio-browser.info/json/servers");
        this.baseUrl = build;
        this.radioBrowserMirrors = arrayList;
        this.radioBrowserServers = build2;
    }

    /** A hub and radio-browser mirrors of one's own (e.g. local test servers); no server list when servers is null. */
    public HubConfig(HttpUrl build, List<HttpUrl> mirrors, HttpUrl servers) {
        this.baseUrl = build;
        this.radioBrowserMirrors = mirrors;
        this.radioBrowserServers = servers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubConfig)) {
            return false;
        }
        HubConfig hubConfig = (HubConfig) obj;
        return Intrinsics.c(this.baseUrl, hubConfig.baseUrl) && Intrinsics.c(this.radioBrowserMirrors, hubConfig.radioBrowserMirrors) && Intrinsics.c(this.radioBrowserServers, hubConfig.radioBrowserServers);
    }

    public final int hashCode() {
        // Must stay consistent with equals. baseUrl and radioBrowserServers contribute through
        // their h field, and a null radioBrowserServers adds 0.
        int hashCode = this.baseUrl.hashCode() * 31;
        List list = this.radioBrowserMirrors;
        int combine = LongHashing.combine(list, hashCode, 31);
        HttpUrl servers = this.radioBrowserServers;
        return combine + (servers == null ? 0 : servers.hashCode());
    }

    public final String toString() {
        return "HubConfig(baseUrl=" + this.baseUrl + ", radioBrowserMirrors=" + this.radioBrowserMirrors + ", radioBrowserServers=" + this.radioBrowserServers + ')';
    }
}
