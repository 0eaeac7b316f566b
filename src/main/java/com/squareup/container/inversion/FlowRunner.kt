package com.squareup.container.inversion

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import kotlin.Pair
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * Manages a [Flow] and emits its [Traversals][Traversal].
 */
public class FlowRunner(public val flow: Flow, public val name: String) {

  /**
   * This is a var because stop() completes it and installs a fresh subject, so a later start() can
   * emit again.
   */
  private var nextTraversalSource =
    BehaviorSubject.create<Observable<Pair<Traversal, TraversalCallback>>>()

  /**
   * Starts as not idle until the first traversal completes.
   */
  private val idleRelay = BehaviorRelay.createDefault(false)

  /**
   * Emits `false` whenever a traversal is in progress, `true` as soon
   * as it has nothing to do.
   */
  public val isIdle: Observable<Boolean> = idleRelay

  internal val nextTraversal: Observable<Pair<Traversal, TraversalCallback>>
    get() {
      // switchMap unsubscribes from the previous dispatcher source when a new one arrives. That
      // removes its dispatcher from flow.
      return nextTraversalSource.switchMap { it }
    }

  /**
   * [Flow]'s next emitted [History].
   */
  public val nextHistory: Observable<History>
    get() {
      // Reads nextTraversal fresh on each call. Repeats of the same destination are suppressed.
      return nextTraversal
        .map { it.first.destination }
        .distinctUntilChanged()
    }

  internal fun start() {
    nextTraversalSource.onNext(makeFlowDispatcher())
  }

  internal fun stop() {
    flow.reboot()
    nextTraversalSource.onComplete()
    // Observables taken from nextTraversal before stop() stay bound to the completed subject. Read
    // them again after a restart.
    nextTraversalSource = BehaviorSubject.create()
  }

  public fun linkToOnBackPressedDispatcher(
    owner: LifecycleOwner,
    dispatcher: OnBackPressedDispatcher
  ) {
    // Starts from the current canGoBack value. Later updates apply only while the owner is
    // STARTED.
    val callback = object : OnBackPressedCallback(flow.canGoBack().value) {
      override fun handleOnBackPressed() {
        flow.goBack()
      }
    }
    owner.lifecycleScope.launch {
      owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.canGoBack().collect { callback.isEnabled = it }
      }
    }
    dispatcher.addCallback(callback)
    // Kept in its place in the dispatcher's order until the owner is destroyed, then removed.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) = callback.remove()
    })
  }

  /**
   * Emits each traversal handed to the installed dispatcher, replaying the latest one.
   *
   * Unsubscribing from the returned observable removes the dispatcher from [flow].
   */
  private fun makeFlowDispatcher(): Observable<Pair<Traversal, TraversalCallback>> {
    // replay(1) hands the latest traversal to late subscribers. refCount installs the dispatcher
    // on first subscribe and removes it when the last subscriber leaves.
    return Observable
        .create<Pair<Traversal, TraversalCallback>> { emitter ->
          val dispatcher = object : Dispatcher {
            override fun dispatch(traversal: Traversal, callback: TraversalCallback) {
              idleRelay.accept(false)
              emitter.onNext(
                traversal to TraversalCallback {
                  callback.onTraversalCompleted()
                  // Idle is reported only after flow's own callback has run.
                  idleRelay.accept(true)
                }
              )
            }
          }
          flow.setDispatcher(dispatcher)
          emitter.setCancellable { flow.removeDispatcher(dispatcher) }
        }
        .replay(1)
        .refCount()
  }

  public companion object {
    public val SERVICE_NAME: String = FlowRunner::class.java.name
  }
}
