package com.squareup.ui.library

import java.io.File
import java.io.Serializable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** An image file to upload, with its media type (such as image/jpeg). */
class UploadItem(val file: File, private val mediaType: String) : Serializable {
  fun getMimeType(): MediaType = mediaType.toMediaType()
}
