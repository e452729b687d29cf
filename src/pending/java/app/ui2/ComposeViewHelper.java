/*
 * Puts composable content into an activity. If the first child of the content frame is already an
 * r1_2 view, only its parent context is reset and its content replaced. Otherwise a new r1_2 is
 * created, and any owner tags the decor view lacks are set to the activity before the view becomes
 * the content view.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.k0_2;

import n2.r1_2;

import tv.ixdelio.app.R;

public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(d.k_2 activity, j1.f_2 content) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        r1_2 existingView = childAt instanceof r1_2 ? (r1_2) childAt : null;
        if (existingView == null) {
            r1_2 composeView = new r1_2(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = activity.getWindow().getDecorView();
            // Each owner is set only when its lookup on the decor view returns null. Existing
            // owners are kept, and all three are in place before setContentView attaches the view.
            if (k0_2.c(rootView) == null) {
                k0_2.f(rootView, activity);
            }
            if (k0_2.d(rootView) == null) {
                rootView.setTag(R.id_2.view_tree_view_model_store_owner, activity);
            }
            if (android.support.v4.media.session.b_2.A(rootView) == null) {
                rootView.setTag(R.id_2.view_tree_saved_state_registry_owner, activity);
            }
            activity.setContentView(composeView, wrapParams);
            return;
        }
        // Reusing the existing view keeps it in the hierarchy without another setContentView call.
        existingView.setParentCompositionContext(null);
        existingView.setContent(content);
    }
}
