package com.squareup.ui.buyer

import com.squareup.ui.main.RegisterTreeKey

/** The scope of the buyer flow (authorization, signature, receipt), under [parentKey]. */
class BuyerScope(private val parentKey: Any?) : RegisterTreeKey() {
  override fun getParentKey(): Any? = parentKey
}
