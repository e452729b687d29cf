/*
 * Holds the state of MediaServers.countLibraryFiles between steps: the LibraryBuilder being
 * filled, a name, an OkHttpClient, the VodServer request and a File. o stores the value handed in,
 * sets the top bit of labelBits and calls countLibraryFiles with six nulls and this object.
 */
package app.vod;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class ImportContinuation extends eb.c_2 {
   public LibraryBuilder library;
   public Object lastValue;
   public int labelBits;
   public final MediaServers owner;
   public String name;
   public okhttp3.OkHttpClient client;
   public VodServer request;
   public File file;

   public ImportContinuation(MediaServers owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) throws IOException, ParserConfigurationException, SAXException {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.countLibraryFiles(null, null, null, null, null, null, this);
   }
}
