/*
 * Callers call showAddCardOnFile, then learn the outcome from onResult and onCancel, which merge
 * both paths into one pair of streams. onEnterScope must run first, because it captures the
 * scope's tree key that the legacy screen is built under. It also starts listening to the launcher
 * and to the X2 seller screen runner for the lifetime of the scope. A workflow success is paired
 * with the contact remembered by the last showAddCardOnFile call, so that call must come before
 * its result.
 */
package com.squareup.ui.crm.flow

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.cardonfile.add.AddCardOnFileLauncher
import com.squareup.crm.cardonfile.add.AddCardOnFileOutput
import com.squareup.crm.cardonfile.add.AddCardOnFileProps
import com.squareup.crm.cardonfile.add.AddCardOnFileResult.AddCardOnFileResultKey.CUSTOMER_PROFILE
import com.squareup.crm.cardonfile.add.CustomerData
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Contact
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_USE_MARKET_CARD_ON_FILE
import com.squareup.ui.crm.cards.CustomerSaveCardScreen
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Adds a card on file to the customer of a profile: through the card-on-file workflow when
 * [CRM_USE_MARKET_CARD_ON_FILE] is on, else through the legacy save-card screens.
 */
@SingleIn(CrmScope::class)
class CustomersAddCardOnFile @Inject constructor(
  private val features: Features,
  private val flow: Flow,
  private val launcher: AddCardOnFileLauncher,
  private val x2SellerScreenRunner: MaybeX2SellerScreenRunner
) : Scoped {
  /**
   * Set in onEnterScope and read only on the legacy branch of showAddCardOnFile, so that branch
   * needs the scope to have been entered first.
   */
  private lateinit var crmPath: CrmScope
  /**
   * The contact of the latest showAddCardOnFile call, and null before any call; each workflow
   * success is reported against it.
   */
  private var contact: Contact? = null
  /**
   * PublishRelays replay nothing, so a subscriber sees only the outputs emitted after it
   * subscribes.
   */
  private val results = PublishRelay.create<CustomersAddCardOnFileOutput>()
  /**
   * Only the workflow path emits here; the legacy path reports through results alone.
   */
  private val cancels = PublishRelay.create<Unit>()

  override fun onEnterScope(scope: MortarScope) {
    crmPath = ContainerTreeKey.get(scope)
    // The filter keeps only the results launched with the CUSTOMER_PROFILE key, the key
    // showAddCardOnFile passes, so launches with other keys pass through untouched. launchIn ties
    // the collection to the scope's coroutine scope, so it stops when the scope ends.
    launcher.results()
      .filter { it.addCardOnFileResultKey == CUSTOMER_PROFILE }
      .onEach {
        // A Success becomes a WorkflowOutput carrying the remembered contact, and Cancelled goes
        // to the separate cancel stream.
        when (val output = it.workflowOutput) {
          is AddCardOnFileOutput.Success -> results.accept(CustomersAddCardOnFileOutput.WorkflowOutput(contact!!, output))
          AddCardOnFileOutput.Cancelled -> cancels.accept(Unit)
        }
      }
      .launchIn(scope.asCoroutineScope())
    // disposeOnExit ends this subscription with the scope. Its results are wrapped as FlowOutput,
    // and isMarketCardOnFileResult tells them apart from workflow results.
    MortarScopes.disposeOnExit(scope, x2SellerScreenRunner.onCardOnFileResult().subscribe {
      results.accept(CustomersAddCardOnFileOutput.FlowOutput(it))
    })
  }

  /**
   * Nothing to release here, because both subscriptions made in onEnterScope already end with the
   * scope.
   */
  override fun onExitScope() = Unit

  @JvmOverloads
  fun showAddCardOnFile(
    contact: Contact,
    dirFlow: DirectoryEntryFlow?,
    crmScopeType: CrmScopeType,
    posLayering: PosLayering = AddCardOnFileProps.DEFAULT_ADD_COF_POS_LAYERING
  ) {
    // Stored before either path starts, so a later workflow success can be paired with this
    // contact.
    this.contact = contact
    // The flag is read on every call, so a change to it takes effect at the next launch.
    if (features.isEnabled(CRM_USE_MARKET_CARD_ON_FILE)) {
      launcher.showFirstScreen(
        AddCardOnFileProps(
          CustomerData(contact), dirFlow, posLayeringToRenderTo = posLayering, maybeCrmScopeType = crmScopeType
        ),
        CUSTOMER_PROFILE
      )
    } else {
      // crmPath is the parent key of the screen, which is why onEnterScope must have run first.
      flow.set(CustomerSaveCardScreen(crmPath))
    }
  }

  /**
   * Exposed as an Observable, so callers can subscribe but cannot emit.
   */
  fun onResult(): Observable<CustomersAddCardOnFileOutput> = results

  fun onCancel(): Observable<Unit> = cancels

  sealed class CustomersAddCardOnFileOutput {
    /** A card added through the legacy screens, with how to leave them. */
    data class FlowOutput(val result: AddCardOnFileFlowResult) : CustomersAddCardOnFileOutput()

    /** A card added through the card-on-file workflow to [contact]. */
    data class WorkflowOutput(val contact: Contact, val output: AddCardOnFileOutput) : CustomersAddCardOnFileOutput()

    /**
     * True only for results of the workflow path.
     */
    fun isMarketCardOnFileResult() = this is WorkflowOutput

    /**
     * Only valid for a WorkflowOutput; on a FlowOutput the cast throws ClassCastException, so
     * check isMarketCardOnFileResult first.
     */
    fun toAddCardOnFileSuccess(): AddCardOnFileOutput = (this as WorkflowOutput).output
  }
}
