/*
 * Indexes CA certificates by subject name and finds, for a given certificate, the CA whose public
 * key verifies its signature. The constructor groups certificates that share a subject into
 * insertion-ordered sets. findIssuer looks up the child's issuer name in that map and tries each
 * candidate in turn. Equality and hashing follow the map.
 */
package net.talrarel;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import ob.Intrinsics;

public final class CaCertificateIndex implements IssuerLookup {
    /**
     * The key is a subject X500Principal and the value a LinkedHashSet of the certificates with
     * that subject; a certificate given twice is stored once when its equals matches.
     */
    public final LinkedHashMap issuerMap;

    public CaCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.g(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.f(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.issuerMap = linkedHashMap;
    }

    @Override // net.talrarel.IssuerLookup
    public final X509Certificate findIssuer(X509Certificate child) {
        X509Certificate x509Certificate;
        X500Principal issuerX500Principal = child.getIssuerX500Principal();
        Set set = (Set) this.issuerMap.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (it.hasNext()) {
                x509Certificate = (X509Certificate) it.next();
                try {
                    child.verify(x509Certificate.getPublicKey());
                    break;
                } catch (Exception unused) {
                    // not signed by this candidate, try the next one
                }
            } else {
                x509Certificate = null;
                break;
            }
        }
        return x509Certificate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaCertificateIndex) {
            CaCertificateIndex caCertificateIndex = (CaCertificateIndex) obj;
            // Two indexes are equal when Intrinsics.c reports their maps equal, meaning the same
            // subjects map to the same certificate sets.
            if (Intrinsics.c(caCertificateIndex.issuerMap, this.issuerMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
