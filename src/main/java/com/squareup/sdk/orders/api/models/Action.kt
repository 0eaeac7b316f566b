package com.squareup.sdk.orders.api.models

/** A step that a seller can take on an order, named by its [Type]. */
interface Action {
  enum class Type {
    ACCEPT,
    BUY_SHIPPING_LABEL,
    CANCEL,
    CANCEL_WITH_AUTHORIZED_PAYMENT,
    COMPLETE,
    MARK_DELIVERED,
    MARK_IN_PROGRESS,
    MARK_PICKED_UP,
    MARK_READY,
    MARK_SHIPPED,
    UNKNOWN,
  }
}
