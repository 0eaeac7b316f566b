package com.squareup.ui.orderhub.ordersort

/** A way to sort the order hub's orders, described for analytics by [analyticsDescription]. */
interface OrderSort {
  fun analyticsDescription(): String
}
