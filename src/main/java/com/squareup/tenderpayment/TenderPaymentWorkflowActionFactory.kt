package com.squareup.tenderpayment

import android.content.res.Resources
import com.squareup.cardreader.DippedCardTracker
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.swipe.SwipeValidator
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.x2.MaybeX2SellerScreenRunner
import shadow.com.f2prateek.rx.preferences2.Preference

/** Makes the actions of the tender payment workflow, as its factory builds it; holds what it is given. */
class TenderPaymentWorkflowActionFactory(
  val changeHudToaster: ChangeHudToaster,
  val completer: TenderCompleter,
  val dippedCardTracker: DippedCardTracker,
  val paymentProcessDecider: PaymentProcessDecider,
  val settings: AccountStatusSettings,
  val swipeValidator: SwipeValidator,
  val tenderInEdit: TenderInEdit,
  val tenderOptionMap: TenderOptionMap,
  val transaction: Transaction,
  val tutorialCore: TutorialCore,
  val x2SellerScreenRunner: MaybeX2SellerScreenRunner,
  val features: Features,
  val ecrEnabled: Preference<Boolean>,
  val toastService: ToastService,
  val resources: Resources
)

/** Shows the change that a cash tender gives back; only its type is used here. */
interface ChangeHudToaster
