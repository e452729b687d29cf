package app.activity;

import app.update.SelfUpdater;
import kotlin.Unit;

/**
 * A bound method reference used as a click or dismiss callback (Kotlin's "receiver::method"), built with the
 * arity, receiver, owner class, name and JVM signature Kotlin gives such references; the last argument picks
 * the method it calls. Kinds 5 and 6 are SelfUpdater::dismiss (the update offer's dismissal).
 */
public final class MethodReference implements app.functions.Callback0 {
    public final Object receiver;
    public final String name;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
            case 6:
                ((SelfUpdater) receiver).dismiss();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no method reference of kind " + kind);
        }
    }
}
