package com.squareup.ui

import android.content.Intent
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.crm.cardonfile.add.AddCardOnFileLauncher
import com.squareup.crm.cardonfile.add.AddCardOnFileOutput
import com.squareup.crm.cardonfile.add.AddCardOnFileProps
import com.squareup.crm.cardonfile.add.AddCardOnFileResult.AddCardOnFileResultKey
import com.squareup.crm.cardonfile.add.AddCardOnFileWorkflowRunner
import com.squareup.crm.cardonfile.add.CustomerData
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.sdk.reader.crm.StoreCardResultParcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * STORE_CARD: the add-card-on-file workflow takes a payment card for the customer, full screen, as
 * an API-started flow ([CrmScopeType.ADD_CARD_TO_CUSTOMER]: its Cancel ends it), and saves it; the
 * card that it saved is the activity's result.
 */
class ApiStoreCard(private val launcher: AddCardOnFileLauncher) {
  fun start(customerId: String): ContainerTreeKey = AddCardOnFileWorkflowRunner.BootstrapScreen(
    AddCardOnFileProps(
      CustomerData(customerId), cardType = AddCardOnFileProps.CardType.PaymentCard,
      presentCardCollectionAsFullModal = true, posLayeringToRenderTo = PosLayering.BODY,
      maybeCrmScopeType = CrmScopeType.ADD_CARD_TO_CUSTOMER
    ),
    AddCardOnFileResultKey.STORE_CARD_API
  )

  /** The result data of each card saved. */
  val results: Flow<Intent> = launcher.results().mapNotNull { result ->
    (result.workflowOutput as? AddCardOnFileOutput.Success)?.let {
      Intent().putExtra(StoreCardResultParcelable.EXTRA_STORED_CARD, StoreCardResultParcelable(it.card.id!!))
    }
  }
}
