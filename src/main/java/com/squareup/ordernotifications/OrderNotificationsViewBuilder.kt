package com.squareup.ordernotifications

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the screens where the buyer opts in to order notifications. */
interface OrderNotificationsViewBuilder : PosViewBuilder
