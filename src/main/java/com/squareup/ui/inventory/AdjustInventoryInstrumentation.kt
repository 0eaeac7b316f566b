package com.squareup.ui.inventory

/**
 * Fixed labels for instrumentation events from the inventory adjustment flow.
 */
object AdjustInventoryInstrumentation {
  //The workflow is inventory action
  const val OC_INSTRUMENTATION_WORKFLOW = "Inventory Action"
  //The user experience is item editing
  const val OC_INSTRUMENTATION_EXPERIENCE = "Item Editing"
}
