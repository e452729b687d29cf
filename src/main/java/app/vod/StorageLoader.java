/*
 * Runs one of three reads from CatalogRepository.cacheDir as a coroutine body, chosen by variant.
 * Variant 0 returns a client id, reusing the text of the "client-id" file or writing a new one.
 * Variant 1 decodes "addon-settings.json" into a Map, and any other variant decodes
 * "catalogs.json" into a SavedState, both with the repository's Json held in stateFlow. h builds a
 * fresh instance of the same kind holding the scope in L$0, and invoke builds one that way and
 * runs invokeSuspend with Unit at once.
 */
package app.vod;

import java.io.File;
import java.util.Map;
import java.util.UUID;

public final class StorageLoader extends eb.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final int variant;
    public final CatalogRepository this$0;

    public StorageLoader(CatalogRepository catalogRepository, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = catalogRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation interceptor, Object obj) {
        // Variants 0 and 1 are copied as they are; every other value becomes 2, which
        // invokeSuspend handles in its default branch.
        switch (this.variant) {
            case 0 -> {
                StorageLoader scope = new StorageLoader(this.this$0, interceptor, 0);
                scope.L$0 = obj;
                return scope;
            }
            case 1 -> {
                StorageLoader scope = new StorageLoader(this.this$0, interceptor, 1);
                scope.L$0 = obj;
                return scope;
            }
        }
        StorageLoader scope = new StorageLoader(this.this$0, interceptor, 2);
        scope.L$0 = obj;
        return scope;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (this.variant) {
            case 0 -> {
                return ((StorageLoader) this.h(continuation, coroutineScope)).invokeSuspend(ya.Unit.INSTANCE);
            }
            case 1 -> {
                return ((StorageLoader) this.h(continuation, coroutineScope)).invokeSuspend(ya.Unit.INSTANCE);
            }
        }
        return ((StorageLoader) this.h(continuation, coroutineScope)).invokeSuspend(ya.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CatalogRepository catalogRepository = this.this$0;
        Object name = null;
        switch (this.variant) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                ya.a_2.e(resultValue);
                File dir = catalogRepository.cacheDir;
                File file = new File(dir, "client-id");
                Object content;
                try {
                    content = wb.StringsKt.K0(jb.FilesKt.R(file)).toString();
                } catch (Throwable e) {
                    content = ya.a_2.b(e);
                }
                // reuse the stored client id, otherwise create and persist a new one
                String stored = (String) (content instanceof kotlin.Result.Failure ? null : content);
                // Only non-empty stored text is returned; an empty file falls through to creating
                // a new id.
                if (stored != null) {
                    if (stored.length() > 0) {
                        name = stored;
                    }
                    if (name != null) {
                        return name;
                    }
                }
                MediaServers servers = MediaServers.INSTANCE;
                // The new id is "demoapp-" followed by a random UUID, written to the file so later
                // runs read the same value.
                String created = "demoapp-" + UUID.randomUUID();
                name = created;
                // The cache directory is created first so the write works on a first run where it
                // does not exist yet.
                dir.mkdirs();
                jb.FilesKt.S(file, created);
                return name;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                ya.a_2.e(resultValue);
                Object content;
                try {
                    kotlinx.serialization.json.Json sequence = catalogRepository.stateFlow;
                    File dir = catalogRepository.cacheDir;
                    String text = jb.FilesKt.R(new File(dir, "addon-settings.json"));
                    mc.StringSerializer stringSerializer = mc.StringSerializer.INSTANCE;
                    mc.h0_2 restore = new mc.h0_2(stringSerializer);
                    content = (Map) sequence.decodeFromString(new mc.h0_2(restore), text);
                } catch (Throwable e) {
                    content = ya.a_2.b(e);
                }
                // A missing, unreadable or undecodable file returns null, since name is still null
                // here.
                return !(content instanceof kotlin.Result.Failure) ? content : name;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                ya.a_2.e(resultValue);
                Object content;
                try {
                    kotlinx.serialization.json.Json sequence = catalogRepository.stateFlow;
                    File dir = catalogRepository.cacheDir;
                    String text = jb.FilesKt.R(new File(dir, "catalogs.json"));
                    content = (SavedState) sequence.decodeFromString((kotlinx.serialization.KSerializer) SavedState.Companion.serializer(), text);
                } catch (Throwable e) {
                    content = ya.a_2.b(e);
                }
                // As above, any failure reading or decoding catalogs.json returns null instead of
                // throwing.
                return !(content instanceof kotlin.Result.Failure) ? content : name;
            }
        }
    }
}
