// Stand-in for the transaction-ledger service (a server that this machine can't reach); see the class comment.
package com.squareup.service.transaction_ledger

import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the transaction-ledger service: a plain one that runs in this process. It keeps the
 * entries of each upload in [entries], and rejects an upload without a client id or with an entry
 * that has no time or no encrypted data.
 */
class TransactionLedgerServer : TransactionLedgerService {
  val entries = CopyOnWriteArrayList<TransactionLedgerEntry>()

  override fun uploadTransactionLedger(
    request: UploadTransactionLedgerRequest
  ): ServerCall<UploadTransactionLedgerResponse> = ServerCall {
    if (request.id_pair?.client_id == null ||
        request.entries.any { it.timestamp == null || it.encrypted_data == null }) {
      ReceivedResponse.Okay.Rejected(UploadTransactionLedgerResponse())
    } else {
      entries += request.entries
      ReceivedResponse.Okay.Accepted(UploadTransactionLedgerResponse())
    }
  }
}
