/*
 * Pairs a Video with the title, subtitle, season and episode used to look it up. hasLocalSource
 * first asks MediaServers.findSource with the video title, title and subtitle, then asks
 * MediaServers.findSeasonSource with the season added. It is false only when both return null.
 */
package app.vod;

import ob.Intrinsics;

public final class VideoAvailability {
   public final Video video;
   public final String title;
   public final String subtitle;
   public final int season;
   public final int episode;

   public VideoAvailability(Video video, String title, String subtitle, int season, int episode) {
      Intrinsics.g(video, "video");
      this.video = video;
      this.title = title;
      this.subtitle = subtitle;
      this.season = season;
      this.episode = episode;
   }

   public final boolean hasLocalSource() {
      MediaServers servers = MediaServers.INSTANCE;
      Video video = this.video;
      String videoTitle = video.title;
      String title = this.title;
      String subtitle = this.subtitle;
      if (MediaServers.findSource(videoTitle, title, subtitle) == null) {
         String seasonTitle = video.title;
         if (MediaServers.findSeasonSource(this.season, seasonTitle, title, subtitle) == null) {
            return false;
         }
      }

      return true;
   }
}
