package com.squareup.loyalty.legacy.bills

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender

/** Records that a tender earned no loyalty stars, and why. */
interface MissedLoyaltyEnqueuer {
  fun enqueueMissedLoyaltyOpportunity(reason: Tender.LoyaltyDetails.ReasonForNoStars, tenderIdPair: IdPair)
}
