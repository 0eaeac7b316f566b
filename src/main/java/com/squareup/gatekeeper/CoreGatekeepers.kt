package com.squareup.gatekeeper

import com.squareup.preload.ui.gatekeeper.JailKeeperGatekeeperProvider
import javax.inject.Inject

/** The gatekeepers of the app itself, which come before any other, in order of priority. */
class CoreGatekeepers @Inject constructor(jailKeeperGatekeeperProvider: JailKeeperGatekeeperProvider) {
  val inOrderOfPriority: List<Gatekeeper> = listOf(jailKeeperGatekeeperProvider.gatekeeper)
}
