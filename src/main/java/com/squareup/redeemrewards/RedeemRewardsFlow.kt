package com.squareup.redeemrewards

/** The flow where a customer redeems loyalty rewards. */
interface RedeemRewardsFlow {
  /** For an app where rewards are not redeemed. */
  object NotSupported : RedeemRewardsFlow
}
