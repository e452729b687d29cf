/*
 * Mutable holder for r, s and an optional nonce, compared by all three.
 */
package crypto2;

import hd.c_2;
import java.math.BigInteger;

public final class Signature2 implements c_2 {

  public BigInteger r;
  public BigInteger s;
  public BigInteger nonce;

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Signature2)) {
    	return false;
    	
    } else {
    	Signature2 signature = (Signature2) object;
    
    	BigInteger n = signature.nonce;
    	BigInteger this$nonce = this.nonce;
    	
    	// The nonce may be null on both sides, but r and s must be non-null or equals and hashCode
    	// throw.
    	if (this$nonce != null ? !this$nonce.equals(n) : n != null) {
    		return false;
	    }
	    
	    return signature.r.equals(this.r) && signature.s.equals(this.s);
    }
  }

  @Override
  public final int hashCode() {
	  int hash = this.r.hashCode() ^ this.s.hashCode();
    // A null nonce contributes 0.
    return hash ^ (this.nonce != null ? this.nonce.hashCode() : 0);
  }
}
