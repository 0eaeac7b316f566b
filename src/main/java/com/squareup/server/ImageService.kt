package com.squareup.server

import com.squareup.receiving.ServerCall
import okhttp3.MultipartBody

/** The service that keeps the images of catalog items. */
interface ImageService {
  /** Uploads the image [body] as the image [imageId]. */
  fun upload(imageId: String, body: MultipartBody.Part): ServerCall<ItemImageUploadResponse>
}
