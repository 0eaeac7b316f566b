package com.squareup.crm.full.profile.modals.notes

import com.squareup.protos.client.rolodex.Note

/**
 * Output for [CustomerNotesModifierWorkflow].
 */
sealed class CustomerNotesModifierWorkflowOutput {

  /**
   * Signal to the parent workflow that this workflow has completed its work.
   */
  object Closed : CustomerNotesModifierWorkflowOutput()

  /**
   * Outputs for any requests meant to update the current notes.
   */
  sealed class NotesUpdatedResult : CustomerNotesModifierWorkflowOutput() {

    /**
     * A note was successfully created or edited.
     *
     * @property note the newly created or edited note object.
     */
    data class NoteAddedOrEdited(val note: Note) : NotesUpdatedResult()

    /**
     * A note was successfully deleted.
     *
     * @property note the deleted note.
     */
    data class NoteDeleted(val note: Note) : NotesUpdatedResult()
  }

  /**
   * Emits if there is an error.
   *
   * @property shouldRefreshProfile whether the parent should refresh the profile.
   */
  data class Error(val shouldRefreshProfile: Boolean = false) :
    CustomerNotesModifierWorkflowOutput()
}
