/*
 * Builds a GatekeepersRunner from the caller's gatekeepers and from values that the two providers
 * give.
 */
package com.squareup.gatekeeper

import com.squareup.util.ForegroundActivityProvider
import javax.inject.Provider

/** Makes a [GatekeepersRunner] for the gatekeepers of each call. */
class GatekeepersRunner_Factory(
  private val prioritizedGatekeepers: Provider<CoreGatekeepers>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>
) {
  /**
   * Each call asks both providers again, then adds the caller's unordered gatekeepers.
   */
  fun get(unorderedGatekeepers: Set<Gatekeeper>): GatekeepersRunner =
    GatekeepersRunner(prioritizedGatekeepers.get(), unorderedGatekeepers, foregroundActivityProvider.get())
}
