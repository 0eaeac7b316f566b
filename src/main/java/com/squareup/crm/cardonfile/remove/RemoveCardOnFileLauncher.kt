package com.squareup.crm.cardonfile.remove

import com.squareup.sdk.reader2.payment.Card
import kotlinx.coroutines.flow.Flow

/** Starts the removal of a card on file from Mortar code; its outcome comes through [results]. */
interface RemoveCardOnFileLauncher {
  fun showFirstScreen(props: RemoveCardOnFileProps, resultKey: RemoveCardOnFileResult.RemoveCardOnFileResultKey)

  fun results(): Flow<RemoveCardOnFileResult>
}

data class RemoveCardOnFileProps(val card: Card, val contactToken: String) {
  companion object {
    @JvmStatic
    fun createProps(card: Card, contactToken: String) = RemoveCardOnFileProps(card, contactToken)
  }
}

sealed class RemoveCardOnFileOutput {
  object Success : RemoveCardOnFileOutput()

  object Cancelled : RemoveCardOnFileOutput()
}

/** A removal's output, with the key of the screen that started it. */
data class RemoveCardOnFileResult(
  val removeCardOnFileResultKey: RemoveCardOnFileResultKey,
  val workflowOutput: RemoveCardOnFileOutput
) {
  enum class RemoveCardOnFileResultKey { CUSTOMER_PROFILE }
}
