/*
 * Contract for sources that list titles and catalogs by id, name, page, type, genre or
 * credentials, with busy and ready checks; fetchDefaults turns flag bits into a count and an
 * offset for listForSource.
 */
package app.vod;

import java.util.ArrayList;
import java.util.List;

public interface CatalogSource2 {
   public static List fetchDefaults(
      CatalogSource2 source, Credentials credentials, String type, String genre, int skip, int flags
   ) {
      int count = 30;
      // Bit 8 raises the count from 30 to 60 and bit 16 forces skip to 0, so flags 24 with skip 90
      // asks for 60 items from offset 0.
      if ((flags & 8) != 0) {
         count = 60;
      }

      if ((flags & 16) != 0) {
         skip = 0;
      }

      return source.listForSource(credentials, type, genre, count, skip);
   }

   VodTitle findTitle(Credentials credentials, String id);

   boolean isBusy();

   boolean isReady();

   List listCatalogs(Credentials credentials);

   List listByName(String name);

   List listByPage(int page, String type);

   ArrayList listByType(int page, String type, int skip);

   ArrayList listByQuery(String genre);

   List listForSource(Credentials credentials, String type, String genre, int count, int skip);
}
