package com.squareup.service.transaction_ledger

import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerResponse
import com.squareup.receiving.ServerCall

/** The transaction-ledger service, that devices upload their checkout ledgers to. */
interface TransactionLedgerService {
  fun uploadTransactionLedger(request: UploadTransactionLedgerRequest): ServerCall<UploadTransactionLedgerResponse>
}
