package com.squareup.invoicing.edit.workflows.fileattachments

/** The attachment that the attachments workflow opens with. */
sealed class StartAttachmentInfo {
  /** An attachment that is shown, not changed. */
  data class ReadOnly(
    val entityToken: String,
    val attachmentToken: String,
    val title: String,
    val extension: String,
    val mimeType: String
  ) : StartAttachmentInfo()
}
