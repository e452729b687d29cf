// Stand-in (minified name): ob.s_2 is kotlin.jvm.internal.Ref.IntRef, a mutable int cell (k = element) that
// the app only uses locally, as a parse cursor.
package ob;

public final class s_2 {
    public int k;
}
