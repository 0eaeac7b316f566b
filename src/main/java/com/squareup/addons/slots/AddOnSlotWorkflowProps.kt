package com.squareup.addons.slots

import com.squareup.addons.slots.model.AddOnMetadata

/**
 * Structure of the props for a workflow slot instance
 */
data class AddOnSlotWorkflowProps<ExtrasT>(
  val metadata: AddOnMetadata,

  /**
   * The url of the slot.
   */
  val uri: String,

  /**
   * Extra props passed when the workflow is kicked off.
   */
  val extraProps: ExtrasT,

  /**
   * Tell the client to render or not render a skip button for this window.
   */
  val showSkipButton: Boolean = false,

  /**
   * Tell the client the view is embedded and doesn't occupy the entire screen.
   */
  val embeddedMode: Boolean = false
)
