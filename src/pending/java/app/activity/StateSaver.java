/*
 * Produces a saved-state Bundle for one of three owners chosen by kind. Kind 0 saves the host
 * activity's result registry, kind 1 turns a map of lists into parcelable array lists, and any
 * other kind first writes live values into its handle and then builds a bundle from the handle's
 * stored key-value pairs.
 */
package app.activity;

import android.os.Bundle;

import app.coroutine.z0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o7.d_2;

public final class StateSaver implements d_2 {
    public final int kind;
    public final Object owner;

    public StateSaver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0: {
                HostActivity hostActivity = (HostActivity) this.owner;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = hostActivity.resultRegistry;
                LinkedHashMap requestCodes = resultRegistry.keyToRequestCode;
                // Codes and keys come from one LinkedHashMap, whose values and keySet iterate in
                // the same order, so index i of both lists describes one registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(requestCodes.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(requestCodes.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(resultRegistry.launchedKeys));
                // A copy of the pending results, so later changes to the registry do not alter the
                // saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            }
            case 1: {
                Map map = ((k1.i_2) this.owner).c();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // An existing ArrayList is reused; any other List is copied because the Bundle
                    // call needs an ArrayList.
                    bundle2.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return bundle2;
            }
            default: {
                a8.e_2 handle = (a8.e_2) this.owner;
                // Each entry of n has its getValue result passed to J under its key before the
                // bundle is built.
                for (Map.Entry entry : (Set<Map.Entry>) za.w_2.M((LinkedHashMap) handle.n).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.J(((z0_2) entry.getValue()).getValue(), key);
                }
                // Then each provider in l has its a() result passed to J under its key.
                for (Map.Entry entry : (Set<Map.Entry>) za.w_2.M((LinkedHashMap) handle.l).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.J(((d_2) entry.getValue()).a(), key);
                }
                LinkedHashMap values = (LinkedHashMap) handle.k;
                ya.h_2[] pairs;
                // An empty map yields an empty pair array without building a list.
                if (values.isEmpty()) {
                    pairs = new ya.h_2[0];
                } else {
                    ArrayList arrayList = new ArrayList(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        arrayList.add(new ya.h_2((String) entry.getKey(), entry.getValue()));
                    }
                    pairs = (ya.h_2[]) arrayList.toArray(new ya.h_2[0]);
                }
                // The pairs from k, in insertion order, go to e2.c_2.J, whose result is returned
                // as the saved bundle.
                return e2.c_2.J(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
