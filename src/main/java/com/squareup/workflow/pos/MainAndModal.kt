package com.squareup.workflow.pos

/** The two slots of a workflow's rendering: its main screen and the modal shown over it. */
enum class MainAndModal {
  MAIN,
  MODAL
}
