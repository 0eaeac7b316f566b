/*
 * Describes a help dialog for a single field and builds it as a themed Android alert dialog when
 * asked. FieldHelpDialogData holds the text models. dialogForScreen evaluates them against the
 * context and formats the title from a string resource. It wires both cancel and the dismiss
 * button to onDismiss, and wires the optional positive button to onLearnMore.
 */
package com.squareup.crm.profile.legacy.dialogs.views

import android.app.Dialog
import android.content.Context
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.widgets.dialog.ThemedAlertDialog
import com.squareup.workflow.pos.DisplayDataRendering
import com.squareup.workflow.pos.LayerDialogRendering
import java.util.Locale

/**
 * Shows a dialog with help info for a particular field, with an optional
 * learn-more button.
 */
internal data class FieldHelpDialogScreen(
  override val displayData: FieldHelpDialogData,
  val onDismiss: () -> Unit,
  val onLearnMore: () -> Unit,
) : DisplayDataRendering<FieldHelpDialogScreen.FieldHelpDialogData>,
  LayerDialogRendering<FieldHelpDialogScreen> {
  /**
   * displayLearnMoreButton defaults to false, so the learn-more button appears only when a caller
   * opts in.
   */
  data class FieldHelpDialogData(
    val fieldName: TextModel<CharSequence>,
    val helpText: TextModel<CharSequence>,
    val displayLearnMoreButton: Boolean = false
  )

  /**
   * Reads from the screen passed to the lambda rather than from this, so the builder works for
   * whichever screen instance it is handed.
   */
  override val dialogForScreen: (FieldHelpDialogScreen, Context) -> Dialog = { screen, context ->
    val displayData = screen.displayData
    val name = displayData.fieldName.evaluate(context).toString()
      .capitalizeOnlyFirstLetter()

    val builder = ThemedAlertDialog.Builder(context)

    builder
      .setCancelable(true)
      .setOnCancelListener { screen.onDismiss() }
      .setTitle(
        Phrase.from(context, R.string.field_help_dialog_title)
          .put("field_name", name)
          .format()
      )
      .setMessage(displayData.helpText.evaluate(context))
      .setNegativeButton(R.string.field_help_dialog_dismiss_button_label) { _,_ ->
        screen.onDismiss()
      }

    if (displayData.displayLearnMoreButton) {
      builder
        .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
        .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
        .setPositiveButton(R.string.field_help_dialog_learnmore_button_label) { _, _ ->
          screen.onLearnMore()
        }
    }
    builder.create()
  }

  /**
   * Lowercases the whole string, then titlecases only its first character using the default
   * locale. For example, "PHONE number" becomes "Phone number". An empty string comes back
   * unchanged.
   */
  private fun String.capitalizeOnlyFirstLetter(): String {
    val lowerCaseName = lowercase()
    return if (lowerCaseName.isNotEmpty()) {
      lowerCaseName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    } else {
      lowerCaseName
    }
  }
}
