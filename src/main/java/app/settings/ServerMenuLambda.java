/*
 * Builds TV action buttons bound to a CatalogViewModel through the three-argument e callback.
 * Every branch runs the same sequence: read the changed flags, decide whether to draw, get an icon
 * and a string resource, build or reuse a click handler, and pass them all to
 * TvScreens.TvActionButton. Branches differ in how they use the receiver. Modifier receivers are
 * chained before the stored modifier and may add a bit to the flags, while lazy-item receivers are
 * only passed to ob.j_2.g and the stored modifier is used alone. Every branch shares the view
 * model and modifier, and neither is reassigned.
 */
package app.settings;

import app.browse.CatalogViewModel;
import tv.ixdelio.app.R;
import app.ui7.ViewModelActions;

/**
 * One callback class serves ten buttons, and caseId picks which one e builds. Cases 0 to 4 take an
 * androidx.compose.ui.Modifier receiver and fold its bits into the flags. Cases 5 to 8 and every other id take a z.a_2
 * receiver and use the flags as passed.
 */
public final class ServerMenuLambda implements nb.f_2 {
    /**
     * Selects the branch in e. Values 0 to 8 have their own case, and every other value takes the
     * default branch that builds the folder vector and binds startSmb.
     */
    public final int caseId;
    /**
     * Each handler is bound to this view model, and every branch passes it to it.f to decide
     * whether the remembered handler must be rebuilt.
     */
    public final CatalogViewModel target;
    /**
     * Modifier applied to every button. Modifier receivers are placed before it with then, and
     * some branches add a test tag after it.
     */
    public final androidx.compose.ui.Modifier modifier;

    public ServerMenuLambda(CatalogViewModel target, androidx.compose.ui.Modifier modifier, int i) {
        this.caseId = i;
        this.target = target;
        this.modifier = modifier;
    }

