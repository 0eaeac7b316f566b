package com.squareup.container

import shadow.mortar.MortarScope

/** A key that registers its services in its scope once the scope is built. */
interface RegistersInScope {
  fun register(scope: MortarScope)
}
