package com.squareup.common.houseaccounts.analytics

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/** Keeps the id of the house account that the checkout under way is charged to, if any. */
@SingleIn(LoggedInScope::class)
class HouseAccountIdStore @Inject constructor() {
  var accountId: String? = null
}
