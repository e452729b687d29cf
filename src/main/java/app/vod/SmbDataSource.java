/*
 * Streams a file over SMB to a media3 player. open resolves the URI through SmbClient, checks the
 * start position and sizes a chunk buffer to the file's maxChunk. read serves bytes from that
 * buffer and refills it with one readAt when the position leaves the buffered range. close
 * releases the file. position, bufferStart, bufferLength and bytesRemaining are shared by open and
 * read and track where the next byte comes from.
 */
package app.vod;

import android.net.Uri;

import app.smb.SmbClient;

public final class SmbDataSource extends androidx.media3.datasource.BaseDataSource {
  public final SmbClient accessor;

  public Uri uri;

  public ShareFileStream smbFile;

  /**
   * Absolute file offset of the next byte to hand out; bufferStart is the file offset of
   * buffer[0].
   */
  public long position;

  public long bufferStart;

  public int bufferLength;

  public long bytesRemaining;

  public byte[] buffer;

  public boolean opened;

  public SmbDataSource(SmbClient access) {
    super(true);
    this.accessor = access;
    this.buffer = new byte[0];
  }

  @Override
  public long open(androidx.media3.datasource.DataSpec dataSpec) throws androidx.media3.datasource.DataSourceException {
    this.uri = dataSpec.uri;
    Uri uri = this.uri;
    transferInitializing(dataSpec);
    ShareFileStream file;
    try {
      SmbClient accessor = this.accessor;
      String location = uri.toString();
      file = accessor.openFile(location);
    } catch (CatalogException catalogException) {
      int reason;
      // Only ordinals 2 and 4 of errorKind get their own reason codes; every other kind is
      // reported as 2001.
      switch (catalogException.errorKind.ordinal()) {
        case 2:
          reason = 2005;
          break;
        case 4:
          reason = 2006;
          break;
        default:
          reason = 2001;
          break;
      }
      throw new androidx.media3.datasource.DataSourceException(catalogException, reason);
    }
    this.smbFile = file;
    long start = dataSpec.position;
    int outOfRange = 2008;
    if (start > file.length)
      throw new androidx.media3.datasource.DataSourceException(outOfRange);
    this.position = start;
    long requested = dataSpec.length;
    int maxChunk = file.maxChunk;
    byte[] current = this.buffer;
    int currentLength = current.length;
    if (maxChunk != currentLength)
      this.buffer = new byte[maxChunk];
    if (requested != -1L) {
      // Example: with length 1000 and start 200, an unbounded request (-1) leaves 800 bytes and a
      // request of 100 leaves 100; start equal to length leaves 0, so read returns -1 at once.
      this.bytesRemaining = Math.min(requested, file.length - start);
    } else {
      this.bytesRemaining = file.length - start;
    }
    // With zero valid bytes the first read always fetches, whatever bufferStart still holds.
    this.bufferLength = 0;
    this.opened = true;
    transferStarted(dataSpec);
    return this.bytesRemaining;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws androidx.media3.datasource.DataSourceException {
    if (length == 0)
      return 0;
    long remaining = this.bytesRemaining;
    if (remaining <= 0L)
      return -1;
    ShareFileStream file = this.smbFile;
    if (file == null)
      return -1;
    long current = this.position;
    long start = this.bufferStart;
    // Fetch a new chunk when the read position is outside the buffered range.
    if (current < start || current >= start + this.bufferLength) {
      // Example: with 800 bytes remaining and a 65536-byte buffer, 800 are fetched; a caller
      // asking for 300 gets 300, and the next read at offset 300 is served from the buffer without
      // a fetch.
      int chunk = (int) Math.min(this.buffer.length, remaining);
      int read;
      try {
        read = file.readAt(this.position, this.buffer, 0, chunk);
      } catch (CatalogException catalogException) {
        int reason;
        switch (catalogException.errorKind.ordinal()) {
          case 2:
            reason = 2005;
            break;
          case 4:
            reason = 2006;
            break;
          default:
            reason = 2001;
            break;
        }
        throw new androidx.media3.datasource.DataSourceException(catalogException, reason);
      }
      // A zero or negative read ends the stream even when bytesRemaining is still positive.
      if (read <= 0)
        return -1;
      this.bufferStart = this.position;
      this.bufferLength = read;
    }
    int count = (int) Math.min(length, Math.min(this.bufferStart + this.bufferLength - this.position, this.bytesRemaining));
    System.arraycopy(this.buffer, (int) (this.position - this.bufferStart), target, offset, count);
    long copied = count;
    this.position = this.position + copied;
    this.bytesRemaining = this.bytesRemaining - copied;
    bytesTransferred(count);
    return count;
  }

  @Override
  public Uri getUri() {
    return this.uri;
  }

  @Override
  public void close() {
    this.uri = null;
    try {
      ShareFileStream file = this.smbFile;
      if (file != null)
        file.close();
    } finally {
      this.smbFile = null;
      // The opened guard makes a close after a failed open, or a second close, skip transferEnded.
      if (this.opened) {
        this.opened = false;
        transferEnded();
      }
    }
  }
}
