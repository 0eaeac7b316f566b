/*
 * Batch-converts events with the single-event adapter, keeping their order and omitting those it
 * maps to null.
 */
@file:JvmName("OrderManagerPrintingEventAdapterKt")

package com.squareup.ui.orderhub.print

import com.squareup.protos.ordersprinting.OrderPrintingEvent

fun OrderManagerPrintingEventAdapter.convert(
  events: List<OrderPrintingEvent>
) = events.mapNotNull { event -> convert(event) }
