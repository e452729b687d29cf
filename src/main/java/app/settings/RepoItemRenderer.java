/*
 * Composes one addon entry of an addon repository inside a lazy list, picked by the item index.
 * The row shows the entry's name, its description when it has one, then a single trailing element.
 * That element is an installed caption when installedIds holds the entry's manifest, content from
 * TvScreens.KeyedContent when repoConfig's own flag is set and the index is 0, or an install
 * button otherwise. The button's callback is a ClearCallback over the installer and entry,
 * remembered in the composer and rebuilt when either changes. All children are emitted inside one
 * layout node, created on first insertion and reused afterwards.
 */
package app.settings;

import java.util.Set;

import addons2.AddonRepo;
import addons2.AddonRepoEntry;
import app.browse.CatalogViewModel;
import app.browse.PageState;
import app.browse.Repo;
import app.checks.Intrinsics;
import app.common.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch2.LongHashing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.graphics.Color;
import app.lambdas.ContentSwitch;
import app.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeFactoryBlock;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import app.ui7.ClearCallback;

import tv.ixdelio.app.R;

public final class RepoItemRenderer implements Function4 {
    public final AddonRepo repo;
    /**
     * Manifest values of addons already installed; membership decides whether an entry shows the
     * installed caption.
     */
    public final Set installedIds;
    /**
     * Must be a Repo at run time whenever an entry is not installed, because it is then cast to
     * Repo; its own flag together with the index chooses the second branch.
     */
    public final PageState repoConfig;
    public final CatalogViewModel installer;

    public RepoItemRenderer(AddonRepo repo, Set installedIds, PageState repoConfig, CatalogViewModel installer) {
        this.repo = repo;
        this.installedIds = installedIds;
        this.repoConfig = repoConfig;
        this.installer = installer;
    }

    @Override
    public final Object invoke(Object lazyListScope, Object indexInt, Object composer, Object flagsInt) {
        LazyItemScope lazyItemScope = (LazyItemScope) lazyListScope;
        int index = (int) indexInt;
        final b1.u composer2 = b1.u.of(composer);
        int flags = (int) flagsInt;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller gives no index information (bits 0x30 clear), the flag is filled in
        // here: 32 if the index changed since the last composition, 16 if not. For example, flags
        // 0 with an unchanged index becomes 16.
        if ((flags & 0x30) == 0) {
            flags |= (composer2.changed(index)) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 0x90 with the force bit clear: flags
        // 0x90 skips, while 0x91 or 0xA0 (index changed) runs it.
        if (composer2.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
            // List.get throws if index lies outside the repository's addons list, so the item
            // count given to the lazy list must match that list's size.
            final AddonRepoEntry addonRepoEntry = (AddonRepoEntry) this.repo.addons.get(index);
            // The manifest value serves as the identity checked against installedIds.
            final String id = addonRepoEntry.manifest;
            final String description = addonRepoEntry.description;
            final boolean installed = this.installedIds.contains(id);
            final androidx.compose.ui.layout.MeasurePolicy horizontal = x.p_2.a(x.h_2.g(6), n1.c_2.w, composer2, 0x6);
            // Key hash, composition locals and the materialized modifier are gathered before
            // startNode so they can be written into the node right after it exists.
            final int hashCode = composer2.getCompoundKeyHash();
            final CompositionLocalMap currentCompositionLocals = composer2.getCurrentCompositionLocalMap();
            final Modifier materialize = ModifierMaterializer.materialize(composer2, ModifierCompanion.companion);
            ComposeNodeFactory.Constructor.getClass();
            final ComposeNodeFactoryBlock constructor = ComposeNodeSetters.Constructor;
            // Emit the layout node that holds the entry's texts and action.
            composer2.startNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused and its properties are updated by the setters below.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            }
            else {
                composer2.useNode();
            }
            ComposerUtils.set(composer2, horizontal, ComposeNodeSetters.SetMeasurePolicy);
            ComposerUtils.set(composer2, currentCompositionLocals, ComposeNodeSetters.SetResolvedCompositionLocals);
            final ComposeNodeSetter setKey = ComposeNodeSetters.SetKey;
            // The key is written only for a new node or when the remembered value differs from the
            // current hash, which avoids redundant writes on recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                LongHashing.setNodeKey(hashCode, composer2, hashCode, setKey);
            }
            ComposerUtils.set(composer2, materialize, ComposeNodeSetters.SetModifier);
            final String name = addonRepoEntry.name;
            Text.Text(name, null, Color.Foreground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer2.consume(LocalTextStyles.key)).titleStyle, composer2, 0x180, 0x0, 65530);
            // Both branches open a replaceable group with its own key and share the close below,
            // so the slot table tells apart rows with and without a description; an empty
            // description emits only the empty group.
            if (description.length() > 0) {
                composer2.startReplaceableGroup(1427373160);
                TvScreens.TvCaptionText(description, composer2, 0x0);
            }
            else {
                composer2.startReplaceableGroup(1269994322);
            }
            composer2.endReplaceableGroup(false);
            // Installed takes priority: an installed entry never reaches the own-repo or install
            // branches, even at index 0.
            if (installed) {
                composer2.startReplaceableGroup(1427375070);
                TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.repo_installed, composer2), composer2, 0x0);
                composer2.endReplaceableGroup(false);
            }
            else if (((Repo) this.repoConfig).own && index == 0) {
                composer2.startReplaceableGroup(1427378472);
                // The content lambda is remembered through rememberComposableLambda and receives
                // the installer and this entry through a ContentSwitch.
                TvScreens.KeyedContent(this.repoConfig, null, ComposableLambdaKt.rememberComposableLambda(1843392748, true, new ContentSwitch(9, this.installer, addonRepoEntry), composer2, 0), composer2, (0x0 | (0x0 | (0x0 | (0x0 | 0x0)) | 0x0)) | 0x180, 0x2);
                composer2.endReplaceableGroup(false);
            }
            else {
                composer2.startReplaceableGroup(1427384277);
                final androidx.compose.ui.graphics.vector.ImageVector iconVector = androidx.datastore.preferences.protobuf.l1_2.p();
                final String add = androidx.datastore.preferences.protobuf.l1_2.J(R.string.repo_install, composer2);
                final CatalogViewModel installer = this.installer;
                final boolean installerChanged = (composer2.changedInstance(installer));
                final AddonRepoEntry addonRepoEntry2 = addonRepoEntry;
                boolean invalid;
                Object remembered;
                Object clearCallback;
                // Using | instead of || keeps both changed() checks running on each composition so
                // their slots stay aligned. The callback is rebuilt when the installer instance or
                // the entry changes, or when nothing is remembered yet.
                invalid = (installerChanged | (composer2.changed(addonRepoEntry2)));
                remembered = composer2.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    clearCallback = new ClearCallback(installer, addonRepoEntry2, 1);
                    composer2.updateRememberedValue(clearCallback);
                }
                else {
                    clearCallback = remembered;
                }
                final Function0 function0 = (Function0) clearCallback;
                TvScreens.TvActionButton(3072, 0x0, iconVector, composer2, add, androidx.compose.foundation.layout.d_2.r(ModifierCompanion.companion, 0.0f, 460, 1), function0);
                composer2.endReplaceableGroup(false);
            }
            // Ends the row after its children; every inner replaceable group has already been
            // closed.
            composer2.endReplaceableGroup(true);
        }
        else {
            // Skipping keeps the row composed last time for this index.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
