/*
 * Runs the individual kinds of a multi-kind coroutine task, chosen by the integer variant. h
 * builds a new task of kind 2 or 16 that carries a continuation, and invokeSuspend performs one
 * kind's work using the three operand fields first, second and third. The kinds cover channel
 * search by query terms, writing a JSON map to a file through a temporary file, two thumbnail jobs
 * on one scope, filtering programmes by the current time, group selection, copying search text
 * into UI state, and a refresh guarded by a Boolean flag. Each step rethrows a failed resumption
 * value through ResultKt.throwOnFailure before doing its work.
 */
package app.update;

import app.browse.CatalogViewModel;
import app.cache.ThumbnailCache;
import app.events.EventSink;
import app.misc.ThumbnailJob;
import app.misc.ThumbnailRequest;
import app.settings.ChannelViewModel;
import app.settings.MultiviewUiKt;
import app.ui7.PlaybackViewModel;

/**
 * Cases of MultiStepTask kept here as they were, out of the build, while the classes they use (of other parts) are pending:
 * h: case 2, case 16; invokeSuspend: case 0, case 1, case 2, case 11, case 12, case 16, case 18.
 * (Kind 5, the channel-logo darkness check, and kind 8, the TV launch link, are back in MultiStepTask.)
 * Each returns to its switch in MultiStepTask as soon as its classes build; their callers are pending too.
 */
final class MultiStepTaskPendingKinds {

    /**
     * Each case returns a task that carries the given continuation. For kind 2 the value argument
     * is stored in first, which case 2 of invokeSuspend reads back as its CoroutineScope. Kind 16
     * instead copies this task's own first, second and third into the new task.
     */
    public final Continuation h(Continuation continuation, Object value) {
        switch (variant) {
            case 2: {
                MultiStepTask task = new MultiStepTask((ThumbnailCache) second, (ThumbnailRequest) third, continuation, 2);
                task.first = value;
                return task;
            }
            case 16:
                return new MultiStepTask((ChannelViewModel) this.first, (Function0) second, (androidx.compose.runtime.MutableState) third, continuation, 16);
        }
    }

