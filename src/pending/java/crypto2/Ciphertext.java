package crypto2;

import hd.c_2;
import r9.k_2;

/**
 * No equals is defined, so two instances are equal only when they are the same object.
 */
public final class Ciphertext implements c_2 {

  public final ImmutableBytes header;
  public final byte[] body;
  public final int version;
  
  // never set to anything but null by this constructor
  public final byte[] tag; 
    
  public Ciphertext(ImmutableBytes header, int version, byte[] body) {
  	this.header = header;
  	this.body = k_2.l(body);
  	this.version = version;
    this.tag = null;
  }
}
