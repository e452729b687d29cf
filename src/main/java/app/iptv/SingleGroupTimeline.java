package app.iptv;

import java.util.Collections;
import java.util.List;

/**
 * Single entry at time 0. d returns 0 for negative times and -1 otherwise. h returns languages
 * only for times at or after 0.
 */
public final class SingleGroupTimeline implements v6.d_2 {
    public final List<String> languages;

    public SingleGroupTimeline() {
        this.languages = android.support.v4.media.session.b_2.J("es");
    }

    @Override
    public int d(long l) {
        return l < 0 ? 0 : -1;
    }

    @Override
    public long g(int i) {
        u4.d_2.b(i == 0);
        return 0;
    }

    @Override
    public List<String> h(long l) {
        return l >= 0 ? languages : Collections.emptyList();
    }

    @Override
    public int i() {
        return 1;
    }

    public SingleGroupTimeline(List<String> languages) {
        this.languages = languages;
    }
}
