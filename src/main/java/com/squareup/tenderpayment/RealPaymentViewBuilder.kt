package com.squareup.tenderpayment

import com.squareup.buyerterminalcheckout.BuyerTerminalCheckoutViewBuilder
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayViewBuilder
import com.squareup.checkoutflow.core.cash.PayCashViewBuilder
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewBuilder
import com.squareup.checkoutflow.core.paymentengineui.PaymentEngineViewBuilder
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodViewBuilder
import com.squareup.checkoutflow.core.separatedprintouts.SeparatedPrintoutsViewBuilder
import com.squareup.checkoutflow.payother.PayOtherViewBuilder
import com.squareup.checkoutflow.separatetender.SeparateTenderViewBuilder
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedViewBuilder
import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the payment screens, as its factory builds it; holds what it is given. */
class RealPaymentViewBuilder(
  val selectMethodViewBuilder: SelectPaymentMethodViewBuilder,
  val soloSellerCashReceivedViewBuilder: SoloSellerCashReceivedViewBuilder,
  val separateTenderViewBuilder: SeparateTenderViewBuilder,
  val viewFactories: Set<@JvmSuppressWildcards PosViewBuilder>,
  val blockedByBuyerFacingDisplayViewBuilder: BlockedByBuyerFacingDisplayViewBuilder,
  val payCashViewBuilder: PayCashViewBuilder,
  val payOtherViewBuilder: PayOtherViewBuilder,
  val orderPaymentViewBuilder: OrderPaymentViewBuilder,
  val paymentEngineViewBuilder: PaymentEngineViewBuilder,
  val buyerTerminalCheckoutViewBuilder: BuyerTerminalCheckoutViewBuilder,
  val separatedPrintoutsViewBuilder: SeparatedPrintoutsViewBuilder
) : PosViewBuilder
