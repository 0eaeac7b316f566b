/*
 * Holds what the conversation screen starts with, and derives the medium, contact-method key or
 * transcript from its selection. Each of these is null when the selection is of a kind that lacks
 * it. A deprecated constructor turns a plain string name into a DisplayNameSummary.
 */
package com.squareup.messages.ui.conversation

import com.squareup.messages.model.ContactMethodAndSellerKey
import com.squareup.messages.model.DisplayNameSummary
import com.squareup.messages.model.MediumType
import com.squareup.messages.model.TranscriptSummary

/**
 * What the conversation screen is started with: the conversation that is chosen, and the name
 * that it shows for the customer.
 */
data class ConversationProps(
  val selection: ConversationSelection,
  val displayName: DisplayNameSummary? = null
) {
  @Deprecated("Pass a DisplayNameSummary.")
  constructor(
    selection: ConversationSelection,
    displayName: String?
  ) : this(selection, displayName.asDisplayName())
}

/**
 * Contact-method, customer-token and transcript selections supply the medium; any other selection
 * kind yields null.
 */
val ConversationProps.selectedMedium: MediumType?
  get() = when (selection) {
    is ConversationSelection.ContactMethodSelection -> selection.contactMethodAndSellerKey.medium
    is ConversationSelection.CustomerTokenSelection -> selection.selectedMedium
    is ConversationSelection.TranscriptSummarySelection -> selection.transcript.medium
    else -> null
  }

val ConversationProps.contactMethodAndSellerKey: ContactMethodAndSellerKey?
  get() = if (selection is ConversationSelection.ContactMethodSelection) selection.contactMethodAndSellerKey else null

val ConversationProps.transcript: TranscriptSummary?
  get() = if (selection is ConversationSelection.TranscriptSummarySelection) selection.transcript else null

@Deprecated("Used by deprecated constructor above.")
private fun String?.asDisplayName(): DisplayNameSummary? {
  // A null, empty or all-whitespace name becomes UnknownDisplayName.
  return if (isNullOrBlank()) {
    DisplayNameSummary.UnknownDisplayName
  } else {
    // Title case splits on single spaces, lowercases each piece, uppercases its first character
    // and joins them with no separator, so "jane DOE" becomes "JaneDoe".
    DisplayNameSummary.HasDisplayName(
      displayName = this,
      displayNameTitleCase = this.split(' ').joinToString("") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }
    )
  }
}
