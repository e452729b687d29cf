# Qualifier mends for library types that must be the real type (objects cross the library boundary).
# Pure renames of an inline qualified type name; run by a part owner on its own folders, e.g.
#   sed -i -f stubs/forwarder-mends.sed $(find src/pending/java/<your folder> -name "*.java" -o -name "*.kt")   (twice)
# Each changed line counts against the changed-lines budget. Member renames that follow are listed in stubs/FORWARDERS.md.
# (hc.a_2 = Mutex is libs-map's reading; check your own uses.)
s/\(^\|[^A-Za-z0-9_.]\)cb\.c_2\([^A-Za-z0-9_]\)/\1kotlin.coroutines.Continuation\2/g
s/\(^\|[^A-Za-z0-9_.]\)cb\.Continuation\([^A-Za-z0-9_]\)/\1kotlin.coroutines.Continuation\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.y_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.CoroutineScope\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.CoroutineScope\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.CoroutineScope\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.h1_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.Job\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.Job\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.Job\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.o1_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.Job\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.p1_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.CompletableJob\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.u\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.CoroutineDispatcher\2/g
s/\(^\|[^A-Za-z0-9_.]\)zb\.k_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.CancellableContinuationImpl\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.h_2\([^A-Za-z0-9_]\)/\1kotlin.Pair\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.Pair\([^A-Za-z0-9_]\)/\1kotlin.Pair\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.n_2\([^A-Za-z0-9_]\)/\1kotlin.Triple\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.Triple\([^A-Za-z0-9_]\)/\1kotlin.Triple\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.f_2\([^A-Za-z0-9_]\)/\1kotlin.Lazy\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.m_2\([^A-Za-z0-9_]\)/\1kotlin.Lazy\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.Lazy\([^A-Za-z0-9_]\)/\1kotlin.Lazy\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.j_2\([^A-Za-z0-9_]\)/\1kotlin.Result.Failure\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.Failure\([^A-Za-z0-9_]\)/\1kotlin.Result.Failure\2/g
s/\(^\|[^A-Za-z0-9_.]\)nb\.Function0\([^A-Za-z0-9_]\)/\1kotlin.jvm.functions.Function0\2/g
s/\(^\|[^A-Za-z0-9_.]\)nb\.Function1\([^A-Za-z0-9_]\)/\1kotlin.jvm.functions.Function1\2/g
s/\(^\|[^A-Za-z0-9_.]\)nb\.Function2\([^A-Za-z0-9_]\)/\1kotlin.jvm.functions.Function2\2/g
s/\(^\|[^A-Za-z0-9_.]\)nb\.Function3\([^A-Za-z0-9_]\)/\1kotlin.jvm.functions.Function3\2/g
s/\(^\|[^A-Za-z0-9_.]\)nb\.Function4\([^A-Za-z0-9_]\)/\1kotlin.jvm.functions.Function4\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.o_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonElement\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.JsonElement\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonElement\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.a0_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonObject\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.JsonObject\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonObject\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.f0_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonPrimitive\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.JsonPrimitive\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonPrimitive\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.f_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonArray\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.t_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.Json\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.j_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonBuilder\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.w_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.JsonNames\2/g
s/\(^\|[^A-Za-z0-9_.]\)cc\.z0_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.flow.MutableStateFlow\2/g
s/\(^\|[^A-Za-z0-9_.]\)cc\.i0_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.flow.StateFlow\2/g
s/\(^\|[^A-Za-z0-9_.]\)cc\.f_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.flow.Flow\2/g
s/\(^\|[^A-Za-z0-9_.]\)hc\.a_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.sync.Mutex\2/g
s/\(^\|[^A-Za-z0-9_.]\)hc\.c_2\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.sync.Mutex\2/g
s/\(^\|[^A-Za-z0-9_.]\)hc\.Mutex\([^A-Za-z0-9_]\)/\1kotlinx.coroutines.sync.Mutex\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.x_2\([^A-Za-z0-9_]\)/\1okhttp3.OkHttpClient\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.w_2\([^A-Za-z0-9_]\)/\1okhttp3.OkHttpClient.Builder\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.t_2\([^A-Za-z0-9_]\)/\1okhttp3.HttpUrl\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.z_2\([^A-Za-z0-9_]\)/\1okhttp3.Request\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.e0_2\([^A-Za-z0-9_]\)/\1okhttp3.Response\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.g0_2\([^A-Za-z0-9_]\)/\1okhttp3.ResponseBody\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.v_2\([^A-Za-z0-9_]\)/\1okhttp3.MediaType\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.b0_2\([^A-Za-z0-9_]\)/\1okhttp3.RequestBody\2/g
s/\(^\|[^A-Za-z0-9_.]\)qc\.y_2\([^A-Za-z0-9_]\)/\1okhttp3.Protocol\2/g
s/\(^\|[^A-Za-z0-9_.]\)ob\.ObjectRef\([^A-Za-z0-9_]\)/\1kotlin.jvm.internal.Ref.ObjectRef\2/g
s/\(^\|[^A-Za-z0-9_.]\)ob\.e_2\([^A-Za-z0-9_]\)/\1kotlin.reflect.KClass\2/g
s/\(^\|[^A-Za-z0-9_.]\)tb\.d_2\([^A-Za-z0-9_]\)/\1kotlin.ranges.IntRange\2/g
s/\(^\|[^A-Za-z0-9_.]\)ub\.d_2\([^A-Za-z0-9_]\)/\1kotlin.reflect.KProperty\2/g
s/\(^\|[^A-Za-z0-9_.]\)ob\.u\([^A-Za-z0-9_]\)/\1kotlin.jvm.internal.Ref.ObjectRef\2/g
s/\(^\|[^A-Za-z0-9_.]\)ob\.r_2\([^A-Za-z0-9_]\)/\1kotlin.jvm.internal.Ref.FloatRef\2/g
s/\(^\|[^A-Za-z0-9_.]\)ic\.e_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.SerializationException\2/g
s/\(^\|[^A-Za-z0-9_.]\)ya\.g_2 \([A-Za-z0-9_]*\) = /\1kotlin.LazyThreadSafetyMode \2 = /
s/\(^\|[^A-Za-z0-9_.]\)va\.b_2\([^A-Za-z0-9_]\)/\1okhttp3.HttpUrl.Builder\2/g
s/\(^\|[^A-Za-z0-9_.]\)nc\.d_2 \([A-Za-z0-9_]*\)\( =\|;\|,\|)\)/\1kotlinx.serialization.json.Json \2\3/g
s/\(^\|[^A-Za-z0-9_.]\)za\.j_2\([^A-Za-z0-9_]\)/\1kotlin.collections.ArrayDeque\2/g
s/\(^\|[^A-Za-z0-9_.]\)za\.v_2\([^A-Za-z0-9_]\)/\1kotlin.collections.IndexedValue\2/g
s/\(^\|[^A-Za-z0-9_.]\)ab\.c_2\([^A-Za-z0-9_]\)/\1kotlin.collections.builders.ListBuilder\2/g
s/\(^\|[^A-Za-z0-9_.]\)ab\.g_2\([^A-Za-z0-9_]\)/\1kotlin.collections.builders.MapBuilder\2/g
s/\(^\|[^A-Za-z0-9_.]\)oc\.o_2\([^A-Za-z0-9_]\)/\1kotlinx.serialization.json.internal.JsonException\2/g
s/\(^\|[^A-Za-z0-9_.]\)\(ya\.x_2\|ya\.Unit\|x_2\) \([A-Za-z0-9_]*\) = \(ya\.x_2\|ya\.Unit\|x_2\)\.\(a\|INSTANCE\|instance\);/\1kotlin.Unit \3 = \4.\5;/g
s/\(^\|[^A-Za-z0-9_.]\)Unit \([A-Za-z0-9_]*\) = Unit\.\(a\|instance\);/\1kotlin.Unit \2 = Unit.\3;/g
s/\(^\|[^A-Za-z0-9_.]\)za\.s_2 \([A-Za-z0-9_]*\) = za\.s_2\.k;/\1java.util.List \2 = za.s_2.k;/
s/\(^\|[^A-Za-z0-9_.]\)za\.t_2 \([A-Za-z0-9_]*\) = za\.t_2\.k;/\1java.util.Map \2 = za.t_2.k;/
