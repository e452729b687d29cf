/*
 * Semantics block that attaches a string and a callback to a node's semantics builder, with the id
 * choosing between two shapes. Id 0 hands both to u2.w_2.c, with the callback wrapped in a
 * ResultMapper with id 1. Any other id first calls fill.a with 1.0F, then passes the string to
 * u2.w_2.d, and registers a u2.a_2 wrapping a ResultMapper with id 6 under u2.j_2.b.
 */
package app.ui7;

import app.ui6.ResultMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLambda implements Function1 {

    public final int $r8$classId;
    public final Function0 mutation;
    public final String data;

    @Override
    public final Object invoke(Object $this$semantics) {
        u2.k_2 builder = (u2.k_2) $this$semantics;
        switch ($r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$semantics");
                u2.w_2.c(builder, data, new ResultMapper(mutation, 1));
                return Unit.INSTANCE;
            default:
                kotlin.reflect.KProperty[] properties = u2.w_2.a;
                u2.x_2 fill = u2.u.s;
                kotlin.reflect.KProperty property = u2.w_2.a[10];
                fill.a(builder, 1.0F);
                u2.w_2.d(builder, data);
                ResultMapper delegate = new ResultMapper(mutation, 6);
                u2.a_2 onClick = new u2.a_2(null, delegate);
                builder.f(u2.j_2.b, onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * The callback is captured here and wrapped in a new ResultMapper on each invoke.
     */
    public SemanticsLambda(String data, Function0 mutation, int i) {

        this.$r8$classId = i;

        this.data = data;

        this.mutation = mutation;
    }
}
