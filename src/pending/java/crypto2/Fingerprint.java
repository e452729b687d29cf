/*
 * Pairs an int tag with a byte array, and two instances are equal only when their tags match and
 * their array contents match.
 */
package crypto2;

import java.util.Arrays;

import r9.k_2;

public final class Fingerprint {

  public final byte[] bytes;
  public final int tag;
  
  public Fingerprint(int tag, byte[] bytes) {
  	this.bytes = k_2.l(bytes);
  	this.tag = tag;
  }

  @Override
  public final boolean equals(Object object) {
  	if(object instanceof Fingerprint) {
  		Fingerprint o = (Fingerprint) object;
    	return o.tag == this.tag && Arrays.equals(o.bytes, this.bytes);
    } else {
    	return false;
    }
  }

  @Override
  public final int hashCode() {
  	int hash;
    
    if(this.bytes == null) {
    	hash = 0;
    } else {
	    hash = this.bytes.length + 1;
	    int len = this.bytes.length;
	    // Starts at length+1 and walks from the last byte, multiplying by 257 and XORing each
	    // signed byte; {1} gives (2*257)^1 = 515 before the tag XOR.
	    while(--len >= 0) {
	    	hash = this.bytes[len] ^ (hash * 257);
	    }
	}
    return hash ^ this.tag;
  }
}
