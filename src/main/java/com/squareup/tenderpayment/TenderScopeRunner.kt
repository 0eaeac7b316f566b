package com.squareup.tenderpayment

/** Runs the screens of the tender being taken. */
interface TenderScopeRunner {
  fun goBack()

  fun onGiftCardOnFileSelected()
}
