/*
 * Renders one list element as a block of text inside a lazy list, chosen by kind. For kind 0 the
 * element at the given index is a PictureSource: an Inline supplies its text directly, while an
 * Asset is read from the app assets through the Context held in payload and decoded as UTF-8. The
 * text is then drawn full width at size 12 in the theme's onSurface colour, with a click handler
 * that is kept across calls. Any other kind throws IllegalStateException.
 */
package app.ui6;

import android.content.Context;

import androidx.datastore.preferences.protobuf.l1_2;

import app.browse.BrowseRepository;
import app.iptv.SeriesItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ob.Intrinsics;

import wb.Charsets;

import kotlin.Result.Failure;
import ya.ResultKt;
import ya.Unit;

/**
 * Called once per visible item with the item scope, index, composer and a changed-flags int; the
 * same items list and payload serve every index.
 */
public final class ItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final Object payload;

    public ItemContent(List list, Object payload, int kind) {
        this.kind = kind;
        this.items = list;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerArg, Object changedArg) {
        int flags;
        int flags2;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                b1.u composer = b1.u.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                // Bits 6 of changed carry the scope's flag; when neither is set, 4 or 2 is chosen
                // from composer.f. Bits 48 do the same for the index, filled with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, and the body is skipped only when they
                // read exactly 146. With changed 0 and both checks false, flags is 2 | 16 = 18, 18
                // & 147 = 18, not 146, so the body runs.
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    // The index must lie within items, or get throws.
                    PictureSource emptyCollections = (PictureSource) this.items.get(index);
                    composer.a0(-1403092165);
                    kotlinx.serialization.json.Json eventBus = JsonStrings.jsonStrings;
                    // For kind 0 the payload must be a Context; the cast fails on anything else.
                    Context context = (Context) this.payload;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(emptyCollections, "text");
                    String text;
                    if (emptyCollections instanceof Inline) {
                        text = ((Inline) emptyCollections).text;
                    } else {
                        // The element must be an Inline or an Asset; any other type throws.
                        if (!(emptyCollections instanceof Asset)) {
                            throw new b5.v0();
                        }
                        // Files with a path are taken relative to "licenses/", bare names from "licenses/text/";
                        // any read failure yields an empty text
                        Object result;
                        try {
                            InputStream stream = context.getAssets().open((wb.m_2.j0(((Asset) emptyCollections).file, '/') ? "licenses/" : "licenses/text/") + ((Asset) emptyCollections).file);
                            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                            try {
                                result = l1_2.E(reader);
                            } catch (Throwable th) {
                                // On a read failure the reader and the throwable go to w7.a_2.h,
                                // then the throwable is rethrown to the outer catch.
                                w7.a_2.h(reader, th);
                                throw th;
                            }
                            // Closed here only after a successful read; the failure path leaves
                            // the reader to the helper above.
                            reader.close();
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        text = (String) (result instanceof Failure ? "" : result);
                    }
                    long fontSize = e2.c_2.g0(12);
                    long color = ThemeColorsKt.getTheme().onSurface;
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(n1.o_2.b, 1.0f);
                    Object onClick = composer.O();
                    // Only when composer.O returns the b1.n_2.a marker is EmptyAction.INSTANCE
                    // taken and handed to l0.
                    if (onClick == b1.n_2.a) {
                        onClick = EmptyAction.INSTANCE;
                        composer.l0(onClick);
                    }
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(15, null, fillWidth, (Function0) onClick, false), 0.0f, 4, 1);
                    x0.i8_2.f(text, modifier, color, fontSize, null, b3.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " waits in ItemContentPendingKinds.java.txt");
        }
    }
}
