package com.squareup.crm.full.profile.modals.files

/**
 * Properties for [CustomerAddFileWorkflow]
 *
 * @property contactToken - Token for contact to associate the file with.
 */
data class CustomerAddFileProps(
  val contactToken: String
)
