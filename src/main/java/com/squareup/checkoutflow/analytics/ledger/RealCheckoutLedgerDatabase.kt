package com.squareup.checkoutflow.analytics.ledger

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Provides a CheckoutLedgerDatabase that interacts with a checkout_ledger.db database.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealCheckoutLedgerDatabase @Inject constructor(
  private val sqliteDriver: CheckoutLedgerSqliteDriver
) : CheckoutLedgerDatabase by CheckoutLedgerDatabase(
    sqliteDriver
)
