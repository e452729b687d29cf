/*
 * Holds the state of MediaServers.soapBrowse between steps, with a MediaServers reference in
 * client. o stores the value handed in, sets the top bit of labelBits and calls soapBrowse with
 * nulls, 0 and this object.
 */
package app.vod;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class RefreshContinuation extends eb.c_2 {
   public MediaServers client;
   public Object lastValue;
   public int labelBits;
   public final MediaServers owner;

   public RefreshContinuation(MediaServers owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Any IOException, ParserConfigurationException or SAXException passes out of o to its caller,
    * since nothing here catches it.
    */
   @Override
   public final Object o(Object result) throws IOException, ParserConfigurationException, SAXException {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.soapBrowse(null, null, null, 0, this);
   }
}
