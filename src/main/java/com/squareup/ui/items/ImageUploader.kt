package com.squareup.ui.items

import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.ui.library.UploadItem
import com.squareup.ui.library.UploadItemBitmapTask
import java.io.File
import javax.inject.Inject

/** Uploads an item's new image. */
interface ImageUploader {
  fun uploadImage(itemId: String, bitmapFile: File)
}

/** Queues the upload, so that it is retried until the image service has it. */
class RealImageUploader @Inject constructor(private val queue: RetrofitQueue) : ImageUploader {
  override fun uploadImage(itemId: String, bitmapFile: File) =
    queue.add(UploadItemBitmapTask(itemId, UploadItem(bitmapFile, "image/jpeg")))
}
