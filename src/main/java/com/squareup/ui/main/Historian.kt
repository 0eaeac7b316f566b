package com.squareup.ui.main

import android.content.Intent
import com.squareup.applet.legacy.HistoryFactory
import com.squareup.container.ContainerTreeKey
import com.squareup.container.RedirectStep
import com.squareup.crash.Breadcrumb
import com.squareup.preload.ui.LegacyJailScreenChecker
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Keeps the container's history: it starts it from the activity's intent, resets it to that start
 * (when a [ResettingBlankScreen] comes to the top, or when asked to), and sends the history to the
 * jail screen while the app needs one. While its scope lives, it drops a breadcrumb for each history.
 */
class Historian(
  private val flowProvider: () -> Flow,
  private val nextHistory: Observable<History>,
  private val topOfTraversalCompleting: Observable<ContainerTreeKey>,
  private val intentParser: IntentParser,
  private val jailScreenChecker: LegacyJailScreenChecker
) : Scoped {
  private val subscriptions = CompositeDisposable()
  private var startHistory: HistoryFactory? = null

  override fun onEnterScope(scope: MortarScope) {
    subscriptions.add(nextHistory.subscribe { Breadcrumb.drop("HISTORY - $it") })
    subscriptions.add(topOfTraversalCompleting.filter { it === ResettingBlankScreen }.subscribe { resetHistory() })
  }

  override fun onExitScope() = stop()

  fun onActivityCreate(intent: Intent) {
    startHistory = intentParser.parseIntent(intent)
  }

  fun onActivityNewIntent(intent: Intent) {
    if (intentParser.isGoBackIntent(intent)) {
      flowProvider().goBack()
    } else {
      startHistory = intentParser.parseIntent(intent)
      resetHistory()
    }
  }

  /** The container's redirect [steps], then the one to the jail screen. */
  fun enhanceRedirectPipeline(steps: List<RedirectStep>): List<RedirectStep> =
    steps + RedirectStep { destination ->
      jailScreenChecker.syncAndShowJailScreenIfNeeded()
        ?.takeUnless { destination.top<Any>() == it }
        ?.let { History.single(it) }
    }

  /** Goes to the history of [temporaryStartHistory], or else of the start. */
  fun resetHistory(temporaryStartHistory: HistoryFactory?, direction: Direction) {
    val factory = temporaryStartHistory ?: startHistory ?: return
    flowProvider().delegate.setHistory(factory.createHistory(), direction.delegate)
  }

  fun resetHistory() = resetHistory(null, Direction.REPLACE)

  fun stop() = subscriptions.clear()

  class Factory @Inject constructor(
    private val intentParser: IntentParser,
    private val jailScreenChecker: LegacyJailScreenChecker
  ) {
    fun create(
      flowProvider: () -> Flow,
      nextHistory: Observable<History>,
      topOfTraversalCompleting: Observable<ContainerTreeKey>
    ) = Historian(flowProvider, nextHistory, topOfTraversalCompleting, intentParser, jailScreenChecker)
  }
}
