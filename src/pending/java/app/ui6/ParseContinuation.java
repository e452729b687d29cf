/*
 * Keeps the locals of LoadOwner.parse across suspensions, including the collection and iterator it
 * walks and its position counters. invokeSuspend stores the resumed value in total, sets the
 * resumed mark and calls parse again with null, 0 and itself, so parse resumes from these saved
 * fields.
 */
package app.ui6;

import app.iptv.IptvList;
import eb.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ParseContinuation extends ContinuationImpl {
    public int alive;
    public String name;
    public Collection items;
    public int count;
    public Iterator iterator;
    public IptvList list;
    public int pos;
    public int index;
    public int size;
    public int offset;
    public int step;
    public final LoadOwner this$0;
    public Object total;

    public ParseContinuation(LoadOwner loadOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.total = obj;
        // sign bit marks a resumed call
        this.alive |= 0x80000000;
        return this.this$0.parse(null, 0, this);
    }
}
