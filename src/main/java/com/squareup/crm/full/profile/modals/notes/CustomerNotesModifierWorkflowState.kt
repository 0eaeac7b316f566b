/*
 * Holds the state of a workflow that creates, edits or deletes a customer note, and writes its own
 * Parcel form so the state can be saved and restored. writeToParcel and CREATOR handle the five
 * fields in one fixed order: selected note, note text, two flags, then phase. Phase names the
 * active step, each as a parcelized singleton.
 */
package com.squareup.crm.full.profile.modals.notes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.rolodex.Note
import com.squareup.workflow.pos.ui.TextControllerParceler
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parcelize

data class CustomerNotesModifierWorkflowState(
  val maybeSelectedNoteToEdit: Note? = null,
  val noteBody: TextController = TextController(),
  val showCloseNoteConfirmation: Boolean = false,
  val isSaving: Boolean = false,
  val phase: Phase
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) = parcel.run {
    // Null when no existing note is selected, which writeParcelable records so it reads back as
    // null.
    writeParcelable(maybeSelectedNoteToEdit, flags)
    TextControllerParceler.write(noteBody, this, flags)
    // Each flag is stored as 1 or 0; the reader treats any nonzero value as true.
    writeInt(if (showCloseNoteConfirmation) 1 else 0)
    writeInt(if (isSaving) 1 else 0)
    writeParcelable(phase, flags)
  }

  sealed class Phase : Parcelable {
    @Parcelize object SaveNewNote : Phase()
    @Parcelize object SaveEditedNote : Phase()
    @Parcelize object DeleteNoteConfirmed : Phase()
    @Parcelize object ShowEditNote : Phase()
    @Parcelize object ShowDeleteNoteConfirmation : Phase()
    @Parcelize object ShowCreateNote : Phase()
  }

  companion object {

    // Reads fields in the same order writeToParcel writes them.
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerNotesModifierWorkflowState> =
      object : Parcelable.Creator<CustomerNotesModifierWorkflowState> {
        override fun createFromParcel(parcel: Parcel): CustomerNotesModifierWorkflowState =
          parcel.run {
            CustomerNotesModifierWorkflowState(
                readParcelable(CustomerNotesModifierWorkflowState::class.java.classLoader),
                TextControllerParceler.create(this),
                (readInt() != 0),
                (readInt() != 0),
                readParcelable(CustomerNotesModifierWorkflowState::class.java.classLoader)!!
            )
          }

        override fun newArray(size: Int): Array<CustomerNotesModifierWorkflowState?> =
          arrayOfNulls(size)
      }
  }
}
