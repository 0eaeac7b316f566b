package com.squareup.checkoutflow.core.paymentengineui

import com.squareup.pinpad.dialog.PinPadViewBuilder
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.CompoundPosViewBuilder

/** Shows the payment engine's screens: the payment status, and the PIN pad's. */
class RealPaymentEngineViewBuilder(
  val pinPadViewFactory: PinPadViewBuilder
) : CompoundPosViewBuilder(BasePosViewBuilder(StatusLayoutRunner), pinPadViewFactory), PaymentEngineViewBuilder
