/*
 * Keeps five captured objects and, in a(), casts them back to the types that the branch chosen by
 * kind expects, then applies them to the single argument it receives. The branches register a
 * keyed result observer with a registry, draw a text cursor line, copy text fields onto a target,
 * add lazy list or column items, start coroutines for a picked Uri or an entered code, fill a
 * semantics scope, and update page and scroll refs from a float. The typed constructors fix kind
 * to 4, 5 or 7 and store their parameters in the field slots those branches read, so the slot
 * order differs from the parameter order.
 */
package app.ui2;

import app.fetch.TaskLambda2;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import app.ui.DisposeAction;

import app.state.c3_2;
import app.state.f1_2;
import app.state.l1_2;
import app.state.m0_2;

import app.state.FailureReason;

import app.callbacks.CaseCallback;

import b5.r1_2;

import c3.b0_2;
import c3.t_2;

import app.bellebex.Library;

import app.misc.c1_2;
import app.misc.g2_2;
import app.misc.o1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import m2.j0_2;

import n2.s1_2;
import n2.u2_2;

import app.alleno.o_2;

import ob.q_2;
import ob.r_2;

import app.ui7.ContentItemLambda;
import app.ui7.ContentLambda2;
import app.ui7.BellebexErrorItem;
import app.ui7.BellebexSectionsItem;
import app.ui7.ItemAccessor;
import app.ui7.MappingLambda;
import app.ui7.SectionListContent;
import app.ui7.SubmitRequestCoroutine;

import app.settings.FlagState;
import app.settings.IptvItemContent;
import app.settings.KeyEventHandler;
import app.settings.MultiCaseLambda;
import app.settings.TvScreens;

import app.account.ContentLambda;
import app.actions.ClickStateAction;
import app.auth.RemoteItem;
import app.browse.BrowseRepository;
import app.torbevo.BellebexSectionDownloads;
import app.torbevo.BellebexSectionHistory;
import app.torbevo.BellebexSectionMovies;
import app.torbevo.BellebexSectionSaved;
import app.torbevo.BellebexSectionTorrents;
import app.torbevo.ListViewModel;
import app.ui6.ListGetAction;
import app.listing.ListState;
import app.update.StationListAction;

import t.o0_2;
import t.p0_2;
import t.u1_2;

import tv.ixdelio.app.R;

import u1.h0_2;
import u1.n0_2;
import u1.p_2;

import u2.u;

import app.decode.l0_2;

import ya.n_2;
import ya.x_2;

import zb.a0_2;
import zb.y_2;

// Several small callbacks in one class; kind selects which body runs.
public final class ComposeLambda implements nb.c_2 {
    public final int kind;
    /**
     * The five slots have no fixed meaning of their own. Each branch assigns them types by
     * casting, so a slot filled with the wrong type for its kind fails with ClassCastException
     * when a() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General form: the caller supplies kind, and each object lands in the slot with the same
     * name.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 5. description goes to third, which the branch passes to u2.w_2.d. stateText goes
     * to first, an optional property. actionLabel goes to second, the label of the click action.
     * onClick goes to fourth and innerState goes to fifth.
     */
    public ComposeLambda(String description, String stateText, String actionLabel, f1_2 innerState, l1_2 onClick) {
        this.kind = 5;
        this.third = description;
        this.first = stateText;
        this.second = actionLabel;
        this.fifth = innerState;
        this.fourth = onClick;
    }

