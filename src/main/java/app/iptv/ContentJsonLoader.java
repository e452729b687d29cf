/*
 * Coroutine body that reads cached data from loader.cacheDir, with mode choosing what to read.
 * Mode 0 decodes the JSON content file for path into IptvContent, or gives null. Mode 1 passes the
 * File for path under the cache directory to jb.i_2.Q and returns its result. h makes a fresh copy
 * bound to a new continuation with the same mode, loader and path, and k does that and runs o at
 * once.
 */
package app.iptv;

import java.io.File;
import java.io.IOException;

public final class ContentJsonLoader extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    public final int mode;
    public final String path;
    public final PlaylistRepository loader;

    public ContentJsonLoader(PlaylistRepository loader, String path, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.loader = loader;
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (mode) {
            case 0:
                return new ContentJsonLoader(loader, path, continuation, 0);
            default:
                return new ContentJsonLoader(loader, path, continuation, 1);
        }
    }

    @Override
    public final Object k(Object p1, Object p2) {
        int i = mode;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (i) {
            case 0:
                return ((ContentJsonLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
            default:
                return ((ContentJsonLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (mode) {
            case 0:
                ya.a_2.e(obj);
                // Cached content is read back only if it parses; any failure yields null.
                File file = new File(loader.cacheDir, a2.h0_2.q(path, "/content.json"));
                // A missing path or a directory skips the read and returns null. Only
                // SerializationException and IOException are swallowed; other exceptions
                // propagate.
                if (file.isFile()) {
                    try {
                        kotlinx.serialization.json.Json jsonEncoder = loader.json;
                        String text = java.nio.file.Files.readString(file.toPath());
                        jsonEncoder.getClass();
                        return (IptvContent) jsonEncoder.decodeFromString(IptvContent.Companion.serializer(), text);
                    } catch (kotlinx.serialization.SerializationException ignored) {
                    } catch (IOException ignored) {
                    }
                }
                return null;
            default:
                ya.a_2.e(obj);
                // Unlike mode 0, this mode performs no existence check and no exception handling.
                return jb.i_2.Q(new File(loader.cacheDir, path));
        }
    }
}
