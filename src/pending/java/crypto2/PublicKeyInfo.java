/*
 * Holds a modulus, an exponent, a public value and a Fingerprint of parameters, but equality and
 * hashing use only the three BigIntegers. Keys differing only in params therefore compare equal.
 */
package crypto2;

import hd.c_2;
import java.math.BigInteger;

public final class PublicKeyInfo implements c_2 {

  public final BigInteger modulus;
  public final BigInteger exponent;

  public final BigInteger publicValue;
  public final Fingerprint params;

  /**
   * The argument order differs from the field order: exponent comes first, and the third argument
   * becomes the modulus.
   */
  public PublicKeyInfo(BigInteger exponent, BigInteger publicValue, BigInteger n, Fingerprint params) {
  	this.modulus = n;
  	this.exponent = exponent;
  	this.publicValue = publicValue;
  	this.params = params;
  }

  @Override
  public final boolean equals(Object object) {
  	if(!(object instanceof PublicKeyInfo)){
  		return false;
  	} else {
    	PublicKeyInfo otherKey = (PublicKeyInfo) object;
    	// A null field on either key makes this throw NullPointerException.
    	return otherKey.exponent.equals(this.exponent) && otherKey.publicValue.equals(this.publicValue) && otherKey.modulus.equals(this.modulus);
    }
  }

  @Override
  public final int hashCode() {
    return this.exponent.hashCode() ^ this.publicValue.hashCode() ^ this.modulus.hashCode() ;
  }
}
