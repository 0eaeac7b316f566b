package com.squareup.ui.main.errors

/** Handles the card reader input during a payment; only its type is used here. */
interface PaymentInputHandler
