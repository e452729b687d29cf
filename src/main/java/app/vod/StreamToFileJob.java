/*
 * Runs as a coroutine body that fills a local file from an HTTP response in 64 KiB reads and sends
 * VodDownload progress to the listener. h makes a copy bound to a new continuation and stores the
 * scope argument. k builds that copy and runs its o at once. o does the whole copy before
 * returning Unit.
 */
package app.vod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the body of source into file and reports progress to listener. Any IOException is turned
 * into a SourceException with SourceErrorReason.NETWORK.
 */
public final class StreamToFileJob extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope handed to h. Before each read, o passes that scope's context to
     * zb.a0_2.j.
     */
    public Object L$0;

    public final okhttp3.Response source;
    public final File file;
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * Total size, passed unchanged into every progress report.
     */
    public final long total;

    public StreamToFileJob(File file, okhttp3.Response source, kotlin.jvm.functions.Function1 listener, long total, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.source = source;
        this.listener = listener;
        this.total = total;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        StreamToFileJob streamToFileJob = new StreamToFileJob(this.file, this.source, this.listener, this.total, continuation);
        streamToFileJob.L$0 = obj;
        return streamToFileJob;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        StreamToFileJob streamToFileJob = (StreamToFileJob) h((kotlin.coroutines.Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        streamToFileJob.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        try {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
            ya.a_2.e(obj);
            File file = this.file;
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The result of mkdirs is not checked here. If the folder is missing,
                // FileOutputStream fails with a FileNotFoundException, and as an IOException that
                // becomes a SourceException.
                parentFile.mkdirs();
            }
            try {
                okhttp3.ResponseBody body = this.source.body();
                // A response without a body fails here with a NullPointerException. That is not an
                // IOException, so it leaves without being wrapped.
                Intrinsics.checkNotNull(body);
                InputStream inputStreamOpen = body.byteStream();
                kotlin.jvm.functions.Function1 listener = this.listener;
                long total = this.total;
                try {
                    // FileOutputStream truncates an existing file, so a repeated job writes the
                    // file again from the start.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[65536];
                        long copied = 0;
                        copy:
                        while (true) {
                            // reported holds the byte count at the last progress call. The inner
                            // loop exits right after each report so this value is refreshed.
                            long reported = copied;
                            while (true) {
                                zb.a0_2.j(coroutineScope.getCoroutineContext());
                                int read = inputStreamOpen.read(buffer);
                                if (read < 0) {
                                    // The end of the stream leaves both loops with no further
                                    // listener call, so the last reported count can be below the
                                    // file size.
                                    break copy;
                                }
                                fileOutputStream.write(buffer, 0, read);
                                copied += (long) read;
                                // Progress is reported after every 256 KiB written.
                                if (copied - reported > 262144L) {
                                    listener.invoke(new VodDownload(0, 12, copied, total));
                                    break;
                                }
                            }
                        }
                    } catch (Throwable writeError) {
                        w7.a_2.h(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();
                } catch (Throwable copyError) {
                    w7.a_2.h(inputStreamOpen, copyError);
                    throw copyError;
                }
                inputStreamOpen.close();
                return Unit.INSTANCE;
            } catch (IOException e) {
                throw new SourceException(SourceErrorReason.NETWORK, e.getMessage(), e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
