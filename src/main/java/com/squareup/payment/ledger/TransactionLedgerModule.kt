package com.squareup.payment.ledger

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class TransactionLedgerModule {
  @Module class LoggedOut
}
