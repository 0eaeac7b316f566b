package com.squareup.ui.buyer

/**
 * Marks a screen that may show while a payment is in progress without ending it: the buyer flow
 * leaves the payment alone while such a screen is on top.
 */
interface PaymentExempt
