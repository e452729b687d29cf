/*
 * Decodes a hex string to bytes through one shared decoder, and rethrows any decoding failure as
 * an unchecked HexException.
 */
package hex;

import t9.j_2;

public abstract class Hex {

  public static final j_2 decoder = new j_2();

  public static byte[] decode(String s) {
    try {
      return decoder.a(s.length(), s);
    } catch (Exception e) {
      final HexException e1 = new HexException("exception decoding Hex string: " + e.getMessage());
      e1.cause = e;
      throw e1;
    }
  }

}
