// Forwarder (stand-in name): fd.y_2 is okio.Path; l is Path.DIRECTORY_SEPARATOR. (okio.Path is final: code
// that holds a Path declares the real okio.Path.)
package fd;

public final class y_2 {
    private y_2() {}

    public static final String l = okio.Path.DIRECTORY_SEPARATOR;
}
