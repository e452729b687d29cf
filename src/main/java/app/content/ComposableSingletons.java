/*
 * Holds four f_2 instances built once at class load, each from a fixed integer, a lambda and
 * false; two wrap ComposableButtonLambda indices 0 and 1.
 */
package app.content;

import app.dispatch.ScreenLambda;

import j1.f_2;

public abstract class ComposableSingletons {
    public static final f_2 crashSendButton = new f_2(-1480023083, new ComposableButtonLambda(0), false);
    public static final f_2 crashDontSendButton = new f_2(856369427, new ComposableButtonLambda(1), false);
    public static final f_2 spacer = new f_2(2130106798, new ScreenLambda(5, (byte) 0), false);
    public static final f_2 spacerAlt = new f_2(-1093767235, new ScreenLambda(6, (byte) 0), false);
}
