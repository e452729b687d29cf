/*
 * Resumption object for MediaServers.parse. On resume, o records the incoming result, sets the top
 * bit of resumeFlags and calls owner.parse again with two nulls and itself. This class never
 * writes currentTag or parser.
 */
package app.vod;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class XmlParseContinuation extends eb.c_2 {
  public int resumeFlags;

  public Object result;

  public String currentTag;

  public MediaServers parser;

  public final MediaServers owner;

  public XmlParseContinuation(MediaServers owner, eb.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object o(Object $result) throws IOException, ParserConfigurationException, SAXException {
    this.result = $result;
    int flags = this.resumeFlags;
    this.resumeFlags = flags | Integer.MIN_VALUE;
    return this.owner.parse(null, null, this);
  }
}
