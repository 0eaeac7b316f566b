/*
 * Groups many small invoice checks. They cover unwrapping saved drafts and send results, turning
 * failed responses into FailureMessage values, and parcel round trips of props and data. They also
 * cover recurrence-rule conversion, the fixed IGNORED_PROPS of several workflows, the no-op
 * workflows that refuse to run, delivery-method mappings, and paging of a customer's invoices
 * across a failed call. parcelled() writes a value into a Parcel and reads it back, so equality
 * shows its fields survive. The @Parcelize classes at the end give abstract types concrete
 * parcelable members.
 */
package com.squareup.invoices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.invoices.applet.detail.InvoiceDetailWorkflow.Props
import com.squareup.invoices.applet.detail.InvoiceLoadingStrategy
import com.squareup.invoices.edit.EditInvoiceContext
import com.squareup.invoices.edit.EditInvoiceExtraData
import com.squareup.invoices.edit.EditInvoiceWorkflow
import com.squareup.invoices.edit.EditInvoiceWorkflowRunner
import com.squareup.invoices.edit.InvoiceCreationContext
import com.squareup.invoices.edit.editacceptedtenders.EditAcceptedTendersWorkflow
import com.squareup.invoices.edit.editacceptedtenders.NoOpEditAcceptedTendersWorkflow
import com.squareup.invoices.edit.editpaymentconditions.NoOpEditPaymentConditionsWorkflow
import com.squareup.invoices.edit.editpaymentmethodsonfile.EditPaymentMethodsOnFileWorkflow
import com.squareup.invoices.edit.editpaymentmethodsonfile.NoOpEditPaymentMethodsOnFileWorkflow
import com.squareup.invoices.edit.payments.BankAccountsResponse
import com.squareup.invoices.edit.payments.InstrumentsResponse
import com.squareup.invoices.edit.payments.PaymentMethodsOnFile
import com.squareup.invoices.edit.recurring.EditRecurringOutput
import com.squareup.invoices.edit.send.NoOpPromptAndSendInvoiceWorkflow
import com.squareup.invoices.edit.send.NoOpSendInvoiceSendInvoiceWorkflow
import com.squareup.invoices.edit.send.SendInvoiceOutput
import com.squareup.invoices.edit.service.SaveDraftResponse
import com.squareup.invoices.edit.service.toFailureMessage
import com.squareup.invoices.format.DisplayDetails
import com.squareup.invoicing.analytics.cdp.InvoicesPlusUpsellType
import com.squareup.invoicing.edit.workflows.autoreminders.AutomaticRemindersWorkflow
import com.squareup.invoicing.edit.workflows.autoreminders.InvoiceRemindersListInfo.ConfigsInfo
import com.squareup.invoicing.edit.workflows.deliverymethod.InvoicingDeliveryMethod
import com.squareup.invoicing.edit.workflows.details.EditDetailsWorkflow
import com.squareup.invoicing.edit.workflows.details.EditInvoiceDetailsInfo
import com.squareup.invoicing.edit.workflows.details.EditInvoiceDetailsInput
import com.squareup.invoicing.edit.workflows.fileattachments.FileAttachmentsWorkflow
import com.squareup.invoicing.edit.workflows.fileattachments.StartAttachmentInfo
import com.squareup.invoicing.edit.workflows.latefee.LateFeeCalculation
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.Status
import com.squareup.protos.client.estimate.Estimate
import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.protos.client.invoice.DeleteDraftRecurringSeriesResponse
import com.squareup.protos.client.invoice.DeleteDraftResponse
import com.squareup.protos.client.invoice.GetPdfPreviewResponse
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.RecurringSeries
import com.squareup.protos.client.invoice.RecurringSeriesDisplayDetails
import com.squareup.protos.client.invoice.SaveDraftInvoiceResponse
import com.squareup.protos.client.invoice.SaveDraftRecurringSeriesResponse
import com.squareup.protos.client.invoice.ScheduleRecurringSeriesResponse
import com.squareup.protos.client.invoice.SendOrScheduleInvoiceResponse
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.projects.service.ProjectState
import com.squareup.protos.connect.v2.BankAccount
import com.squareup.protos.contracts.v2.common.model.ContractMetadata
import com.squareup.server.invoices.InvoiceServer
import com.squareup.server.invoices.InvoiceService
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.ReceivedResponse.Error.NetworkError
import com.squareup.receiving.ServerCall
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.shared.ical.rrule.RecurrenceRuleConverter
import com.squareup.time.RealCurrentTime
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.AndroidRes
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.wire.FieldEncoding
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoicesTest {
  /**
   * invoice has both a server id and a client id. template has only a server id and serves as the
   * recurring series' template.
   */
  private val invoice = Invoice(IdPair("inv-1", "client-1"))
  private val template = Invoice(IdPair("series-1", null))
  /**
   * series wraps template, so recurring results hand back the template as their invoice.
   */
  private val series = RecurringSeriesDisplayDetails(RecurringSeries(template))

  @Test fun draftsAndSendingGiveTheSavedInvoiceOrTheirFailureMessage() {
    val single = SaveDraftResponse.SingleInvoice(
      HandleSuccess(SaveDraftInvoiceResponse(invoice = InvoiceDisplayDetails(invoice)))
    )
    val recurring = SaveDraftResponse.Recurring(
      HandleSuccess(SaveDraftRecurringSeriesResponse(recurring_invoice = series))
    )
    assertTrue(single.isSuccess && recurring.isSuccess)
    assertEquals(invoice, single.invoice)
    // A recurring draft's invoice is its series template.
    assertEquals(template, recurring.invoice)
    val failed = SaveDraftResponse.Recurring(ShowFailure(NetworkError))
    assertFalse(failed.isSuccess)
    // Reading the invoice of a failed draft throws instead of returning null.
    assertThrows(IllegalStateException::class.java) { failed.invoice }

    val sent = SendOrScheduleInvoiceResponse(invoice = InvoiceDisplayDetails(invoice))
    assertEquals(invoice, SendInvoiceOutput.Sent.SingleInvoice(false, HandleSuccess(sent)).invoice)
    val scheduled = ScheduleRecurringSeriesResponse(recurring_invoice = series)
    assertEquals(template, SendInvoiceOutput.Sent.Recurring(HandleSuccess(scheduled)).invoice)
    // Unlike a failed draft, a rejected recurring send gives null for its invoice.
    assertNull(SendInvoiceOutput.Sent.Recurring(ShowFailure(Rejected(scheduled))).invoice)

    val factory = FailureMessageFactory(AndroidRes(RuntimeEnvironment.getApplication().resources))
    val status = Status("Not saved", "The invoice has no customer.")
    // Each response type that carries a Status becomes a FailureMessage built from that status's
    // title and body.
    listOf(
      SaveDraftInvoiceResponse(status), SaveDraftRecurringSeriesResponse(status),
      SendOrScheduleInvoiceResponse(status), ScheduleRecurringSeriesResponse(status),
      DeleteDraftResponse(status), DeleteDraftRecurringSeriesResponse(status),
      GetPdfPreviewResponse(status)
    ).forEach {
      assertEquals(
        FailureMessage("Not saved", "The invoice has no customer."),
        ShowFailure(Rejected(it)).toFailureMessage(factory)
      )
    }
    // A network error has no status and yields "Failed" with an empty body.
    assertEquals(FailureMessage("Failed", ""), ShowFailure(NetworkError).toFailureMessage(factory))
    // Rejecting with a value that is not one of these response types throws.
    assertThrows(IllegalStateException::class.java) {
      ShowFailure(Rejected(invoice)).toFailureMessage(factory)
    }
  }

  @Test fun editInvoicePropsSurviveAParcel() {
    val props = EditInvoiceWorkflow.Props(
      TestKey("customer-profile"), TestContext("new-invoice"), TestExtraData("contact-7")
    )
    // The data-class test types make this equality compare field values after the parcel round
    // trip.
    assertEquals(props, props.parcelled())
    assertEquals(
      "com.squareup.invoices.edit.EditInvoiceWorkflowRunner", EditInvoiceWorkflowRunner.NAME
    )
    // A creation context built from a currency and the current time alone is not in checkout.
    assertFalse(InvoiceCreationContext(CurrencyCode.USD, RealCurrentTime()).inCheckout)
  }

  @Test fun recurrenceTurnsARuleIntoAnOutputAndBack() {
    // A monthly rule, parsed in UTC with the epoch as its start.
    val rule = RecurrenceRuleConverter()
      .parseRecurrenceRule("FREQ=MONTHLY;INTERVAL=1", TimeZone.getTimeZone("UTC"), Date(0))
    // A null rule maps to the OneTime singleton.
    assertSame(EditRecurringOutput.OneTime, EditRecurringOutput.rRuleToOutput(null))
    val output = EditRecurringOutput.rRuleToOutput(rule)
    assertEquals(EditRecurringOutput.Recurring(rule), output)
    // assertSame shows the output keeps the very rule instance that went in.
    assertSame(rule, EditRecurringOutput.rRuleFromOutput(output))
    // OneTime maps back to no rule at all.
    assertNull(EditRecurringOutput.rRuleFromOutput(EditRecurringOutput.OneTime))
  }

  @Test fun paymentMethodsOnFileAndAcceptedTenders() {
    // Each card carries its token only as unknown field 1. This makes two cards differ, and the
    // parcel round trip must keep unknown fields.
    val card = { token: String ->
      InstrumentSummary.Builder()
        .addUnknownField(1, FieldEncoding.LENGTH_DELIMITED, token.encodeUtf8()).build()
    }
    val methods = PaymentMethodsOnFile(
      InstrumentsResponse(listOf(card("card-1"), card("card-2"))),
      BankAccountsResponse(listOf(BankAccount()))
    )
    assertEquals(methods, methods.parcelled())

    // The ignored tender props have every tender type switched off.
    val tenders = EditAcceptedTendersWorkflow.IGNORED_PROPS
    with(tenders.acceptedTenderTypes) {
      assertEquals(
        listOf(false, false, false, false, false),
        listOf(gift_card, credit_or_debit_card, bank_transfer, buy_now_pay_later, cashapp_pay)
      )
    }
    assertFalse(
      tenders.disallowEnablingBankTransfer || tenders.disallowEnablingBuyNowPayLater ||
        tenders.disableCashAppPay
    )
    // The ignored on-file props are empty and have no instrument token, yet still allow adding a
    // card.
    val onFile = EditPaymentMethodsOnFileWorkflow.IGNORED_PROPS
    assertTrue(onFile.cardOnFileInstruments.isEmpty() && onFile.bankAccountsOnFile.isEmpty())
    assertTrue(onFile.failedPaymentMethods.isEmpty() && onFile.instrumentToken == null)
    assertTrue(onFile.canAddCardOnFile)

    // The no-op workflows throw on their first render.
    assertRefusesToRender(NoOpEditAcceptedTendersWorkflow(), tenders)
    assertRefusesToRender(NoOpEditPaymentMethodsOnFileWorkflow(), onFile)
    // These no-op objects throw when asked for their stateful form.
    listOf(
      NoOpEditPaymentConditionsWorkflow, NoOpSendInvoiceSendInvoiceWorkflow,
      NoOpPromptAndSendInvoiceWorkflow
    ).forEach {
      assertThrows(UnsupportedOperationException::class.java) { it.asStatefulWorkflow() }
    }
  }

  @Test fun deliveryLateFeesRemindersDetailsAndAttachments() {
    // Each delivery method maps to both the invoice enum and the estimate enum and back again.
    InvoicingDeliveryMethod.values().forEach {
      assertEquals(it, InvoicingDeliveryMethod.from(it.toInvoiceDeliveryMethod()))
      assertEquals(it, InvoicingDeliveryMethod.from(it.toEstimateDeliveryMethod()))
    }
    // SHARE_MANUALLY becomes SHARE_LINK on the estimate side.
    assertEquals(
      Estimate.DeliveryMethod.SHARE_LINK,
      InvoicingDeliveryMethod.SHARE_MANUALLY.toEstimateDeliveryMethod()
    )
    // null maps to UNKNOWN, while UNSELECTED throws.
    assertEquals(InvoicingDeliveryMethod.UNKNOWN, InvoicingDeliveryMethod.from(null))
    assertThrows(IllegalStateException::class.java) {
      InvoicingDeliveryMethod.from(Estimate.DeliveryMethod.UNSELECTED)
    }

    // A fee with an amount and a fee with null both survive a parcel.
    val fee = LateFeeCalculation(Money(1250L, CurrencyCode.USD))
    assertEquals(fee, fee.parcelled())
    assertEquals(LateFeeCalculation(null), LateFeeCalculation(null).parcelled())

    // The ignored props of the reminders, details and attachments workflows hold empty lists or
    // blank strings.
    with(AutomaticRemindersWorkflow.IGNORED_PROPS) {
      assertEquals(ConfigsInfo(emptyList()), remindersListInfo)
      assertEquals(ConfigsInfo(emptyList()), defaultList)
      assertTrue(requiredReminders.isEmpty() && !isPaymentRequestInSchedule)
    }
    assertEquals(
      EditInvoiceDetailsInput(EditInvoiceDetailsInfo("", "", ""), false, false),
      EditDetailsWorkflow.IGNORED_PROPS
    )
    assertEquals(
      StartAttachmentInfo.ReadOnly("", "", "", "", ""), FileAttachmentsWorkflow.IGNORED_PROPS
    )
    assertEquals(
      "invoices_plus_upsell_modal_paymentschedule",
      InvoicesPlusUpsellType.PaymentSchedule.campaignName
    )
    // The upsell types yield five distinct campaign names.
    assertEquals(5, InvoicesPlusUpsellType.values().map { it.campaignName }.toSet().size)
  }

  @Test fun invoiceDetailPropsTakeTheirIdFromTheDisplayDetails() {
    val project = TestProject("project-1")
    val details = DisplayDetails.SingleInvoice(InvoiceDisplayDetails(invoice))
    val single = Props.Invoice(false, details, emptyList(), project)
    // The id is the invoice's server id.
    assertEquals("inv-1", single.invoiceId)
    assertFalse(single.isRecurring)
    assertEquals(single, single.parcelled())
    val contracts = listOf(ContractMetadata())
    val recurring = Props.Invoice(true, DisplayDetails.RecurringSeries(series), contracts, project)
    // A recurring prop takes its id from the template's server id.
    assertEquals("series-1", recurring.invoiceId)
    assertTrue(recurring.isRecurring)
    // An invoice with no server id has no id to give, so reading it throws.
    val unsaved = InvoiceDisplayDetails(Invoice(IdPair(null, "client-2")))
    assertThrows(IllegalStateException::class.java) {
      Props.Invoice(false, DisplayDetails.SingleInvoice(unsaved), emptyList(), project).invoiceId
    }

    val toLoad = Props.InvoiceToLoad(true, "inv-2", true, InvoiceLoadingStrategy.NO_DELAY, "idem-1")
    assertEquals(toLoad, toLoad.parcelled())
  }

  /**
   * renderWorkflowIn renders once at once, so a workflow that fails on its first render throws
   * from this call. The scope is cancelled afterwards.
   */
  private fun <P> assertRefusesToRender(workflow: Workflow<P, *, *>, props: P) {
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val error = assertThrows(IllegalStateException::class.java) {
      renderWorkflowIn(workflow, scope, MutableStateFlow(props)) {}
    }
    assertEquals("This workflow should never be started.", error.message)
    scope.cancel()
  }

  @Test fun aCustomersInvoicePageThatFailsLeavesTheLoadedOnesAndCanBeAskedAgain() {
    var down = false
    // Three invoices are stored for contact C-1.
    val server = InvoiceServer().apply { repeat(3) { add("C-1", InvoiceDisplayDetails(invoice)) } }
    // Delegates to the fake server except for listForContact, which answers with a network error
    // while down is set.
    val service = object : InvoiceService by server {
      override fun listForContact(contactToken: String, start: Int, pageSize: Int) =
        if (down) ServerCall<List<InvoiceDisplayDetails>> { NetworkError } else server.listForContact(contactToken, start, pageSize)
    }
    // Pages hold two items each.
    val loader = InvoicesCustomerLoader(ClientInvoiceServiceHelper(service)).apply { setDefaultPageSize(2) }
    // Records each result the loader emits.
    val results = loader.results().test()
    // Setting the contact loads the first page: two items, with more to come.
    loader.setContactToken("C-1")
    down = true
    // Asks for the page after the two loaded items; the call fails and emits no result.
    loader.loadMore(2)
    down = false
    // The retry succeeds and adds the third item, leaving no more to load.
    loader.loadMore(2)
    assertEquals(listOf(2 to true, 3 to false), results.values().map { it.items.size to it.hasMore })
  }

  /**
   * Writes with flags 0 and rewinds to position 0 before reading. It then reads with the value's
   * own class loader and recycles the parcel.
   */
  private fun <T : Parcelable> T.parcelled(): T {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(this, 0)
    parcel.setDataPosition(0)
    @Suppress("DEPRECATION")
    return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
  }
}

/**
 * Small parcelable implementations of abstract props types, each holding one string, so props that
 * embed them can be parcelled and compared by value.
 */
@Parcelize internal data class TestKey(val screen: String) : RegisterTreeKey()

@Parcelize internal data class TestContext(val name: String) : EditInvoiceContext

@Parcelize internal data class TestExtraData(val contactToken: String) : EditInvoiceExtraData

@Parcelize internal data class TestProject(val token: String) : ProjectState
