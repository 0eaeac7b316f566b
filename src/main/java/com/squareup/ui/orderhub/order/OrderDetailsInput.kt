package com.squareup.ui.orderhub.order

/** What the order details workflow is started with. */
class OrderDetailsInput
