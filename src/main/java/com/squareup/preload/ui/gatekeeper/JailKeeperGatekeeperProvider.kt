package com.squareup.preload.ui.gatekeeper

import com.squareup.gatekeeper.Gatekeeper

/** Gives the gatekeeper that keeps the app in jail until the preloader is done. */
interface JailKeeperGatekeeperProvider {
  val gatekeeper: Gatekeeper
}
