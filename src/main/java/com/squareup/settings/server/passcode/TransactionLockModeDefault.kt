package com.squareup.settings.server.passcode

import javax.inject.Inject

/** Whether the app locks after each sale unless the merchant chose otherwise. */
interface TransactionLockModeDefault {
  class DoNotLockAfterEachSale @Inject constructor() : TransactionLockModeDefault
}
