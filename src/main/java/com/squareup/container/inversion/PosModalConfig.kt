package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** Tells the views below it whether a modal is showing over them. */
data class PosModalConfig(val showingModal: Boolean = false) {
  companion object : ViewEnvironmentKey<PosModalConfig>() {
    override val default: PosModalConfig = PosModalConfig()
  }
}
