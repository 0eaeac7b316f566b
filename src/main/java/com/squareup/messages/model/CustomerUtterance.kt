/*
 * Represents a message a customer sent. It holds the text, the time it was spoken, attachments and
 * optional feedback, form, plugin, review or call details, and it is made Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together. Nullable longs and nested summaries
 * are preceded by an int flag: 0 means null, and 1 means a value follows. The sealed feedback
 * subtypes use the same scheme, and the feedback subtype decides dataType.
 */
package com.squareup.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.dialogue.Sentiment
import com.squareup.protos.common.Money
import com.squareup.protos.dialogue.service.Facet

data class CustomerUtterance(
  override val serverId: Long?,
  override val text: String,
  override val spokenAtMillis: Long,
  override val attachments: List<AttachmentSummary> = emptyList(),
  override val isPanRedacted: Boolean = false,
  val dialogueToken: String? = null,
  val feedback: CustomerFeedbackSummary? = null,
  val formEntry: FormEntrySummary? = null,
  val pluginEntry: PluginEntrySummary? = null,
  val squareGoReview: SquareGoReviewSummary? = null,
  val inboundCall: InboundCallSummary? = null
) : UtteranceSummary(), UtteranceWithAttachments {

  /**
   * Computed once, when the object is built, from the runtime subtype of feedback. Null feedback
   * falls to UTTERANCE. For example, a ReceiptReply gives RECEIPT_REPLY. It is declared in the
   * body, so it is not part of equals or copy's parameters, but copy still recomputes it through
   * the constructor.
   */
  override val dataType = when (this.feedback) {
    is CustomerFeedbackSummary.ReceiptSentiment -> DataType.FEEDBACK
    is CustomerFeedbackSummary.ReceiptReply -> DataType.RECEIPT_REPLY
    is CustomerFeedbackSummary.MarketingReply -> DataType.MARKETING_REPLY
    else -> DataType.UTTERANCE
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerUtterance> = object : Parcelable.Creator<CustomerUtterance> {
      // The arguments are read positionally, in exactly the order writeToParcel writes them.
      // Reading a field out of turn shifts every read that follows.
      override fun createFromParcel(parcel: Parcel): CustomerUtterance = CustomerUtterance(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        0.let {
          // Reads the count that writeToParcel wrote, then that many entries. When the count is 0,
          // the range 0..-1 is empty and no entries are read.
          val l = parcel.readInt()
          val list = ArrayList<AttachmentSummary>(l)
          for (i in 0..l - 1) {
            // The class's own class loader is passed so that the concrete AttachmentSummary class,
            // whose name writeParcelable stored, can be resolved.
            list.add(parcel.readParcelable<AttachmentSummary>(CustomerUtterance::class.java.classLoader) as AttachmentSummary)
          }
          list
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(CustomerUtterance::class.java.classLoader) as CustomerFeedbackSummary?,
        if (parcel.readInt() == 0) null else com.squareup.messages.model.FormEntrySummary.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else com.squareup.messages.model.PluginEntrySummary.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else com.squareup.messages.model.SquareGoReviewSummary.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else com.squareup.messages.model.InboundCallSummary.CREATOR.createFromParcel(parcel)
      )
      // Required by the Parcelable.Creator contract. It returns an array of nulls of the requested
      // size.
      override fun newArray(size: Int): Array<CustomerUtterance?> = arrayOfNulls(size)
    }
  }

  /**
   * Returns 0 because none of the written fields is a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel has no nullable long, so a flag of 0 or 1 tells the reader whether a long follows.
    if (this.serverId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(this.serverId)
    }
    dest.writeString(this.text)
    dest.writeLong(this.spokenAtMillis)
    dest.writeInt(this.attachments.size)
    for (element in this.attachments) {
      // writeParcelable stores each element's class name before its data, which lets
      // readParcelable rebuild the right subtype.
      dest.writeParcelable(element, flags)
    }
    dest.writeInt(if (this.isPanRedacted) 1 else 0)
    // writeString accepts null and readString returns it, so this field needs no flag.
    dest.writeString(this.dialogueToken)
    // Written with writeParcelable so the class name is kept, and the reader can restore
    // ReceiptReply, ReceiptSentiment or MarketingReply. A null feedback is also kept.
    dest.writeParcelable(this.feedback, flags)
    // These summaries write themselves directly, without a class name, so the reader must call the
    // matching CREATOR in the same order: form, plugin, review, call.
    if (this.formEntry == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.formEntry.writeToParcel(dest, flags)
    }
    if (this.pluginEntry == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.pluginEntry.writeToParcel(dest, flags)
    }
    if (this.squareGoReview == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.squareGoReview.writeToParcel(dest, flags)
    }
    if (this.inboundCall == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.inboundCall.writeToParcel(dest, flags)
    }
  }

  /** Feedback left by a customer. */
  sealed class CustomerFeedbackSummary : Parcelable {
    /**
     * Shared by every feedback subtype, and written first by each subtype's writeToParcel.
     */
    abstract val feedbackComment: String
    abstract val attachedUtteranceId: Long?

    /** A reply to a receipt. */
    data class ReceiptReply(
      override val feedbackComment: String,
      override val attachedUtteranceId: Long? = null,
      val paymentToken: String,
      val paymentAmount: Money,
      val paymentAtMillis: Long
    ) : CustomerFeedbackSummary() {

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptReply> = object : Parcelable.Creator<ReceiptReply> {
          // Mirrors writeToParcel below field for field. A null comment or token would make the !!
          // reads throw.
          override fun createFromParcel(parcel: Parcel): ReceiptReply = ReceiptReply(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Money,
            parcel.readLong()
          )
          override fun newArray(size: Int): Array<ReceiptReply?> = arrayOfNulls(size)
        }
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.feedbackComment)
        if (this.attachedUtteranceId == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          dest.writeLong(this.attachedUtteranceId)
        }
        dest.writeString(this.paymentToken)
        // Money goes through Java serialization here and is read back with readSerializable and a
        // cast.
        dest.writeSerializable(this.paymentAmount)
        dest.writeLong(this.paymentAtMillis)
      }
    }

    /** Feedback left on a payment by the buyer. */
    data class ReceiptSentiment(
      override val feedbackComment: String,
      override val attachedUtteranceId: Long? = null,
      val paymentToken: String,
      val paymentAmount: Money,
      val paymentAtMillis: Long,
      val sentiment: Sentiment,
      val facets: List<Facet>
    ) : CustomerFeedbackSummary() {

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptSentiment> = object : Parcelable.Creator<ReceiptSentiment> {
          // Reads the same leading fields as ReceiptReply, then the sentiment name and the facet
          // list.
          override fun createFromParcel(parcel: Parcel): ReceiptSentiment = ReceiptSentiment(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Money,
            parcel.readLong(),
            Sentiment.valueOf(parcel.readString()!!),
            0.let {
              val l = parcel.readInt()
              val list = ArrayList<Facet>(l)
              for (i in 0..l - 1) {
                list.add(Facet.valueOf(parcel.readString()!!))
              }
              list
            }
          )
          override fun newArray(size: Int): Array<ReceiptSentiment?> = arrayOfNulls(size)
        }
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.feedbackComment)
        if (this.attachedUtteranceId == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          dest.writeLong(this.attachedUtteranceId)
        }
        dest.writeString(this.paymentToken)
        dest.writeSerializable(this.paymentAmount)
        dest.writeLong(this.paymentAtMillis)
        // Enums are stored by name and restored with valueOf. Renaming a constant makes valueOf
        // throw when it reads a parcel written with the old name.
        dest.writeString(this.sentiment.name)
        // Count first, then one name per facet. For example, two facets are written as 2, "A",
        // "B", and the reader loops twice.
        dest.writeInt(this.facets.size)
        for (element in this.facets) {
          dest.writeString(element.name)
        }
      }
    }

    /** A reply to a marketing message. */
    data class MarketingReply(
      override val feedbackComment: String,
      override val attachedUtteranceId: Long? = null,
      val campaignUrl: String?,
      val campaignCreatedAtMillis: Long?
    ) : CustomerFeedbackSummary() {

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingReply> = object : Parcelable.Creator<MarketingReply> {
          // The URL may be null through readString, while the timestamp uses the 0/1 flag.
          override fun createFromParcel(parcel: Parcel): MarketingReply = MarketingReply(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
          )
          override fun newArray(size: Int): Array<MarketingReply?> = arrayOfNulls(size)
        }
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.feedbackComment)
        if (this.attachedUtteranceId == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          dest.writeLong(this.attachedUtteranceId)
        }
        // campaignUrl can travel as a null string, but campaignCreatedAtMillis is a Long? and
        // needs the explicit flag below.
        dest.writeString(this.campaignUrl)
        if (this.campaignCreatedAtMillis == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          dest.writeLong(this.campaignCreatedAtMillis)
        }
      }
    }
  }
}
