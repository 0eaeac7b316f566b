package com.squareup.storeandforwardsettings

import com.squareup.protos.common.Money

/** The settings of offline payments (store and forward). */
interface StoreAndForwardSettingsProvider {
  /** The most that one payment taken offline may come to; null for no limit. */
  val singleTransactionLimit: Money?
    get() = null
}
