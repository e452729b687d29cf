/*
 * Wraps a byte array as a RequestBody, keeping the given array itself rather than a copy.
 */
package app.iptv;

import ob.Intrinsics;

public final class ByteArrayBody implements RequestBody {
    public final byte[] bytes;

    public ByteArrayBody(byte[] body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.bytes = body;
    }
}
