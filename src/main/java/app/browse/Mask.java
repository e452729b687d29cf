package app.browse;

import app.iptv.TransferSlot;

public final class Mask implements CacheManager {

    public final boolean[][] grid;

    /** The slot is not kept. */
    public Mask(TransferSlot slot, boolean[][] grid) {
        // grid is stored as passed, so later changes to the array show through.
        this.grid = grid;
    }

    /** The same, from TransferClient's slot (not kept either). */
    public Mask(app.iptv.TransferClient.TransferSlot slot, boolean[][] grid) {
        this.grid = grid;
    }
}
