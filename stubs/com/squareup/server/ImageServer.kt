// Stand-in for the image service (a server this machine cannot reach); see the class comment.
package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import java.io.File
import okhttp3.MultipartBody
import okio.buffer
import okio.sink

/**
 * Stand-in for the image service (a server that this machine can't reach): a plain one that runs
 * in this process. It keeps each uploaded image as a file in [directory], named by the image's id,
 * and answers with that file's URL. An upload without a body is refused.
 */
class ImageServer(private val directory: File) : ImageService {
  override fun upload(imageId: String, body: MultipartBody.Part): ServerCall<ItemImageUploadResponse> =
    ServerCall {
      val file = File(directory, imageId)
      file.sink().buffer().use { body.body.writeTo(it) }
      if (file.length() == 0L) {
        file.delete()
        ReceivedResponse.Okay.Rejected(ItemImageUploadResponse(false, null))
      } else {
        ReceivedResponse.Okay.Accepted(ItemImageUploadResponse(true, file.toURI().toString()))
      }
    }
}
