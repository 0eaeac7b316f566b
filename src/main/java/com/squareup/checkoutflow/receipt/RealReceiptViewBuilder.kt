/*
 * Builds the receipt flow's views by combining CcpaLayoutRunner, the receipt selection and receipt
 * input runners and the receipt error dialog in one BasePosViewBuilder, then pairing that builder
 * with the order notifications builder in a CompoundPosViewBuilder.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ccpa.CcpaLayoutRunner
import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogFactory
import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogScreen
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner
import com.squareup.dagger.ActivityScope
import com.squareup.ordernotifications.OrderNotificationsViewBuilder
import com.squareup.ui.buyer.ForBuyer
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.CompoundPosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Anvil binds this class in the activity scope as the ReceiptViewBuilder, ignoring the ForBuyer
 * qualifier for that binding, and also adds it to the multibound set of PosViewBuilder; the
 * injected factories are wrapped in their Binding classes so those runners are created through
 * them.
 */
@ForBuyer
@ContributesBinding(ActivityScope::class, ignoreQualifier = true, boundType = ReceiptViewBuilder::class)
@ContributesMultibinding(ActivityScope::class, boundType = PosViewBuilder::class)
internal class RealReceiptViewBuilder @Inject constructor(
  receiptSelectionFactory: ReceiptSelectionLayoutRunner.Factory,
  receiptInputFactory: ReceiptInputLayoutRunner.Factory,
  orderNotificationsViewFactory: OrderNotificationsViewBuilder
) : CompoundPosViewBuilder(
    BasePosViewBuilder(
        CcpaLayoutRunner,
        ReceiptSelectionLayoutRunner.Binding(receiptSelectionFactory),
        ReceiptInputLayoutRunner.Binding(receiptInputFactory),
        BasePosViewBuilder.bindDialog(ReceiptErrorDialogScreen::class) { ReceiptErrorDialogFactory(it) }
    ),
    orderNotificationsViewFactory
), ReceiptViewBuilder
