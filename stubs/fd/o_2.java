// Forwarder (stand-in name): fd.o_2 is okio.FileSystem; k is FileSystem.SYSTEM and l is
// FileSystem.SYSTEM_TEMPORARY_DIRECTORY (the real objects).
package fd;

public final class o_2 {
    private o_2() {}

    public static final okio.FileSystem k = okio.FileSystem.SYSTEM;
    public static final okio.Path l = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY;
}
