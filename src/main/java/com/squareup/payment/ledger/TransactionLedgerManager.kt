package com.squareup.payment.ledger

import javax.inject.Inject

/**
 * Keeps the ledger of the payments taken. No member is called: the logged-in runner only takes it.
 */
class TransactionLedgerManager @Inject constructor()
