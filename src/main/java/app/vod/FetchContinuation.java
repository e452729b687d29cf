/*
 * Holds the suspended state of CatalogRepository.needsUpdate: catalog, bridge, result and label
 * survive between resumptions. When resumed, o stores the value, sets the sign bit of label and
 * calls needsUpdate again with this object as the continuation.
 */
package app.vod;

import app.addon.AddonBridge;

public final class FetchContinuation extends eb.c_2 {
    public VodCatalog catalog;
    public AddonBridge addonBridge;
    public Object result;
    public int label;
    public final CatalogRepository this$0;

    public FetchContinuation(CatalogRepository catalogRepository, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.needsUpdate(null, this);
    }
}
