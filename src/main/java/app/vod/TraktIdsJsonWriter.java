/*
 * Function1 that runs with a JsonObjectBuilder as receiver and adds an "ids" object holding only
 * the trakt number of the Progress it was built with. For trakt = 123 it adds "ids": {"trakt":
 * 123}; tmdb and slug are never written. Both values of $r8$classId run identical code, so the
 * choice of branch does not change the output.
 */
package app.vod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class TraktIdsJsonWriter implements Function1 {
    public final int $r8$classId;

    public final Progress this$0;

    public TraktIdsJsonWriter(Progress traktIds, int i) {
        this.$r8$classId = i;
        this.this$0 = traktIds;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$putJsonObject");
                // A separate builder is needed because "ids" is a nested object, not a field of
                // the outer one.
                JsonObjectBuilder builder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(builder, "trakt", Long.valueOf(this.this$0.trakt));
                jsonObjectBuilder.put("ids", builder.build());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$putJsonObject");
                JsonObjectBuilder builder2 = new JsonObjectBuilder();
                JsonElementBuildersKt.put(builder2, "trakt", Long.valueOf(this.this$0.trakt));
                jsonObjectBuilder.put("ids", builder2.build());
                return Unit.INSTANCE;
        }
    }
}
