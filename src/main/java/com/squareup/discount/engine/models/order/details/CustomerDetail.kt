package com.squareup.discount.engine.models.order.details

/**
 * The customer of an order, as far as pricing rules look at them: the groups they belong to.
 */
data class CustomerDetail(val customerGroups: Set<String> = emptySet()) {
  companion object {
    fun defaultInstance() = CustomerDetail()
  }
}
