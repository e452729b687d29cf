// Forwarder (stand-in name): wb.k_2 is kotlin.text.Regex. kotlin.text.Regex is final, so the callers build
// the real Regex themselves; R8 made some of its instance members static, and these hand on to them.
package wb;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class k_2 {
    private k_2() {}

    public static MatchResult a(Regex regex, CharSequence input) { return regex.find(input, 0); }
    public static Sequence b(Regex regex, CharSequence input) { return regex.findAll(input, 0); }
    public static boolean c(Regex regex, CharSequence input) { return regex.matches(input); }
}