    /**
     * text goes to third and callback goes to second, the slots where cases 6 and 9 read a String
     * and a callback. kind is still chosen by the caller.
     */
    public ComposeLambda(List list, String text, nb.c_2 callback, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = list;
        this.third = text;
        this.second = callback;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 7. The first state goes to fifth and is cleared on submit. The second state goes
     * to fourth and is the one passed to TvScreens.setFlag.
     */
    public ComposeLambda(y_2 coroutineScope, f1_2 mutableState, ListState listState, RemoteItem remoteItem, f1_2 mutableState2) {
        this.kind = 7;
        this.first = coroutineScope;
        this.fifth = mutableState;
        this.second = listState;
        this.third = remoteItem;
        this.fourth = mutableState2;
    }

    /**
     * Fixes kind 4. The first state goes to fifth and is read as the loading state. The second
     * goes to fourth and is read as the error state.
     */
    public ComposeLambda(y_2 coroutineScope, BrowseRepository browseRepository, Context context, f1_2 mutableState, f1_2 mutableState2) {
        this.kind = 4;
        this.first = coroutineScope;
        this.second = browseRepository;
        this.third = context;
        this.fifth = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * The return value depends on kind. Kind 0 returns a DisposeAction, the default branch returns
     * a Boolean, and every other kind returns unit. Callers must also pass an input of the type
     * the kind casts it to.
     */
    @Override
    public final Object a(Object input) {
        int kind = this.kind;
        u2_2 noValue = null;
        boolean handled = false;
        x_2 unit = x_2.a;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    e.a_2 holder = (e.a_2) firstValue;
                    d.j_2 registry = (d.j_2) secondValue;
                    String key = (String) thirdValue;
                    w7.a_2 contract = (w7.a_2) fourthValue;
                    f1_2 currentListener = (f1_2) fifthValue;
                    m0_2 effectScope = (m0_2) input;
                    // The listener state is wrapped once in CaseCallback, so both early result
                    // paths and later deliveries go through the same observer.
                    CaseCallback observer = new CaseCallback(9, currentListener);
                    Bundle bundle = registry.g;
                    ob.j_2.g(key, "key");
                    registry.c(key);
                    // The observer is stored together with its contract under key before pending
                    // results are checked. Results already waiting are then handed to the newly
                    // registered observer.
                    registry.e.put(key, new g.d_2(observer, contract));
                    LinkedHashMap parsedResults = registry.f;
                    // A result already parsed and waiting in registry.f is removed before
                    // delivery, so it reaches the observer only once.
                    if (parsedResults.containsKey(key)) {
                        Object parsed = parsedResults.get(key);
                        parsedResults.remove(key);
                        observer.b(parsed);
                    }
                    // A raw result saved in the bundle is also removed first. Its data l and code
                    // k are turned into the observer's value through contract.E.
                    g.a_2 result = (g.a_2) android.support.v4.media.session.b_2.C(key, bundle);
                    if (result != null) {
                        bundle.remove(key);
                        int resultCode = result.k;
                        observer.b(contract.E(result.l, resultCode));
                    }
                    // Assigning holder.a is what lets LauncherBridge.Q forward calls. Before this
                    // branch runs, Q throws IllegalStateException.
                    holder.a = new g.f_2(registry, key, contract, 1);
                    // The DisposeAction wraps the same holder and is returned to the effect scope
                    // as this branch's result.
                    return new DisposeAction(3, holder);
                }
            case 1:
                {
                    o0.g_2 fieldState = (o0.g_2) firstValue;
                    t_2 offsetMapping = (t_2) secondValue;
                    b0_2 textValue = (b0_2) thirdValue;
                    c1_2 textState = (c1_2) fourthValue;
                    n0_2 brush = (n0_2) fifthValue;
                    j0_2 drawScope = (j0_2) input;
                    // drawScope.b() runs before the alpha check, so it happens even when the
                    // cursor is not drawn.
                    drawScope.b();
                    w1.c_2 canvasScope = drawScope.k;
                    // An alpha of exactly 0 skips all drawing and the paint setup, and the branch
                    // still returns unit.
                    float alpha = fieldState.c.g();
                    if (alpha != 0.0F) {
                        long selection = textValue.b;
                        int textRangeZero = l0_2.c;
                        // The high 32 bits of textValue.b, cast to int, give the text offset.
                        // offsetMapping.p converts it to the offset used to look up the layout.
                        int cursorOffset = offsetMapping.p((int) (selection >> 32));
                        g2_2 layoutResult = textState.d();
                        t1.c_2 cursorRect;
                        // Without a layout result the cursor rectangle is all zeros, so the line
                        // is drawn at the top-left corner with zero height.
                        if (layoutResult != null) {
                            cursorRect = layoutResult.a.c(cursorOffset);
                        } else {
                            cursorRect = new t1.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The pixel width is floored and never drops below 1. For example, 2.7
                        // gives 2, and 0.6 gives 0, which is raised to 1.
                        float strokeWidth = (float) Math.floor(drawScope.d0(o1_2.a));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        // Keep the line inside the canvas, then snap it to the pixel grid.
                        float left = cursorRect.a;
                        float cursorX = strokeWidth / 2;
                        float centerX = left + cursorX;
                        // The high 32 bits of canvasScope.d() hold the canvas width as float bits.
                        // Subtracting half the stroke keeps the whole line on the canvas.
                        float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - cursorX;
                        if (centerX > maxX) {
                            centerX = maxX;
                        }
                        // After this step the center lies between half the stroke and width minus
                        // half. For example, with stroke 3 and width 200, left 199 gives 200.5,
                        // which is clamped to 198.5. Left -4 gives -2.5, which is below 1.5, so
                        // the position stays at 1.5.
                        if (!(centerX < cursorX)) {
                            cursorX = centerX;
                        }
                        float snappedX;
                        // An odd stroke is centered on a pixel middle so it covers whole pixels:
                        // stroke 1 at 10.3 becomes 10.5. An even stroke is rounded to a pixel
                        // edge: stroke 2 at 10.3 becomes 10.0.
                        if ((int) strokeWidth % 2 == 1) {
                            snappedX = (float) Math.floor(cursorX) + 0.5F;
                        } else {
                            snappedX = (float) Math.rint(cursorX);
                        }
                        float top = cursorRect.b;
                        // Each point packs x into the high 32 bits and y into the low 32 bits.
                        // Both points share the snapped x, so the line is vertical, from the
                        // rectangle's top b down to its bottom d.
                        long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursorRect.d;
                        long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        p_2 canvas = canvasScope.k.c;
                        r1_2 paint = canvasScope.n;
                        // The paint is created only once, with n(1), and then cached on
                        // canvasScope.n, so later frames reuse it.
                        if (paint == null) {
                            paint = h0_2.g();
                            paint.n(1);
                            canvasScope.n = paint;
                        }
                        Paint nativePaint = (Paint) paint.b;
                        brush.a(alpha, canvasScope.d(), paint);
                        // Each property below is written only when it differs from the wanted
                        // value, which avoids repeated setter calls on the shared cached paint.
                        if (!ob.j_2.c((u1.l_2) paint.d, null)) {
                            paint.h(null);
                        }
                        if (paint.a != 3) {
                            paint.f(3);
                        }
                        if (nativePaint.getStrokeWidth() != strokeWidth) {
                            paint.m(strokeWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            nativePaint.setStrokeMiter(4.0F);
                        }
                        if (paint.b() != 0) {
                            paint.k(0);
                        }
                        if (paint.c() != 0) {
                            paint.l(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.i(1);
                        }
                        // The line is drawn only after the brush has applied alpha and canvas size
                        // to the paint.
                        canvas.c(start, end, paint);
                    }
                    return unit;
                }
            case 2:
                {
                    b0_2 textValue = (b0_2) firstValue;
                    o0.b_2 manager = (o0.b_2) secondValue;
                    c3.m_2 mapping = (c3.m_2) thirdValue;
                    ce.c_2 coreState = (ce.c_2) fourthValue;
                    nb.c_2 callback = (nb.c_2) fifthValue;
                    o_2 target = (o_2) input;
                    o0.k_2 node = manager.a;
                    target.h = textValue;
                    target.i = mapping;
                    target.c = coreState;
                    target.d = callback;
                    // When manager has no node, e, f and g are all set to null, so values taken
                    // from an earlier node do not stay on the target.
                    target.e = node != null ? node.z : null;
                    target.f = node != null ? node.A : null;
                    target.g = node != null ? (u2_2) m2.f_2.i(node, s1_2.s) : noValue;
                    return unit;
                }
            case 3:
                {
                    List list = (List) firstValue;
                    y_2 coroutineScope = (y_2) secondValue;
                    z.o_2 paddingValues = (z.o_2) thirdValue;
                    List sections = (List) fourthValue;
                    c3_2 onLoadMore = (c3_2) fifthValue;
                    z.f_2 LazyRow = (z.f_2) input;
                    ob.j_2.g(LazyRow, "$this$LazyRow");
                    int size = list.size();
                    StationListAction key = new StationListAction(1, list);
                    SectionListContent itemContent = new SectionListContent(coroutineScope, paddingValues, sections, list, onLoadMore);
                    // Adds list.size() items; an empty list adds none. Each item is rendered by
                    // SectionListContent, given the scope, padding, sections, list and onLoadMore.
                    z.f_2.q(LazyRow, size, key, new j1.f_2(-1306483159, itemContent, true), 4);
                    return unit;
                }
            case 4:
                {
                    y_2 coroutineScope = (y_2) firstValue;
                    BrowseRepository browseRepository = (BrowseRepository) secondValue;
                    Context context = (Context) thirdValue;
                    f1_2 loadingState = (f1_2) fifthValue;
                    f1_2 errorState = (f1_2) fourthValue;
                    Uri uri = (Uri) input;
                    // A null Uri does nothing. Otherwise TaskLambda2 is started on coroutineScope
                    // with the repository, context, uri and both states.
                    if (uri != null) {
                        a0_2.u(coroutineScope, null, new TaskLambda2(browseRepository, context, uri, loadingState, errorState, null, 8), 3);
                    }
                    return unit;
                }
            case 5:
                {
                    String defaultState = (String) thirdValue;
                    String special = (String) firstValue;
                    String announce = (String) secondValue;
                    f1_2 innerState = (f1_2) fifthValue;
                    l1_2 onClick = (l1_2) fourthValue;
                    u2.k_2 semanticsScope = (u2.k_2) input;
                    ob.j_2.g(semanticsScope, "$this$semantics");
                    // The description in third is always applied to the scope through u2.w_2.d.
                    u2.w_2.d(semanticsScope, defaultState);
                    // When stateText is null, the u.b property is left unset.
                    if (special != null) {
                        u2.x_2 stateKey = u.b;
                        ub.d_2 property = u2.w_2.a[0];
                        stateKey.a(semanticsScope, special);
                    }
                    ClickStateAction clickAction = new ClickStateAction(innerState, onClick, 2);
                    // The action under u2.j_2.b carries announce as its label. Its body is a
                    // ClickStateAction built from innerState and onClick.
                    semanticsScope.f(u2.j_2.b, new u2.a_2(announce, clickAction));
                    return unit;
                }
            case 6:
                {
                    ArrayList list = (ArrayList) firstValue;
                    String iconRes = (String) thirdValue;
                    nb.c_2 onAction = (nb.c_2) secondValue;
                    String playback = (String) fourthValue;
                    nb.c_2 title = (nb.c_2) fifthValue;
                    z.f_2 TvPager = (z.f_2) input;
                    ob.j_2.g(TvPager, "$this$LazyRow");
                    MappingLambda mapping = new MappingLambda(29);
                    int size = list.size();
                    FailureReason key = new FailureReason(24, mapping, list);
                    ItemAccessor contentType = new ItemAccessor(2, list);
                    IptvItemContent iptvItemContent = new IptvItemContent(list, iconRes, onAction, playback, title, 0);
                    // Adds one item per list element. The items use FailureReason over
                    // MappingLambda, an ItemAccessor over the same list, and IptvItemContent
                    // variant 0 to render each item.
                    TvPager.p(size, key, contentType, new j1.f_2(802480018, iptvItemContent, true));
                    return unit;
                }
            case 7:
                {
                    y_2 coroutineScope = (y_2) firstValue;
                    f1_2 exchangeState = (f1_2) fifthValue;
                    ListState phoneListState = (ListState) secondValue;
                    RemoteItem remoteItem = (RemoteItem) thirdValue;
                    f1_2 errorState = (f1_2) fourthValue;
                    String otpCode = (String) input;
                    ob.j_2.g(otpCode, "code");
                    // The fifth-slot state is set to false before the request starts, on every
                    // submission.
                    exchangeState.setValue(Boolean.FALSE);
                    // The code is handed to SubmitRequestCoroutine together with remoteItem and
                    // the list state. The flag in the fourth slot is then cleared right after the
                    // start, before any result is known here.
                    a0_2.u(coroutineScope, null, new SubmitRequestCoroutine(1, remoteItem, phoneListState, null, otpCode), 3);
                    TvScreens.setFlag(errorState, false);
                    return unit;
                }
            case 8:
                {
                    Library library = (Library) firstValue;
                    ListViewModel viewModel = (ListViewModel) secondValue;
                    Context context = (Context) thirdValue;
                    c3_2 isLoading = (c3_2) fourthValue;
                    FlagState rdUsername = (FlagState) fifthValue;
                    z.f_2 TvLazyColumn = (z.f_2) input;
                    ob.j_2.g(TvLazyColumn, "$this$PageColumn");
                    // The title and account items always come first, and the buttons item always
                    // comes last. Only the middle part depends on library.
                    z.f_2.o(TvLazyColumn, "title", TvScreens.IconStyle, 2);
                    ContentLambda contentLambda = new ContentLambda(7, context, isLoading);
                    z.f_2.o(TvLazyColumn, "account", new j1.f_2(-1205683785, contentLambda, true), 2);
                    // The error item needs both a null library and a non-null pending value. A
                    // null library with no pending value shows loading instead.
                    if (library == null && (Exception) viewModel.pending.getValue() != null) {
                        BellebexErrorItem bellebexErrorItem = new BellebexErrorItem(context, viewModel, 1);
                        z.f_2.o(TvLazyColumn, "error", new j1.f_2(-482368008, bellebexErrorItem, true), 2);
                    } else if (library == null) {
                        z.f_2.o(TvLazyColumn, "loading", TvScreens.lambdaB19, 2);
                    } else if (library.magnets.isEmpty() && library.saved.isEmpty() && library.history.isEmpty()) {
                        z.f_2.o(TvLazyColumn, "empty", TvScreens.lambdaB20, 2);
                    } else {
                        // The five section entries keep array order, indexes 0 to 4. Each n_2
                        // pairs a section object with its icon and string resource.
                        n_2[] sections = new n_2[5];
                        a2.g_2 moviesIcon = w7.a_2.w();
                        Integer moviesTitle = R.string.bellebex_movies;
                        BellebexSectionMovies movies = BellebexSectionMovies.INSTANCE;
                        sections[0] = new n_2(movies, moviesIcon, moviesTitle);
                        a2.g_2 showsIcon = a.a_2.w();
                        Integer showsTitle = R.string.bellebex_shows;
                        BellebexSectionTorrents shows = BellebexSectionTorrents.INSTANCE;
                        sections[1] = new n_2(shows, showsIcon, showsTitle);
                        a2.g_2 magnetsIcon = r9.k_2.r();
                        Integer magnetsTitle = R.string.bellebex_magnets;
                        BellebexSectionDownloads magnets = BellebexSectionDownloads.INSTANCE;
                        sections[2] = new n_2(magnets, magnetsIcon, magnetsTitle);
                        a2.g_2 savedIcon = e2.c_2.Y();
                        Integer savedTitle = R.string.bellebex_saved;
                        BellebexSectionSaved saved = BellebexSectionSaved.INSTANCE;
                        sections[3] = new n_2(saved, savedIcon, savedTitle);
                        a2.g_2 historyIcon = za.x_2.w();
                        Integer historyTitle = R.string.bellebex_history;
                        BellebexSectionHistory history = BellebexSectionHistory.INSTANCE;
                        sections[4] = new n_2(history, historyIcon, historyTitle);
                        // Adds sectionList.size() items, which is five here. KeyEventHandler and
                        // ListGetAction are built over the same list, and ContentItemLambda gets
                        // library, viewModel and rdUsername.
                        List sectionList = android.support.v4.media.session.b_2.K(sections);
                        ContentLambda2 contentLambda2 = new ContentLambda2(26);
                        int size = sectionList.size();
                        KeyEventHandler keyEventHandler = new KeyEventHandler(0, contentLambda2, sectionList);
                        ListGetAction listGetAction = new ListGetAction(21, sectionList);
                        ContentItemLambda contentItemLambda = new ContentItemLambda(sectionList, library, viewModel, rdUsername, 3);
                        TvLazyColumn.p(size, keyEventHandler, listGetAction, new j1.f_2(2039820996, contentItemLambda, true));
                    }
                    // The buttons item is added on every path, including error, loading and empty.
                    BellebexSectionsItem bellebexSectionsItem = new BellebexSectionsItem(4, library, viewModel);
                    z.f_2.o(TvLazyColumn, "buttons", new j1.f_2(-1023950536, bellebexSectionsItem, true), 2);
                    return unit;
                }
            case 9:
                {
                    List list = (List) firstValue;
                    String iconRes = (String) thirdValue;
                    nb.c_2 onAction = (nb.c_2) secondValue;
                    BrowseRepository repository = (BrowseRepository) fourthValue;
                    f1_2 playback = (f1_2) fifthValue;
                    z.f_2 TvColumn = (z.f_2) input;
                    ob.j_2.g(TvColumn, "$this$LazyColumn");
                    MultiCaseLambda multiCaseLambda = new MultiCaseLambda(10);
                    int size = list.size();
                    KeyEventHandler keyEventHandler = new KeyEventHandler(14, multiCaseLambda, list);
                    ListGetAction contentType = new ListGetAction(28, list);
                    IptvItemContent itemContent = new IptvItemContent(list, iconRes, onAction, repository, playback, 3);
                    // Like case 6 but in a column. It adds list.size() items with KeyEventHandler
                    // and ListGetAction over the list, and IptvItemContent variant 3 with
                    // repository and playback state.
                    TvColumn.p(size, keyEventHandler, contentType, new j1.f_2(802480018, itemContent, true));
                    return unit;
                }
            default:
                {
                    l7.a_2 pageState = (l7.a_2) firstValue;
                    ob.u lastVisibleItemKey = (ob.u) secondValue;
                    r_2 previousScrollDirection = (r_2) thirdValue;
                    u1_2 userInterfaceController = (u1_2) fourthValue;
                    q_2 mUpdatesCallbacksPaused = (q_2) fifthValue;
                    float floatValue = (Float) input;
                    // Any kind other than 0 to 9 ends up here. A null info leaves every ref
                    // untouched and returns false.
                    p0_2 info = l7.a_2.f((bc.e_2) pageState.f);
                    if (info != null) {
                        pageState.g(info);
                        // The stored p0_2 in lastVisibleItemKey.k is combined with info through
                        // a(), and the result replaces it.
                        p0_2 other = ((p0_2) lastVisibleItemKey.k).a(info);
                        lastVisibleItemKey.k = other;
                        // The nested assignment stores the controller's g(e(other.a)) in
                        // previousScrollDirection.k first. Its difference from the input float is
                        // then tested by o0_2.a, and the negated result goes into the q_2 ref.
                        mUpdatesCallbacksPaused.k = !o0_2.a((previousScrollDirection.k = userInterfaceController.g(userInterfaceController.e(other.a))) - floatValue);
                    }
                    return info != null ? true : handled;
                }
        }
    }
}
