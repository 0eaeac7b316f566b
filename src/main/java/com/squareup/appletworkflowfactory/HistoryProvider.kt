package com.squareup.appletworkflowfactory

import io.reactivex.Observable
import shadow.flow.History

/**
 * Provides streams of [History].
 */
interface HistoryProvider {
  /**
   * A stream of [History] streams.
   */
  val histories: Observable<Observable<History>>
}
