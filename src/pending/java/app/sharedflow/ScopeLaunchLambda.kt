/*
 * Runs one of two coroutine bodies chosen by mode and keeps its inputs in fields whose types
 * depend on the constructor used. Mode 0 is one worker of a fan-in: it collects flows[index] into
 * a shared channel through ChannelFlowCollector and decrements a shared AtomicInteger when it
 * ends, by success or failure, closing the channel when the count reaches zero. Mode 1 loads a
 * catalog into CatalogViewModel in stages: select the catalog, check availability on the IO
 * scheduler, load the content flags, then load the extra flag. Any stage can suspend and resume
 * through label, and index acts as a load generation that discards stale results.
 */
package app.sharedflow

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import androidx.lifecycle.CatalogLambda
import app.browse.CatalogViewModel
import app.channelops.ChannelOps
import app.channels.ResultChannel
import app.collections.EmptyList
import app.coroutine.Continuation
import app.coroutine.jvm.SuspendLambda
import app.coroutine2.CoroutineSingletons
import app.coroutinescore.CoroutineScope
import app.coroutinescore.Coroutines
import app.coroutinescore.Dispatchers
import app.flow.Flow
import app.functions.Function2
import app.scheduler.DefaultIoScheduler
import app.stdlib.Pair
import app.stdlib.ResultKt
import app.stdlib.Unit as KUnit
import app.textui.CallbackLambda
import app.vod.ContentType
import app.vod.SourceException
import app.vod.VodCatalog

/**
 * Suspend lambda with two bodies picked by [mode]: 0 collects one of several flows into a shared
 * channel and closes it after the last one, 1 loads the state of a catalog into the view model.
 */
class ScopeLaunchLambda : SuspendLambda, Function2 {
    /**
     * Step of the state machine; in mode 1, steps 2, 3 and 4 resume into applyAvailability,
     * applyFlags and applyExtra.
     */
    var label = 0
    val mode: Int
    /**
     * Holds the remaining-count AtomicInteger in mode 0 and the catalog, possibly null, in mode 1;
     * viewModel likewise holds the channel in mode 0.
     */
    val flows: Any?
    val viewModel: Any?
    val index: Int
    /**
     * Holds the source flow array in mode 0; in mode 1 it carries the view model across the
     * suspensions at steps 2 and 4.
     */
    var value: Any? = null

    constructor(
        flows: VodCatalog?,
        viewModel: CatalogViewModel,
        index: Int,
        completion: Continuation?
    ) : super(2, completion) {
        mode = 1
        this.flows = flows
        this.viewModel = viewModel
        this.index = index
    }

    constructor(
        sources: Array<Flow>,
        index: Int,
        remaining: AtomicInteger,
        channel: ResultChannel,
        completion: Continuation?
    ) : super(2, completion) {
        mode = 0
        this.value = sources
        this.index = index
        this.flows = remaining
        this.viewModel = channel
    }

