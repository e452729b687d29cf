/*
 * One-argument callback that feeds results into the captured PlaybackViewModel, with kind deciding
 * how obj is read. It is treated as a Long seek position, as an ActivityResult from speech
 * recognition, or as a plain search String.
 */
package app.ui7;

import android.content.Intent;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceResultHandler implements Function1 {
    
    public VoiceResultHandler(PlaybackViewModel $searchText, int $captures) {
        kind = $captures;
        viewModel = $searchText;
    }
    
    public final int kind;
    public final PlaybackViewModel viewModel;
    
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("VoiceResultHandler kind 0 (app.ui.ViewModelDisposable missing) waits in VoiceResultHandlerPendingCases.java.txt");
            case 1:
                // obj must be a Long, or the cast throws ClassCastException.
                viewModel.setSeekPosition((Long)obj);
                return Unit.INSTANCE;
            case 2: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK
                if (result.getResultCode() == -1) {
                    Intent r = result.getData();
                    if (r != null) {
                        // Reads the list under RecognizerIntent.EXTRA_RESULTS. A result that is
                        // not OK, a missing Intent or a missing list each leave the search text
                        // untouched.
                        ArrayList<String> arrList = r.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (arrList != null) {
                            // The String that za.l_2.n0 takes from the list is applied only when
                            // it is non-null.
                            String str = (String)za.l_2.n0(arrList);
                            if (str != null) {
                                viewModel.setSearchText(str);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // Sets the search text directly. A null argument makes checkNotNullParameter throw
                // before the view model is touched.
                String str = (String)obj;
                Intrinsics.checkNotNullParameter(str, "it");
                viewModel.setSearchText(str);
                return Unit.INSTANCE;
            }
        }
    }
    
}
