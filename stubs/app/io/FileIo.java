// Forwarder (stand-in name): app.io.FileIo names kotlin.io.FilesKt (file helpers); members only hand on to it.
package app.io;

import java.io.File;

public final class FileIo {
    private FileIo() {}

    public static boolean deleteRecursively(File file) { return kotlin.io.FilesKt.deleteRecursively(file); }

    public static void writeText(File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