    /**
     * Returns ya.x_2.a on every path. The button comes from the calls made through it, not from
     * the return value.
     */
    @Override
    public final Object e(Object receiver, Object composer, Object flags) {
        b1.u it = b1.u.of(composer);
        // changed starts as the unboxed third argument, and the Modifier branches may widen it
        // before the draw check. A null or non-Integer flags value throws here.
        int changed = ((Integer) flags).intValue();
        // The case labels are not in numeric order. Java matches by value, so moving blocks
        // changes nothing, but every id not listed reaches default.
        switch (this.caseId) {
            case 0: {
                androidx.compose.ui.Modifier scope = (androidx.compose.ui.Modifier) receiver;
                ob.j_2.g(scope, "m");
                // The bits in mask 6 are filled in only when the caller left both clear, with it.f
                // on the receiver choosing 4 or 2. A caller that already set either bit keeps its
                // own value.
                if ((changed & 6) == 0) {
                    changed |= it.f(scope) ? 4 : 2;
                }
                // Draws unless the masked bits equal 18. With incoming 16 and f false, changed
                // becomes 18 and takes the U branch. With f true it becomes 20, and since 20 & 19
                // is 16, the button is drawn.
                if (it.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVectorCloud = xd.g_2.A();
                    String strStringResource = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_jellyfin, it);
                    // The chain runs receiver, then the stored modifier, then a_2.a with the tag
                    // string. Cases 1 to 3 skip the tag step.
                    androidx.compose.ui.Modifier modifierTestTag = androidx.compose.ui.platform.a_2.a(scope.then(this.modifier), "tv-vod-server-jellyfin");
                    CatalogViewModel catalogViewModel = this.target;
                    boolean z = it.f(catalogViewModel);
                    // The handler from O is reused unless f reports true for the view model or O
                    // returned the b1.n_2.a sentinel. In those cases a new handler is built and
                    // handed to l0 before it is used.
                    Object objRememberedValue = it.O();
                    if (z || objRememberedValue == b1.n_2.a) {
                        // This dispatcher names startJellyfin on the view model. The trailing
                        // number differs in every branch (3, 12, 6, 7, 8, 4, 9, 10, 11), so check
                        // it when copying a branch.
                        objRememberedValue = new ActionDispatcher(0, catalogViewModel, CatalogViewModel.class, "startJellyfin", "startJellyfin()V", 0, 0, 3);
                        it.l0(objRememberedValue);
                    }
                    // The lazy-item branches pass 3072 where this one passes the leading 0. The
                    // other arguments are the icon, it, the string, the modifier and the handler.
                    TvScreens.TvActionButton(0, 0, iconVectorCloud, it, strStringResource, modifierTestTag, (nb.a_2) objRememberedValue);
                    return ya.x_2.a;
                }
                // Reached only when the draw check fails, so the branch returns without building a
                // handler or a button.
                it.U();
                return ya.x_2.a;
            }
            // Same flow as case 0 but with no test tag. The string is vod_cancel while the handler
            // calls startServer.
            case 1: {
                androidx.compose.ui.Modifier scope = (androidx.compose.ui.Modifier) receiver;
                ob.j_2.g(scope, "m");
                if ((changed & 6) == 0) {
                    changed |= it.f(scope) ? 4 : 2;
                }
                if (it.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector = r9.i_2.q();
                    String strStringResource2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_cancel, it);
                    androidx.compose.ui.Modifier modifierThen = scope.then(this.modifier);
                    CatalogViewModel catalogViewModel2 = this.target;
                    boolean z2 = it.f(catalogViewModel2);
                    Object objRememberedValue2 = it.O();
                    if (z2 || objRememberedValue2 == b1.n_2.a) {
                        objRememberedValue2 = new ActionDispatcher(0, catalogViewModel2, CatalogViewModel.class, "startServer", "startServer()V", 0, 0, 12);
                        it.l0(objRememberedValue2);
                    }
                    TvScreens.TvActionButton(0, 0, iconVector, it, strStringResource2, modifierThen, (nb.a_2) objRememberedValue2);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Same flow as case 1 with the m_back string. Its handler also names startServer, with
            // trailing number 6.
            case 2: {
                androidx.compose.ui.Modifier scope = (androidx.compose.ui.Modifier) receiver;
                ob.j_2.g(scope, "m");
                if ((changed & 6) == 0) {
                    changed |= it.f(scope) ? 4 : 2;
                }
                if (it.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector2 = r9.i_2.q();
                    String strStringResource3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_back, it);
                    androidx.compose.ui.Modifier modifierThen2 = scope.then(this.modifier);
                    CatalogViewModel catalogViewModel3 = this.target;
                    boolean z3 = it.f(catalogViewModel3);
                    Object objRememberedValue3 = it.O();
                    if (z3 || objRememberedValue3 == b1.n_2.a) {
                        objRememberedValue3 = new ActionDispatcher(0, catalogViewModel3, CatalogViewModel.class, "startServer", "startServer()V", 0, 0, 6);
                        it.l0(objRememberedValue3);
                    }
                    TvScreens.TvActionButton(0, 0, iconVector2, it, strStringResource3, modifierThen2, (nb.a_2) objRememberedValue3);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Lazy-item branches skip the receiver bit step and test mask 17 instead. Incoming 16
            // skips drawing, while 0, 1 or 17 draws.
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                ob.j_2.g(itemScope, "$this$item");
                if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector3 = r9.i_2.q();
                    String strStringResource4 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_cancel, it);
                    // The stored modifier is used on its own, because this receiver is not
                    // chained.
                    androidx.compose.ui.Modifier modifier2 = this.modifier;
                    CatalogViewModel catalogViewModel4 = this.target;
                    boolean z4 = it.f(catalogViewModel4);
                    Object functionReferenceImpl = it.O();
                    if (z4 || functionReferenceImpl == b1.n_2.a) {
                        functionReferenceImpl = new ActionDispatcher(0, catalogViewModel4, CatalogViewModel.class, "startServer", "startServer()V", 0, 0, 7);
                        it.l0(functionReferenceImpl);
                    }
                    TvScreens.TvActionButton(3072, 0, iconVector3, it, strStringResource4, modifier2, (nb.a_2) functionReferenceImpl);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Same icon and string as case 5, but the handler names cancelServer instead of
            // startServer.
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                ob.j_2.g(itemScope, "$this$item");
                if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector4 = r9.i_2.q();
                    String strStringResource5 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_cancel, it);
                    androidx.compose.ui.Modifier modifier3 = this.modifier;
                    CatalogViewModel catalogViewModel5 = this.target;
                    boolean z5 = it.f(catalogViewModel5);
                    Object functionReferenceImpl = it.O();
                    if (z5 || functionReferenceImpl == b1.n_2.a) {
                        functionReferenceImpl = new ActionDispatcher(0, catalogViewModel5, CatalogViewModel.class, "cancelServer", "cancelServer()V", 0, 0, 8);
                        it.l0(functionReferenceImpl);
                    }
                    TvScreens.TvActionButton(3072, 0, iconVector4, it, strStringResource5, modifier3, (nb.a_2) functionReferenceImpl);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Shares the za.w_2.s icon with case 4 and uses the vod_server_search_again string.
            // Its handler names searchNas, the same method case 8 binds.
            case 3: {
                androidx.compose.ui.Modifier scope = (androidx.compose.ui.Modifier) receiver;
                ob.j_2.g(scope, "m");
                if ((changed & 6) == 0) {
                    changed |= it.f(scope) ? 4 : 2;
                }
                if (it.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVectorRefresh = za.w_2.s();
                    String strStringResource6 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_search_again, it);
                    androidx.compose.ui.Modifier modifierThen3 = scope.then(this.modifier);
                    CatalogViewModel catalogViewModel6 = this.target;
                    boolean z6 = it.f(catalogViewModel6);
                    Object objRememberedValue4 = it.O();
                    if (z6 || objRememberedValue4 == b1.n_2.a) {
                        objRememberedValue4 = new ActionDispatcher(0, catalogViewModel6, CatalogViewModel.class, "searchNas", "searchNas()V", 0, 0, 4);
                        it.l0(objRememberedValue4);
                    }
                    TvScreens.TvActionButton(0, 0, iconVectorRefresh, it, strStringResource6, modifierThen3, (nb.a_2) objRememberedValue4);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // The handler here is a ViewModelActions built from the view model and 15, not an
            // ActionDispatcher. The tv-vod-trakt-sync tag is added after the chained modifier.
            case 4: {
                androidx.compose.ui.Modifier scope = (androidx.compose.ui.Modifier) receiver;
                ob.j_2.g(scope, "m");
                if ((changed & 6) == 0) {
                    changed |= it.f(scope) ? 4 : 2;
                }
                if (it.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVectorRefresh2 = za.w_2.s();
                    String strStringResource7 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt_sync, it);
                    androidx.compose.ui.Modifier modifierTestTag2 = androidx.compose.ui.platform.a_2.a(scope.then(this.modifier), "tv-vod-trakt-sync");
                    CatalogViewModel catalogViewModel7 = this.target;
                    boolean z7 = it.f(catalogViewModel7);
                    Object objRememberedValue5 = it.O();
                    if (z7 || objRememberedValue5 == b1.n_2.a) {
                        objRememberedValue5 = new ViewModelActions(catalogViewModel7, 15);
                        it.l0(objRememberedValue5);
                    }
                    TvScreens.TvActionButton(0, 0, iconVectorRefresh2, it, strStringResource7, modifierTestTag2, (nb.a_2) objRememberedValue5);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // The tv-vod-server-plex tag goes straight onto the stored modifier, and the handler
            // names startPlex.
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                ob.j_2.g(itemScope, "$this$item");
                if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVectorCloud2 = xd.g_2.A();
                    String strStringResource8 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_plex, it);
                    androidx.compose.ui.Modifier modifierTestTag3 = androidx.compose.ui.platform.a_2.a(this.modifier, "tv-vod-server-plex");
                    CatalogViewModel catalogViewModel8 = this.target;
                    boolean z8 = it.f(catalogViewModel8);
                    Object functionReferenceImpl = it.O();
                    if (z8 || functionReferenceImpl == b1.n_2.a) {
                        functionReferenceImpl = new ActionDispatcher(0, catalogViewModel8, CatalogViewModel.class, "startPlex", "startPlex()V", 0, 0, 9);
                        it.l0(functionReferenceImpl);
                    }
                    TvScreens.TvActionButton(3072, 0, iconVectorCloud2, it, strStringResource8, modifierTestTag3, (nb.a_2) functionReferenceImpl);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Shares the xd.g_2.A icon with cases 0 and 7. Its handler names searchNas and it is
            // tagged tv-vod-server-nas.
            case 8: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                ob.j_2.g(itemScope, "$this$item");
                if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconVectorCloud3 = xd.g_2.A();
                    String strStringResource9 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_nas, it);
                    androidx.compose.ui.Modifier modifierTestTag4 = androidx.compose.ui.platform.a_2.a(this.modifier, "tv-vod-server-nas");
                    CatalogViewModel catalogViewModel9 = this.target;
                    boolean z9 = it.f(catalogViewModel9);
                    Object functionReferenceImpl = it.O();
                    if (z9 || functionReferenceImpl == b1.n_2.a) {
                        functionReferenceImpl = new ActionDispatcher(0, catalogViewModel9, CatalogViewModel.class, "searchNas", "searchNas()V", 0, 0, 10);
                        it.l0(functionReferenceImpl);
                    }
                    TvScreens.TvActionButton(3072, 0, iconVectorCloud3, it, strStringResource9, modifierTestTag4, (nb.a_2) functionReferenceImpl);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
            // Handles caseId 9 and any other unlisted id. It is tagged tv-vod-server-smb, and its
            // handler names startSmb.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                ob.j_2.g(itemScope, "$this$item");
                if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Folder icon, built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector folderIcon = a.a_2.b;
                    // The static a.a_2.b field holds the built vector, so the path below runs only
                    // while that field is null. Later calls reuse the stored vector.
                    if (folderIcon == null) {
                        // The builder gets the name Filled.Folder and four sizes of 24. The path
                        // commands below are a fixed outline, and the fill colour comes from
                        // u1.r_2.b.
                        a2.f_2 builder = new a2.f_2("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                        a2.h_2 path = new a2.h_2(0);
                        path.s(10.0F, 4.0F);
                        path.o(4.0F);
                        path.l(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.q(2.0F, 18.0F);
                        path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.p(16.0F);
                        path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.y(8.0F);
                        path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.p(-8.0F);
                        path.r(-2.0F, -2.0F);
                        path.j();
                        // The finished path is added to the builder with the fill before b()
                        // produces the vector, which is then stored back in the static field.
                        a2.f_2.a(builder, path.a, 0, fill);
                        folderIcon = builder.b();
                        a.a_2.b = folderIcon;
                    }
                    String strStringResource10 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_smb, it);
                    androidx.compose.ui.Modifier modifierTestTag5 = androidx.compose.ui.platform.a_2.a(this.modifier, "tv-vod-server-smb");
                    CatalogViewModel catalogViewModel10 = this.target;
                    boolean z10 = it.f(catalogViewModel10);
                    Object functionReferenceImpl = it.O();
                    if (z10 || functionReferenceImpl == b1.n_2.a) {
                        functionReferenceImpl = new ActionDispatcher(0, catalogViewModel10, CatalogViewModel.class, "startSmb", "startSmb()V", 0, 0, 11);
                        it.l0(functionReferenceImpl);
                    }
                    // Uses the stored folder vector, where the other branches each call an icon
                    // helper.
                    TvScreens.TvActionButton(3072, 0, folderIcon, it, strStringResource10, modifierTestTag5, (nb.a_2) functionReferenceImpl);
                    return ya.x_2.a;
                }
                it.U();
                return ya.x_2.a;
            }
        }
    }
}
