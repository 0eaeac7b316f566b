package com.squareup.crm.profileattachments

import com.squareup.protos.client.rolodex.Attachment
import com.squareup.protos.client.rolodex.Contact

/** Opens the screens of the files attached to a customer. */
interface ProfileAttachmentsLauncher {
  val enabled: Boolean

  fun showProfileAttachmentsScreen(contact: Contact)

  fun showUploadFileBottomSheet(contact: Contact)

  fun showOverflowBottomSheet(contact: Contact, attachment: Attachment)

  fun showImagePreviewScreen(contact: Contact, attachment: Attachment)
}
