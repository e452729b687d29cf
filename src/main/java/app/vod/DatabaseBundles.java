package app.vod;

import app.dispatch2.LongHashing;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import ob.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.ui.TvIcons;
import kotlin.io.CloseableKt;
import wb.Charsets;

public abstract class DatabaseBundles {

   // Magic bytes at the start of a SQLite database file
   public static final byte[] SQLITE_HEADER;
   // Local file header signature of a ZIP archive ("PK\3\4")
   public static final byte[] ZIP_HEADER;

   // Copies the first SQLite database found in the archive to the target file
   public static boolean extractSqliteFromZip(File archive, File target) throws IOException {
      ZipFile zip = new ZipFile(archive);
      boolean found = false;

      try {
         Enumeration entries = zip.entries();
         Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");

         while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            if (entry.isDirectory()) {
               continue;
            }

            InputStream input = zip.getInputStream(entry);
            boolean extracted = false;

            try {
               Intrinsics.checkNotNull(input);
               byte[] header = readHeader(input);
               if (startsWith(header, SQLITE_HEADER)) {
                  BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target), 65536);

                  try {
                     // The header bytes were already consumed from the stream
                     output.write(header);
                     TvIcons.copyTo(input, output, 65536);
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(output, error);
                     throw error;
                  }

                  output.close();
                  extracted = true;
               }
            } catch (Throwable error) {
               CloseableKt.closeFinally(input, error);
               throw error;
            }

            input.close();
            if (extracted) {
               found = true;
               break;
            }
         }
      } catch (Throwable error) {
         CloseableKt.closeFinally(zip, error);
         throw error;
      }

      zip.close();
      return found;
   }

   // Reads up to 16 bytes; the result is shorter if the stream ends early
   public static byte[] readHeader(InputStream input) throws IOException {
      byte[] buffer = new byte[16];
      int total = 0;

      while (true) {
         int read = input.read(buffer, total, 16 - total);
         if (read < 0) {
            break;
         }

         total += read;
         if (total >= 16) {
            break;
         }
      }

      if (total == 16) {
         return buffer;
      } else {
         byte[] partial = Arrays.copyOf(buffer, total);
         Intrinsics.checkNotNullExpressionValue(partial, "copyOf(...)");
         return partial;
      }
   }

   public static boolean startsWith(byte[] data, byte[] prefix) {
      if (data.length < prefix.length) {
         return false;
      } else {
         IntProgression indices = new IntRange(0, prefix.length - 1);
         if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
            return true;
         }

         Iterator iterator = indices.iterator();
         IntIterator intIterator = (IntIterator)iterator;

         int index;
         do {
            if (!intIterator.hasNext()) {
               return true;
            }

            index = intIterator.nextInt();
         } while (data[index] == prefix[index]);

         return false;
      }
   }

   static {
      byte[] bytes = "SQLite format 3\u0000".getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      SQLITE_HEADER = bytes;
      ZIP_HEADER = new byte[]{80, 75, 3, 4};
   }

   // Stores a SQLite database, or the one inside a ZIP bundle, at the target path via a temporary file
   public static void importBundle(File bundle, File target) throws IOException, SourceException {
      SourceErrorReason reason = SourceErrorReason.NOT_A_DATABASE;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(target, "target");
      FileInputStream headerInput = new FileInputStream(bundle);
      byte[] header;

      try {
         header = readHeader(headerInput);
      } catch (Throwable error) {
         CloseableKt.closeFinally(headerInput, error);
         throw error;
      }

      headerInput.close();
      File temp = new File(target.getParentFile(), LongHashing.withSuffix(target.getName(), ".tmp"));
      File parent = target.getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }

      try {
         try {
            if (!startsWith(header, SQLITE_HEADER)) {
               if (!startsWith(header, ZIP_HEADER)) {
                  throw new SourceException(reason, "neither SQLite nor ZIP", 4);
               }

               if (!extractSqliteFromZip(bundle, temp)) {
                  throw new SourceException(reason, "no SQLite in the ZIP", 4);
               }
            } else {
               FileInputStream input = new FileInputStream(bundle);

               try {
                  FileOutputStream output = new FileOutputStream(temp);

                  try {
                     TvIcons.copyTo(input, output, 65536);
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(output, error);
                     throw error;
                  }

                  output.close();
               } catch (Throwable error) {
                  CloseableKt.closeFinally(input, error);
                  throw error;
               }

               input.close();
            }

            if (!temp.renameTo(target)) {
               target.delete();
               if (!temp.renameTo(target)) {
                  throw new SourceException(reason, "cannot save", 4);
               }
            }
         } catch (IOException error) {
            throw new SourceException(reason, error.getMessage(), error);
         }
      } finally {
         temp.delete();
      }
   }
}
