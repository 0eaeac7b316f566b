package com.squareup.readertenderpayment

import com.squareup.checkoutflow.core.orderpayment.ReaderStateWorkflow
import com.squareup.externalpayments.paywithcashapp.state.PayWithCashStateProvider
import com.squareup.ui.main.errors.PaymentInputHandler
import com.squareup.util.ForegroundActivityProvider
import com.squareup.x2.MaybeX2SellerScreenRunner
import javax.inject.Provider

/** The workflow that takes a tender on a card reader, as its factory builds it; holds what it is given. */
class RealReaderTenderPaymentWorkflow(
  val paymentInputHandlerProvider: Provider<PaymentInputHandler>,
  val readerStateWorkflow: ReaderStateWorkflow,
  val foregroundActivityProvider: ForegroundActivityProvider,
  val readerSessionIdGenerator: ReaderSessionIdGenerator,
  val payWithCashStateProvider: PayWithCashStateProvider,
  val x2SellerScreenRunner: MaybeX2SellerScreenRunner
)

/** Makes the id of each card reader session; only its type is used here. */
interface ReaderSessionIdGenerator
