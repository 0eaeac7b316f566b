package com.squareup.crm.full.profile.modals.files

import com.squareup.protos.client.rolodex.Attachment

/** Properties for [CustomerEditFileWorkflow]: the file to edit. */
data class CustomerEditFileProps(
  val attachment: Attachment
)
