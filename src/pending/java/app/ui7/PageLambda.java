package app.ui7;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.torbevo.ListViewModel;
import app.state.ListItems;
import app.ui6.LambdaDispatch;
import app.ui6.ListGetAction;
import base.Unit;
import checks.Intrinsics;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawingContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import helpers.StringBuilderHelper;
import lambdas.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import material.ItemState;
import material.ItemStateParams;
import nodes.DrawScopeHolder;
import transform.Transform;

/**
 * One class serves three callers; kind is fixed by the constructor (0 list page, 1 draw step, 2
 * item-state factory), and the shared fields hold different types per kind, so invoke must cast
 * them to match.
 */
public final class PageLambda implements Function1 {
    public final int kind;
    public final Object items;
    public final Object group;
    public final boolean flag;
    public final Object callback;

    public PageLambda(Function0 function0, boolean z4, Painter painter, ColorFilter colorFilter) {
        this.kind = 1;
        this.items = function0;
        this.flag = z4;
        this.group = painter;
        this.callback = colorFilter;
    }

    public PageLambda(List list, ImageVector iconVector, boolean z4, ListViewModel listViewModel) {
        this.kind = 0;
        this.items = list;
        this.group = iconVector;
        this.flag = z4;
        this.callback = listViewModel;
    }

    public PageLambda(boolean z4, Function0 function0, Function0 function02, Function1 function1) {
        this.kind = 2;
        this.flag = z4;
        this.items = function0;
        this.group = function02;
        this.callback = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.items;
                ImageVector iconVector = (ImageVector) this.group;
                ListViewModel listViewModel = (ListViewModel) this.callback;
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$Page");
                // An empty list still gets one extra item, so the page is never blank; items() is
                // then called with size 0.
                if (list.isEmpty()) {
                    LazyListScope.item$default(lazyColumn, null, BellebexScreensKt.SearchLeadingIcon, 3);
                }
                LambdaDispatch lambdaDispatch = new LambdaDispatch(17);
                int size = list.size();
                ListItems listItems = new ListItems(12, lambdaDispatch, list);
                ListGetAction listGetAction = new ListGetAction(7, list);
                BellebexStreamItems streamItems = new BellebexStreamItems(list, iconVector, this.flag, listViewModel, list);
                lazyColumn.items(size, listItems, listGetAction, new ComposableLambda(802480018, streamItems, true));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 isVisible = (Function0) this.items;
                Painter painter = (Painter) this.group;
                ColorFilter colorFilter = (ColorFilter) this.callback;
                DrawScopeHolder holder = (DrawScopeHolder) obj;
                // The wrapped content is always drawn first; the painter goes on top only while
                // isVisible returns true at draw time.
                holder.drawContent();
                DrawScope drawScope = holder.drawScope;
                if ((Boolean) isVisible.invoke()) {
                    if (this.flag) {
                        // Mirror horizontally around the center before drawing
                        long center = drawScope.getCenter();
                        DrawingContext drawContext = drawScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before the flip, and the finally block restores it
                        // with the size read at 423 even if drawing throws, so the mirror never
                        // leaks into later drawing.
                        drawContext.getCanvas().save();
                        try {
                            ((Transform) drawContext.transform).scale(-1.0F, 1.0F, center);
                            drawScope.draw(painter, colorFilter);
                        } finally {
                            StringBuilderHelper.restore(drawContext, previousSize);
                        }
                    } else {
                        drawScope.draw(painter, colorFilter);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.items;
                Function0 function02 = (Function0) this.group;
                Function1 function1 = (Function1) this.callback;
                ItemStateParams params = (ItemStateParams) obj;
                // Each call builds a fresh ItemState with the current params; nothing is cached
                // here.
                return new ItemState(this.flag, function0, function02, params, function1);
            }
        }
    }
}
