// Forwarder (stand-in name): files.FileIo names kotlin.io.FilesKt (file helpers); members only hand on to it.
package files;

import java.io.File;

public final class FileIo {
    private FileIo() {}

    public static void writeText(File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
