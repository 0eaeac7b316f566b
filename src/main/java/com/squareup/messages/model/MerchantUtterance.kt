/*
 * Holds a message sent by the merchant, which may carry attachments, a coupon or a checkout link,
 * and writes it to and rebuilds it from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int marker (0 for
 * null, 1 for present) before serverId, coupon and checkoutLink.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantUtterance(
  override val serverId: Long?,
  override val text: String,
  override val spokenAtMillis: Long,
  override val attachments: List<AttachmentSummary> = listOf(),
  override val sendStatus: SendStatusType,
  override val isPanRedacted: Boolean = false,
  val clientId: String? = null,
  val coupon: CouponSummary? = null,
  val checkoutLink: CheckoutLinkSummary? = null
) : UtteranceSummary(), UtteranceWithSendStatus, UtteranceWithAttachments {

  /**
   * When both are set, coupon takes precedence, so a message with a coupon and a checkout link is
   * COUPON.
   */
  override val dataType = when {
    coupon != null -> DataType.COUPON
    checkoutLink != null -> DataType.CHECKOUT_LINK
    else -> DataType.UTTERANCE
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      if (serverId == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeLong(serverId)
      }
      writeString(text)
      writeLong(spokenAtMillis)
      // The count is written first so the reader knows how many parcelables to read back.
      writeInt(attachments.size)
      attachments.forEach { writeParcelable(it, flags) }
      // The enum is stored by name, so valueOf on read needs that name to still match a constant.
      writeString(sendStatus.name)
      writeInt(if (isPanRedacted) 1 else 0)
      // writeString accepts null itself, so clientId needs no presence marker.
      writeString(clientId)
      if (coupon == null) {
        writeInt(0)
      } else {
        writeInt(1)
        coupon.writeToParcel(this, flags)
      }
      if (checkoutLink == null) {
        writeInt(0)
      } else {
        writeInt(1)
        checkoutLink.writeToParcel(this, flags)
      }
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<MerchantUtterance> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(source: Parcel) = MerchantUtterance(
          if (source.readInt() == 0) null else source.readLong(),
          source.readString()!!,
          source.readLong(),
          (0 until source.readInt())
              .map { source.readParcelable<AttachmentSummary>(
                  MerchantUtterance::class.java.classLoader) } as List<AttachmentSummary>,
          SendStatusType.valueOf(source.readString()!!),
          source.readInt() != 0,
          source.readString(),
          if (source.readInt() == 0) null else CouponSummary.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else CheckoutLinkSummary.CREATOR.createFromParcel(source)
      )

      override fun newArray(size: Int) = arrayOfNulls<MerchantUtterance>(size)
    }
  }
}
