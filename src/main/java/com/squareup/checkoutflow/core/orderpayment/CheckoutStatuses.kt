package com.squareup.checkoutflow.core.orderpayment

/** Whether the checkout can be cancelled now; only its type is used here. */
interface CheckoutCancelableStatus

/** Whether the checkout can be completed now; only its type is used here. */
interface CheckoutCompletableStatus

/** How the card reader of the checkout stands; only its type is used here. */
interface ReaderStatus

/** The step that a checkout starts at; only its type is used here. */
interface StartAtStep
