package com.squareup.ui.orderhub.print.printablepayload

/** Represents one item in the itemized list for a printed ticket */
internal data class OrderHubPrintableTicketItem(
  val isCanceled: Boolean,
  val displayQuantity: String,
  val unitQuantity: String?,
  val name: String?,
  val note: String?,
  val variationName: String?,
  val modifiers: List<String>,
  val variationAddedName: String?,
  val variationRemovedName: String?,
  val modifiersAdded: List<String>,
  val modifiersRemoved: List<String>
)
