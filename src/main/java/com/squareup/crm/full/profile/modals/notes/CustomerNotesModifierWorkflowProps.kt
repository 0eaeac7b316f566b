package com.squareup.crm.full.profile.modals.notes

import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.protos.client.rolodex.Note

/**
 * Props for [CustomerNotesModifierWorkflow].
 */
data class CustomerNotesModifierWorkflowProps(
  val contactToken: String,
  val flow: DirectoryEntryFlow?,
  val type: NoteModalType
) {

  /**
   * The kind of note modal to show: [NoteModalType.CreateNote] or [NoteModalType.EditNote].
   */
  sealed interface NoteModalType {
    /**
     * Creating a note needs no existing Note, unlike EditNote, so this single shared instance
     * serves every create request.
     */
    data object CreateNote : NoteModalType

    /**
     * @property note the [Note] proto to edit.
     */
    data class EditNote(val note: Note) : NoteModalType
  }
}
