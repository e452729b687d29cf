package app.update;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * ApiException value carrying a package name and a map, both checked by the constructor, which
 * throws on null. Equality and hashing use both fields, and toString prints Installed(pkg=…,
 * done=…).
 */
public final class Installed implements ApiException
{
    public final String pkg;
    public final Map done;

    public Installed(String pkg, Map done)
    {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(done, "done");
        this.pkg = pkg;
        this.done = done;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Installed))
        {
            return false;
        }
        Installed installed = (Installed) obj;
        if (!Intrinsics.areEqual(pkg, installed.pkg))
        {
            return false;
        }
        if (!Intrinsics.areEqual(done, installed.done))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hash is pkg hash × 31 + map hash. Example: pkg hash 2 and map hash 5 give 2 × 31 + 5 =
        // 67.
        int i = pkg.hashCode();
        return done.hashCode() + i * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Installed(pkg=")).append(pkg).append(", done=").append(done).append(")").toString();
    }
}
