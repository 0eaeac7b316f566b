package com.squareup.crm.full.profile.modals.files

/**
 * Represents the outcome of a [CustomerAddFileWorkflow].
 */
sealed class CustomerAddFileOutput {

  /**
   * Signal that the workflow has successfully added a file.
   */
  data object FileAdded : CustomerAddFileOutput()
}
