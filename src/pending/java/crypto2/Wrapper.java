/*
 * Mutable pair of a delegate and bytes, both null until assigned.
 */
package crypto2;

import hd.c_2;

public final class Wrapper implements c_2 {

	public c_2 delegate;
  public byte[] bytes;
    
  public Wrapper() {}
}
