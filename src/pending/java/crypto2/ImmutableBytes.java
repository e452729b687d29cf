/*
 * Copies the given bytes into a new array; null input throws NullPointerException.
 */
package crypto2;

import hd.c_2;

public class ImmutableBytes implements c_2 {

  public final byte[] data;
  
  public ImmutableBytes(byte[] bytes) {
  	this.data = new byte[bytes.length];
  	System.arraycopy(bytes, 0, data, 0, bytes.length);
  }
}
