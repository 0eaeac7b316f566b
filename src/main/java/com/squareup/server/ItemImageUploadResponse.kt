package com.squareup.server

/** The image service's answer to an upload: where the image is served from. */
class ItemImageUploadResponse(success: Boolean, @JvmField val image_url: String?) :
  SimpleResponse(success)
