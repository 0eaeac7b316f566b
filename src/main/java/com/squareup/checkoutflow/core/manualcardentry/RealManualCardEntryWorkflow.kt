package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.CountryCode
import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerHelper
import com.squareup.cnp.CnpFeesMessageHelper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import shadow.com.squareup.Card

/** The amount that a keyed card is charged, and the merchant's country and postal-code rule. */
data class ManualCardEntryProps(
  val amount: Money,
  val countryCode: CountryCode?,
  val showPostalCode: Boolean
)

sealed class ManualCardEntryOutput {
  /** The keyed [card] is to be charged. */
  data class ChargeCard(val card: Card) : ManualCardEntryOutput()

  object Back : ManualCardEntryOutput()
}

/**
 * Runs the [ManualCardEntryScreen]: titled with the amount, with the card-not-present fee hint;
 * Charge hands on the keyed card, back leaves. No upsell banner is offered.
 */
class RealManualCardEntryWorkflow(
  val features: Features,
  val moneyFormatter: Formatter<Money>,
  val cnpFeesMessageHelper: CnpFeesMessageHelper,
  val upsellBannerHelper: UpsellBannerHelper
) : StatelessWorkflow<ManualCardEntryProps, ManualCardEntryOutput, ManualCardEntryScreen>() {
  override fun render(
    renderProps: ManualCardEntryProps,
    context: RenderContext<ManualCardEntryProps, ManualCardEntryOutput>
  ) = ManualCardEntryScreen(
    title = FixedText(moneyFormatter.format(renderProps.amount)),
    hint = ResourceString(R.string.ce_card_number_hint),
    countryCode = renderProps.countryCode,
    showPostalCode = renderProps.showPostalCode,
    linkSpanData = cnpFeesMessageHelper.manuallyEnteredCreditCardMessageData(),
    upsellBannerData = null,
    // The charge button is enabled only while the editor holds a card.
    onChargeClicked = { card ->
      card?.let { context.actionSink.send(action("chargeCard") { setOutput(ManualCardEntryOutput.ChargeCard(it)) }) }
    },
    onPanWarning = {},
    onBack = { context.actionSink.send(action("back") { setOutput(ManualCardEntryOutput.Back) }) }
  )
}
