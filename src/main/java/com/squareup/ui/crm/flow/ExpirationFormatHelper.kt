package com.squareup.ui.crm.flow

import android.content.res.Resources
import com.squareup.server.account.status.ExpirationPolicy

object ExpirationFormatHelper {
  /** When points expire under [policy], in the program's name for points ([pointsPlural]). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun formatExpirationPolicy(policy: ExpirationPolicy, pointsPlural: String, resources: Resources): String =
    "$pointsPlural expire ${policy.expiration_period_months ?: 0} months after they are earned."
}
