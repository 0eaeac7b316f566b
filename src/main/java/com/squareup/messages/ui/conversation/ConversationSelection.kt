/*
 * Describes which conversation a receiving screen should show, as one of four Parcelable variants
 * keyed by a contact method, a transcript summary, a transcript id or a customer token. Each
 * variant writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order, so a change to one side needs the matching change to the other. Every variant writes
 * the composing flag last, as 1 for true and 0 for false.
 */
package com.squareup.messages.ui.conversation

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.messages.model.ContactMethodAndSellerKey
import com.squareup.messages.model.MediumType
import com.squareup.messages.model.TranscriptSummary

/**
 * Used to indicate the target of a conversation that the receiver of the selection should display.
 */
sealed class ConversationSelection : Parcelable {
  /**
   * Shared by all variants and always the final int in each parcel layout, so readers decode it
   * after the variant's own fields.
   */
  abstract val isComposingNewMessage: Boolean

  data class ContactMethodSelection @JvmOverloads constructor(
    val contactMethodAndSellerKey: ContactMethodAndSellerKey,
    override val isComposingNewMessage: Boolean = false
  ) : ConversationSelection() {

    /**
     * Builds the key with medium first, then sellerKey, then contactId, and leaves
     * isComposingNewMessage false; because contactId has no default, skipping sellerKey needs
     * named arguments.
     */
    constructor(
      sellerKey: String? = null,
      contactId: String,
      medium: MediumType
    ) : this(
        ContactMethodAndSellerKey(
            medium,
            sellerKey,
            contactId
        )
    )

    override fun describeContents() = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // writeParcelable records the nested object's class, so createFromParcel reads it back with
      // this class's loader and asserts it is non-null.
      out.writeParcelable(contactMethodAndSellerKey, flags)
      out.writeInt(if (isComposingNewMessage) 1 else 0)
    }

    companion object CREATOR : Creator<ContactMethodSelection> {
      override fun createFromParcel(parcel: Parcel): ContactMethodSelection {
        // Reads follow the write order: key first, then the flag int, where any nonzero value
        // means true.
        return ContactMethodSelection(
            parcel.readParcelable<ContactMethodAndSellerKey>(
                ContactMethodSelection::class.java.classLoader
            )!!,
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<ContactMethodSelection?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class TranscriptSummarySelection @JvmOverloads constructor(
    val transcript: TranscriptSummary,
    override val isComposingNewMessage: Boolean = false
  ) : ConversationSelection() {

    override fun describeContents() = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Same layout as the contact-method variant: nested parcelable, then the flag.
      out.writeParcelable(transcript, flags)
      out.writeInt(if (isComposingNewMessage) 1 else 0)
    }

    companion object CREATOR : Creator<TranscriptSummarySelection> {
      override fun createFromParcel(parcel: Parcel): TranscriptSummarySelection {
        return TranscriptSummarySelection(
            parcel.readParcelable<TranscriptSummary>(
                TranscriptSummarySelection::class.java.classLoader
            )!!,
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<TranscriptSummarySelection?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class TranscriptIdSelection @JvmOverloads constructor(
    val transcriptId: Long,
    override val isComposingNewMessage: Boolean = false
  ) : ConversationSelection() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Stored as a raw long, so reading needs no class loader.
      out.writeLong(transcriptId)
      out.writeInt(if (isComposingNewMessage) 1 else 0)
    }

    companion object CREATOR : Creator<TranscriptIdSelection> {
      override fun createFromParcel(parcel: Parcel): TranscriptIdSelection {
        return TranscriptIdSelection(
            parcel.readLong(),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<TranscriptIdSelection?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Parcel layout here is the token, a presence int, the medium name only when present, then the
   * flag.
   */
  @Deprecated("RA-57274: Prefer ContactMethodSelection for the V3 API.")
  data class CustomerTokenSelection @JvmOverloads constructor(
    val token: String,
    val selectedMedium: MediumType? = null,
    override val isComposingNewMessage: Boolean = false
  ) : ConversationSelection() {

    override fun describeContents() = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeString(token)
      // A null medium is written as a single 0; a medium is written as 1 followed by its enum
      // constant name, giving two entries instead of one.
      if (selectedMedium == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeString(selectedMedium.name)
      }
      out.writeInt(if (isComposingNewMessage) 1 else 0)
    }

    companion object CREATOR : Creator<CustomerTokenSelection> {
      override fun createFromParcel(parcel: Parcel): CustomerTokenSelection {
        // MediumType.valueOf throws if the stored name no longer matches a constant, for example
        // after an enum rename.
        return CustomerTokenSelection(
            parcel.readString()!!,
            // A leading 0 marks a missing medium.
            if (parcel.readInt() == 0) null
            else MediumType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<CustomerTokenSelection?> {
        return arrayOfNulls(size)
      }
    }
  }
}
