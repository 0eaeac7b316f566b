/*
 * Carries the exit-confirmation context plus whether the invoice is new or draft.
 */
package com.squareup.invoicing.edit.workflows.exitconfirmation

data class ExitEditConfirmationProps(
  val context: ExitEditConfirmationContext,
  val isNewOrDraft: Boolean
)
