/*
 * Collects list content into a Payload of chunks: the constructor builds its own observer and slot
 * table, then runs the content callback on itself. Any addContent and addHeader calls made from
 * that callback append chunks to the slot table in call order, and payload() returns that same
 * table.
 */
package app.dispatch;

import app.composable.ComposableLambda;

import app.decode.ValueDecoder;

import kotlin.jvm.functions.Function1;

import app.labels.Label;

import app.ui.Payload;
import app.ui.ScreenBase;

public final class ComposeHost extends ScreenBase {
    public static final ScreenLambda emptyContent;
    public final LazyLineSet observer;
    public final Payload slotTable;
    public boolean headerAdded;

    @Override
    public Payload payload() {
        return this.slotTable;
    }
    /**
     * The slot table must exist before content.invoke, because the callback appends chunks to it
     * through this host.
     */
    public ComposeHost(Function1 content) {
        this.observer = new LazyLineSet(this);
        this.slotTable = new Payload();
        content.invoke(this);
    }
    static {
        emptyContent = new ScreenLambda(0, (byte) 0);
    }

    public final void addContent(int count, Function1 key, Function1 contentType, ComposableLambda content) {
        TypedKey interval = new TypedKey(key, emptyContent, contentType, content);
        slotTable.addChunk(count, interval);
    }
    /**
     * Bit 1 of defaults drops the key: with defaults 1 the header chunk has a null key function,
     * and with 0 it is keyed by a Label holding "header". Each call adds one chunk and sets
     * headerAdded.
     */
    public static void addHeader(ComposeHost host, Function1 span, ComposableLambda content, int defaults) {

        Label label = null;
        String key;
        if ((defaults & 1) != 0) {
            key = null;
        } else {
            key = "header";
        }

        Payload slotTable = host.slotTable;
        Label keyFunction = key != null ? new Label(1, key) : label;
        ComposeFunction spanFunction = new ComposeFunction(span, 0);
        ValueDecoder contentType = new ValueDecoder(18);
        ContentWrapper wrapper = new ContentWrapper(content, 0);
        ComposableLambda lambda = new ComposableLambda(-291643851, wrapper, true);
        slotTable.addChunk(1, new TypedKey(keyFunction, spanFunction, contentType, lambda));

        host.headerAdded = true;
    }
}
