package com.squareup.sdk.reader2.payment

/** What happens to a delayed payment that is neither completed nor canceled in time. */
enum class DelayAction {
  CANCEL, COMPLETE
}