    /**
     * create builds a fresh instance with the same inputs bound to completion; neither mode uses
     * the value argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (mode) {
            0 -> {
                val sources = this.value as Array<Flow>
                val remaining = flows as AtomicInteger
                val channel = viewModel as ResultChannel
                return ScopeLaunchLambda(sources, index, remaining, channel, completion)
            }
            else -> return ScopeLaunchLambda(flows as VodCatalog?, viewModel as CatalogViewModel, index, completion)
        }
    }

    /**
     * Both modes start the same way: a fresh copy runs its first step with Unit as the incoming
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        return when (mode) {
            0 -> (create(completion, scope) as ScopeLaunchLambda).invokeSuspend(KUnit.INSTANCE)
            else -> (create(completion, scope) as ScopeLaunchLambda).invokeSuspend(KUnit.INSTANCE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done = KUnit.INSTANCE
        when (mode) {
            0 -> {
                val remaining = flows as AtomicInteger
                val channel = viewModel as ResultChannel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val flow = (value as Array<Flow>)[index]
                            val collector = ChannelFlowCollector(channel, index)
                            label = 1
                            // label is 1 before collect, so a suspended collect resumes into step
                            // 1; a failure thrown directly by collect is caught below.
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Each failure path also counts this worker as finished before
                            // rethrowing, so the channel still closes when the last worker fails.
                            if (remaining.decrementAndGet() == 0) {
                                ChannelOps.close(channel)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (remaining.decrementAndGet() == 0) {
                                ChannelOps.close(channel)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // the last collector to finish closes the channel
                if (remaining.decrementAndGet() == 0) {
                    // If the counter starts at 3, workers ending in any order bring it to 2, 1 and
                    // then 0, and only the third one closes the channel.
                    ChannelOps.close(channel)
                }
                return done
            }
            else -> {
                val catalog = flows as VodCatalog?
                val model = viewModel as CatalogViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A null catalog skips selection and goes to applyAvailability with false,
                        // which clears the item list.
                        if (catalog != null) {
                            label = 1
                            if (model.selectCatalog(catalog, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        val target = value as CatalogViewModel
                        ResultKt.throwOnFailure(result)
                        // Resumed from the availability check, where value holds the view model
                        // saved before suspending.
                        return applyAvailability(catalog, model, target, result as Boolean)
                    }
                    3 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: SourceException) {
                            return onSourceError(model, e)
                        }
                        return applyFlags(catalog as VodCatalog, model, result)
                    }
                    4 -> {
                        val target = value as CatalogViewModel
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: SourceException) {
                            return onSourceError(model, e)
                        }
                        return applyExtra(model, target, result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (catalog == null) {
                    return applyAvailability(catalog, model, model, false)
                }
                val defaultDispatcher = Dispatchers.Default
                val io = DefaultIoScheduler.INSTANCE
                val check = CatalogLambda(model, catalog, null, 18)
                // The model is saved in value and label is set to 2 before withContext, so the
                // resumed call at step 2 continues with the Boolean result.
                value = model
                label = 2
                val available = Coroutines.withContext(io, check, this)
                if (available === suspended) {
                    return suspended
                }
                return applyAvailability(catalog, model, model, available as Boolean)
            }
        }
    }

    private fun applyAvailability(
        catalog: VodCatalog?,
        model: CatalogViewModel,
        target: CatalogViewModel,
        available: Boolean
    ): Any? {
        // Availability is recorded first. When the catalog is null or the model cannot load, the
        // catalog id and item list are reset and no further stage runs.
        target.isAvailable.value = available
        if (catalog == null || !model.canLoad()) {
            model.currentCatalogId = null
            val empty = EmptyList.INSTANCE
            model.items.value = empty
            return KUnit.INSTANCE
        }
        val flags = try {
            val repository = model.repository
            val callback = CallbackLambda(2)
            // value is cleared because step 3 reads the model from the viewModel field.
            value = null
            label = 3
            repository.loadContentFlags(catalog, callback, this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SourceException) {
            return onSourceError(model, e)
        }
        if (flags === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return flags
        }
        return applyFlags(catalog, model, flags)
    }

    /**
     * outcome must be a Pair of two Booleans: the movie flag first, then the series flag.
     */
    private fun applyFlags(catalog: VodCatalog, model: CatalogViewModel, outcome: Any?): Any? {
        val extra = try {
            val flags = outcome as Pair
            val hasMovies = flags.first as Boolean
            val hasSeries = flags.second as Boolean
            // a newer load has started meanwhile
            if (index != model.loadGeneration) {
                return KUnit.INSTANCE
            }
            model.hasMovies.value = hasMovies
            model.hasSeries.value = hasSeries
            // View state resets only when the catalog changes. The content type becomes SERIES
            // only for a catalog with series and no movies, so (false, true) gives SERIES while
            // (false, false) or (true, true) give MOVIES, and search, filter and selection are
            // cleared.
            if (model.currentCatalogId != catalog.id) {
                model.currentCatalogId = catalog.id
                val type = if (!hasMovies && hasSeries) ContentType.SERIES else ContentType.MOVIES
                model.contentType.value = type
                model.searchText.value = ""
                model.filterText.value = ""
                model.selection.value = null
            }
            // After marking the catalog loaded and refreshing, both lists reload before the extra
            // flag is requested at step 4.
            model.isLoaded.value = true
            CatalogViewModel.refresh(model)
            model.loadMovies(false)
            model.loadSeries(false)
            val repository = model.repository
            value = model
            label = 4
            repository.loadExtraFlag(catalog, this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SourceException) {
            return onSourceError(model, e)
        }
        if (extra === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return extra
        }
        return applyExtra(model, model, extra)
    }

    /**
     * Stores the extra flag on target and ends the coroutine with Unit.
     */
    private fun applyExtra(model: CatalogViewModel, target: CatalogViewModel, outcome: Any?): Any? {
        try {
            val flag = outcome as Boolean
            target.extraAvailable.value = flag
            return KUnit.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: SourceException) {
            return onSourceError(model, e)
        }
    }

    private fun onSourceError(model: CatalogViewModel, error: SourceException): Any? {
        // Errors of stale generations are dropped, so an older load cannot overwrite the error of
        // the current one; either way the coroutine ends normally.
        if (index == model.loadGeneration) {
            val reason = error.reason
            model.error.value = reason
        }
        return KUnit.INSTANCE
    }
}
