/*
 * Holds result and label for resuming AlleNoApi.fetchMagnetFiles, plus key, entries and iterator
 * fields that invokeSuspend leaves untouched; invokeSuspend calls fetchMagnetFiles again with two
 * null arguments and this object.
 */
package app.bellebex;

import app.alleno.AlleNoApi;
import eb.ContinuationImpl;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FetchMagnetFilesContinuation extends ContinuationImpl {
    public String key;
    public LinkedHashMap entries;
    public Object result;
    public final AlleNoApi service;
    public Iterator iterator;
    public int label;

    public FetchMagnetFilesContinuation(AlleNoApi alleNoApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = alleNoApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resume and re-enter the suspended call
        this.result = obj;
        // Sets the sign bit while the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchMagnetFiles(null, null, this);
    }
}
