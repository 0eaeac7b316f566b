package com.squareup.payment

/** Makes the queue tasks of a payment flow (capture, cancel ...); only its factory's type is used here. */
interface PaymentFlowTaskProvider {
  interface Factory
}
