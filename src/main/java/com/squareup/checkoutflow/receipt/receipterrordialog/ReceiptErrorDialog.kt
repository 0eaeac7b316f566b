package com.squareup.checkoutflow.receipt.receipterrordialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.BasePosViewBuilder.DialogFactory
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable

/** Tells the buyer that the receipt could not be sent: [title], [message]; [onDismiss] closes it. */
data class ReceiptErrorDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>,
  val onDismiss: () -> Unit
) : LayerRendering

/** Shows the first of [screens] in a dialog with an OK button. */
class ReceiptErrorDialogFactory(private val screens: Observable<ReceiptErrorDialogScreen>) : DialogFactory {
  override fun create(context: Context): Dialog {
    val screen = screens.blockingFirst()
    return AlertDialog.Builder(context)
        .setTitle(screen.title.evaluate(context))
        .setMessage(screen.message.evaluate(context))
        .setPositiveButton(android.R.string.ok) { _, _ -> screen.onDismiss() }
        .create()
  }
}
