/*
 * Checks the flow from the customer profile to the notes modal and back. A CrmTestParts fixture is
 * built with the market-modals feature on and a real notes launcher. A contact with one note is
 * stored and its profile is opened. Results emitted through the launcher are then checked against
 * the note bodies of the runner's current contact. The steps build on one another, so each
 * expected list follows from the notes left by the steps before it.
 */
package com.squareup.ui.crm.flow

import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput.Closed
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteAddedOrEdited
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteDeleted
import com.squareup.crm.profile.legacy.notes.CustomerNotesModifierWorkflowRunner
import com.squareup.crm.profile.legacy.notes.RealCustomerNotesModifierLauncher
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Note
import com.squareup.settings.server.Features.Feature.CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the profile's notes open in the notes modal, and its results edit the loaded contact. */
@RunWith(RobolectricTestRunner::class)
class CustomerNotesTest {
  @Test fun notesModalResultsAddEditAndDeleteTheContactsNotes() {
    val old = Note.Builder().note_token("n1").body("Likes tea").build()
    val parts = CrmTestParts(
      features = setOf(CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE),
      notesLauncherOn = { flow -> RealCustomerNotesModifierLauncher { flow } }
    )
    parts.rolodex.add(Contact.Builder().contact_token("ann").display_name("Ann").note(listOf(old)).build())
    // Only a bare token is passed in; the name and the note come from the contact stored just
    // before, so the loaded contact starts with "Likes tea".
    parts.openProfile(Contact.Builder().contact_token("ann").build())
    val launcher = parts.notesLauncher as RealCustomerNotesModifierLauncher
    // Lists note bodies in order from the runner's loaded contact; the !! throws if no contact is
    // loaded.
    fun notes() = parts.runner.getCurrentContact()!!.note.map { it.body }

    parts.runner.showCreateNoteScreen(null)
    assertTrue(parts.flow.history.top<Any>() is CustomerNotesModifierWorkflowRunner.BootstrapScreen)
    // A note with the new token n2 is appended after the existing one.
    launcher.emitResult(NoteAddedOrEdited(Note.Builder().note_token("n2").body("Allergic to nuts").build()))
    assertEquals(listOf("Likes tea", "Allergic to nuts"), notes())

    parts.runner.showViewNoteScreen(old)
    // The expected order shows that the edited note n1 now comes after n2 instead of keeping its
    // first place.
    launcher.emitResult(NoteAddedOrEdited(old.newBuilder().body("Likes green tea").build()))
    assertEquals(listOf("Allergic to nuts", "Likes green tea"), notes())
    // Closed changes no notes.
    launcher.emitResult(Closed)
    // The deletion carries the body from before the edit, yet the edited note is removed; both
    // notes share the token n1.
    launcher.emitResult(NoteDeleted(old))
    assertEquals(listOf("Allergic to nuts"), notes())
  }
}
