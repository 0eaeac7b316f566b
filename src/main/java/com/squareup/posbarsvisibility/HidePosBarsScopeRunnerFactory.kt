package com.squareup.posbarsvisibility

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Hides the app's bars while any scope that a runner of it is registered in lives. */
@SingleIn(ActivityScope::class)
class HidePosBarsScopeRunnerFactory @Inject constructor() {
  private val hidingKeys = mutableSetOf<String>()

  val isHidingPosBars: Boolean get() = hidingKeys.isNotEmpty()

  /** A runner that hides the bars, for [key], while its scope lives. */
  fun create(key: String): Scoped = object : Scoped {
    override fun onEnterScope(scope: MortarScope) {
      hidingKeys += key
    }

    override fun onExitScope() {
      hidingKeys -= key
    }
  }
}
