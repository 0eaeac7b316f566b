package com.squareup.crm.full.profile.modals.files

/**
 * Represents the outcome of a [CustomerEditFileWorkflow].
 */
sealed class CustomerEditFileOutput {

  /**
   * Signal that the workflow has successfully updated the file.
   */
  data object FileUpdated : CustomerEditFileOutput()
}
