// Forwarder (stand-in name): jb.FilesKt is kotlin.io.FilesKt (file read/write helpers); members hand on to it.
package jb;

import java.io.File;

public final class FilesKt {
    private FilesKt() {}

    /** readText(file, charset = UTF_8). */
    public static String R(File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }
    /** writeText(file, text, charset = UTF_8). */
    public static void S(File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
    public static boolean Q(File file) { return kotlin.io.FilesKt.deleteRecursively(file); }
    public static boolean deleteRecursively(File file) { return kotlin.io.FilesKt.deleteRecursively(file); }
}
