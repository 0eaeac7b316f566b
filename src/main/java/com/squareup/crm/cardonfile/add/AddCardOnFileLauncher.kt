package com.squareup.crm.cardonfile.add

import kotlinx.coroutines.flow.Flow

/** Starts adding a card on file from Mortar code; its outcome comes through [results]. */
interface AddCardOnFileLauncher {
  fun showFirstScreen(props: AddCardOnFileProps, resultKey: AddCardOnFileResult.AddCardOnFileResultKey)

  fun results(): Flow<AddCardOnFileResult>
}

/** A run's output, with the key of the screen that started it. */
data class AddCardOnFileResult(
  val addCardOnFileResultKey: AddCardOnFileResultKey,
  val workflowOutput: AddCardOnFileOutput
) {
  enum class AddCardOnFileResultKey { CUSTOMER_PROFILE, STORE_CARD_API }
}

/** [AddCardOnFileWorkflow]'s props, with the key that its result is handed back with. */
data class AddCardOnFileLegacyProps(
  val childProps: AddCardOnFileProps,
  val resultKey: AddCardOnFileResult.AddCardOnFileResultKey
)
