/*
 * Four stages a download can be in: queued, downloading, done, failed.
 */
package app.vod;

public enum DownloadState {
  QUEUED,
  DOWNLOADING,
  DONE,
  FAILED
}
