package com.squareup.openorders

import com.squareup.protos.common.Money
import kotlinx.coroutines.flow.StateFlow

interface PreauthSettings {
  /**
   * The enabled state is read as a flow and written only through setPreauthEnabled.
   * isPreauthAllowed is a separate flow.
   */
  fun isPreauthEnabled(): StateFlow<Boolean>

  fun setPreauthEnabled(isEnabled: Boolean)

  val isPreauthAllowed: StateFlow<Boolean>

  /**
   * The minimum preauth amount.
   */
  fun minimumPreauthAmount(): Money

  /** Whether the Preauth From OrderManager feature is enabled */
  val isPreauthFromOrderManagerEnabled: Boolean

  companion object {
    const val DEFAULT_PRE_AUTH_MIN = 150L
  }
}
