/*
 * Keeps the suspended state of PremiumApi.fetchMe, with the json, serializer, result and label
 * fields carrying values across a suspension. invokeSuspend records the result, sets the top bit
 * of label, and calls fetchMe again with this object as its continuation.
 */
package app.premium;

import coroutines.ContinuationImpl;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

public final class SeasonContinuation extends ContinuationImpl {

    public Json json;

    public KSerializer serializer;

    public Object result;

    public int label;

    public final PremiumApi owner;

    public SeasonContinuation(PremiumApi premiumApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = premiumApi;
    }

    @Override
    public final Object invokeSuspend(Object result) throws HttpException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMe(null, this);
    }
}
