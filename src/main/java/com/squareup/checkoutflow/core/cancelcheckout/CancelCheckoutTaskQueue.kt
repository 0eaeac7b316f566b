package com.squareup.checkoutflow.core.cancelcheckout

/** Queues the cancellations of checkouts for the server; nothing is queued through it yet. */
interface CancelCheckoutTaskQueue
