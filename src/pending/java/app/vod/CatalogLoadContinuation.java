/*
 * Keeps the state of a suspended MediaServers.collectDlnaItems call, with the client, the
 * VodServer, a map, a set, the current DlnaItem and two counters in the L$ and I$ fields.
 * invokeSuspend stores the result, sets the sign bit of label and calls collectDlnaItems again
 * with null arguments and itself, letting its IO and XML parser exceptions pass through.
 */
package app.vod;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import eb.ContinuationImpl;

public final class CatalogLoadContinuation extends ContinuationImpl {

    public okhttp3.OkHttpClient L$0;
    public VodServer L$1;
    public nb.c_2 L$2;
    public LinkedHashMap L$3;
    public HashSet L$4;
    public za.j_2 L$5;
    public DlnaItem L$6;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final MediaServers this$0;

    public CatalogLoadContinuation(MediaServers outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) throws IOException, ParserConfigurationException, SAXException {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectDlnaItems(null, null, null, this);
    }

}
