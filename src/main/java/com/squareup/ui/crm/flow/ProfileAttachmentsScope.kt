package com.squareup.ui.crm.flow

/** The scope of a customer profile's attachments. */
interface ProfileAttachmentsScope {
  /** What the scope asks of the activity component; nothing is asked yet. */
  interface ParentComponent
}
