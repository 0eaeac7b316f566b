package com.squareup.ui.photo

import android.net.Uri
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** The photo of the item [itemId] (null for an image that is no item's yet), at [url]. */
class ItemPhoto(val itemId: String?, val url: String?) {
  fun withNewUri(uri: Uri): ItemPhoto = ItemPhoto(itemId, uri.toString())

  /**
   * Makes item photos. An item's override, a local image that is not uploaded yet, is shown in
   * place of the item's stored image.
   */
  @SingleIn(AppScope::class)
  class Factory @Inject constructor() {
    private val overrides = ConcurrentHashMap<String, String>()

    fun get(itemId: String?, imageUrl: String?): ItemPhoto =
      ItemPhoto(itemId, itemId?.let { overrides[it] } ?: imageUrl)

    /** The photo of an image at [url]; [isStored] is false for one that is not uploaded yet. */
    fun get(url: String?, @Suppress("UNUSED_PARAMETER") isStored: Boolean): ItemPhoto =
      ItemPhoto(null, url)

    fun setOverride(itemId: String, uri: String) {
      overrides[itemId] = uri
    }

    fun clearOverride(itemId: String) {
      overrides.remove(itemId)
    }

    /** The item's image is now stored at [uri]. */
    data class ImageUriUpdated(val itemId: String, val uri: String)
  }
}
