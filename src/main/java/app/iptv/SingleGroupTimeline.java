package app.iptv;

import java.util.Collections;
import java.util.List;

/**
 * Preferred guide languages (Spanish by default). Single entry at time 0. d returns 0 for negative times and -1 otherwise. h returns languages
 * only for times at or after 0.
 */
public final class SingleGroupTimeline {
    public final List<String> languages;

    public SingleGroupTimeline() {
        this.languages = android.support.v4.media.session.b_2.J("es");
    }

    public int d(long l) {
        return l < 0 ? 0 : -1;
    }

    public long g(int i) {
        if (i != 0) throw new IllegalArgumentException();
        return 0;
    }

    public List<String> h(long l) {
        return l >= 0 ? languages : Collections.emptyList();
    }

    public int i() {
        return 1;
    }

    public SingleGroupTimeline(List<String> languages) {
        this.languages = languages;
    }
}
