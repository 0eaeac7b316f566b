package com.squareup.merchantimages

import android.widget.ImageView
import com.squareup.picasso3.RequestCreator
import javax.inject.Inject
import shadow.com.squareup.picasso3.Picasso

/** The merchant's image, shown behind the buyer's screens: the one at [url], or none. */
data class WorkflowMerchantImage(val url: String?)

/** How a merchant image is shown. */
enum class MerchantImageConfiguration {
  /** Under the buyer's screens' text: the screen darkens over it once it has loaded. */
  Darkened
}

/** Loads merchant images with Picasso. */
class MerchantImagePicasso @Inject constructor(private val picasso: Picasso) {
  /** The request for [image]; one without a url loads nothing. */
  @Suppress("UNUSED_PARAMETER")
  fun load(image: WorkflowMerchantImage, configuration: MerchantImageConfiguration): RequestCreator =
    picasso.delegate.load(image.url)

  fun cancelRequest(view: ImageView) = picasso.delegate.cancelRequest(view)
}
