package com.squareup.checkoutflow.core.tiputilities

import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.protos.common.Money

/** Works out the tip choices offered to the buyer. */
object TippingCalculator {
  /** A custom tip is offered when the seller allows one and it has a most it may come to. */
  fun shouldAskForCustomAmount(tipSettings: TipSettings, customTipMax: Money?): Boolean =
    tipSettings.isUsingCustomAmounts && customTipMax != null
}