    public final Object invokeSuspend(Object result) {
            switch (this.variant) {
                case 0: {
                    // Channel search: every term of the normalized query must occur in the channel name
                    ResultKt.throwOnFailure(result);
                    Iterable words = StringsKt.C0(StringUtils.normalize((String) this.first), new char[]{' '});
                    ArrayList terms = new ArrayList<>();
                    for (Object word : words) {
                        // Empty pieces are dropped, so a normalized query with no non-empty words
                        // returns an empty list without looking at any channel.
                        if (((String) word).length() > 0) {
                            terms.add(word);
                        }
                    }
                    List sorted;
                    if (terms.isEmpty()) {
                        sorted = EmptyList.INSTANCE;
                    } else {
                        ArrayList channels = StationCatalog.channelsOf((StationCatalog) this.second);
                        MediaType type = (MediaType) third;
                        ArrayList ofType = new ArrayList<>();
                        for (Object item : channels) {
                            Channel channel = (Channel) item;
                            // A null type turns the filter off and every channel is a candidate;
                            // otherwise a channel is kept only when its type is the given one.
                            if (type != null && channel.type != type) {
                                continue;
                            }
                            ofType.add(item);
                        }
                        ArrayList matches = new ArrayList<>();
                        // The labelled continue moves on at the first term the normalized name
                        // lacks, so a channel is added only when all terms occur. Passing false to
                        // contains makes the match case-sensitive, which is why the name and the
                        // query both go through normalize. Example: the name "sport news hd"
                        // matches the terms news and sport, but not news and music.
                        candidates:
                        for (Object item : ofType) {
                            String name = StringUtils.normalize(((Channel) item).name);
                            for (Object term : terms) {
                                if (!StringsKt.contains(name, (String) term, false)) {
                                    continue candidates;
                                }
                            }
                            matches.add(item);
                        }
                        String query = CollectionsKt.r0(terms, " ", null, null, null, 62);
                        // Matches are ordered by a QueryComparator built from a string derived
                        // from the kept terms, not from the raw input.
                        sorted = CollectionsKt.sortedWith(matches, new QueryComparator(0, query));
                    }
                    return sorted;
                }
                // The outcome is returned inside a Result instead of being thrown. Success gives
                // Unit, and anything thrown inside the try gives a failure, so errors from
                // creating directories, writing or renaming reach the caller as a value.
                case 1: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    File target = (File) this.second;
                    LinkedHashMap entries = (LinkedHashMap) third;
                    Object outcome;
                    try {
                        File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Write to a temporary file first, then move it over the target
                        File file = new File(target.getPath() + ".tmp");
                        FileIo.writeText(file, JsonFormats.json.encodeToString(StoreSerializers.mapSerializer, entries));
                        // renameTo can fail when the target already exists on some platforms, so
                        // the target is deleted and the rename is tried once more. A second
                        // failure raises IOException, which the catch turns into a failure Result.
                        if (!file.renameTo(target)) {
                            target.delete();
                            if (!file.renameTo(target)) {
                                throw new java.io.IOException("Could not rename " + file + " to " + target);
                            }
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    return new Result(outcome);
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ThumbnailCache cache = (ThumbnailCache) this.second;
                    ThumbnailRequest request = (ThumbnailRequest) third;
                    // Two ThumbnailJob instances, kinds 1 and 2, share the same cache and request
                    // and go through the same call on the scope; only the second call's result is
                    // returned.
                    BuildersKt.u(scope, null, new ThumbnailJob(cache, request, null, 1), 1);
                    return BuildersKt.u(scope, null, new ThumbnailJob(cache, request, null, 2), 1);
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    BrowseRepository repository = (BrowseRepository) this.first;
                    IptvContent content = (IptvContent) this.second;
                    // Integer division by 1000 drops the sub-second part before filtering, so a
                    // clock value of 12345678 is passed on as 12345.
                    long now = ((Number) ((TimeoutConfig) third).clock.invoke()).longValue();
                    Map programs = content.programs;
                    Map current = StringUtils.filterByTime(now / 1000, programs);
                    // The repository keeps the content paired with its filtered map, and that same
                    // filtered map is the result of this step.
                    repository.cachedPrograms = new Pair(content, current);
                    return current;
                }
                case 12: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    FocusTarget target = (FocusTarget) this.first;
                    if (target != null) {
                        String key = target.key;
                        if (key != null) {
                            // Special keys are always selectable; other keys only when the group exists
                            if (!key.equals("\0all") && !key.equals("\0search")) {
                                List groups = (List) this.second;
                                // With no groups there is nothing the key could match, so the
                                // selection is left unchanged.
                                if (groups == null || groups.isEmpty()) {
                                    return unit;
                                }
                                Iterator iterator = groups.iterator();
                                // The loop returns as soon as the list is exhausted and reaches
                                // selectGroup only when some group's id equals the key. For
                                // example, the key news with the groups movies and news selects
                                // news, while movies alone selects nothing.
                                do {
                                    if (!iterator.hasNext()) {
                                        return unit;
                                    }
                                } while (!Intrinsics.areEqual(((ChannelGroup) iterator.next()).id, key));
                            }
                            ((BrowseRepository) third).selectGroup(key);
                        }
                    }
                    return unit;
                }
                case 16: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    ChannelViewModel viewModel = (ChannelViewModel) this.first;
                    // Nothing happens while the search count is zero. Otherwise the current search
                    // text is copied into the state. When closeAfterSearch is set, it is cleared
                    // before onDone runs, so the callback fires once each time the flag is set; a
                    // null onDone still clears the flag.
                    if (((Number) viewModel.searchCount.getValue()).intValue() != 0) {
                        ((androidx.compose.runtime.MutableState) third).setValue((String) viewModel.searchText.getValue());
                        if (viewModel.closeAfterSearch) {
                            viewModel.closeAfterSearch = false;
                            Function0 onDone = (Function0) this.second;
                            if (onDone != null) {
                                onDone.invoke();
                            }
                        }
                    }
                    return unit;
                }
                case 18: {
                    Unit unit = Unit.INSTANCE;
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    BooleanState state = (BooleanState) this.second;
                    // The refresh runs only when there is no state or its value is still false, so
                    // once a refresh has set the state, later runs with that state skip it.
                    if (state == null || !state.value) {
                        FocusRequester refresher = (FocusRequester) third;
                        Object outcome;
                        try {
                            // An exception from refresh is caught and stored as a failure, and the
                            // check below treats it like any result other than true.
                            outcome = Refresher.refresh(refresher);
                        } catch (Throwable e) {
                            outcome = ResultKt.createFailure(e);
                        }
                        // A failure is mapped to null before the comparison, so only a successful
                        // Boolean true marks the state, and a null state is never written.
                        if (Intrinsics.areEqual(outcome instanceof Result.Failure ? null : outcome, Boolean.TRUE) && state != null) {
                            state.value = true;
                        }
                    }
                    return unit;
                }
            }
    }
}
