package com.squareup.api

/** Answers the app that started a payment through the point-of-sale API. */
interface ApiTransactionController {
  /**
   * Tells the calling app that the payment was canceled on the screen named [screenName]; true
   * when a payment of that app was in progress and it was told, false when there was none.
   */
  fun handleApiTransactionCanceled(screenName: String, errorResult: ApiErrorResult): Boolean
}
