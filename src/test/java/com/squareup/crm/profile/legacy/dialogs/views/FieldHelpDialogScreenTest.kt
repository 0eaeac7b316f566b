/*
 * Builds the field help dialog under Robolectric and checks how its title is cased and which
 * buttons it offers.
 */
package com.squareup.crm.profile.legacy.dialogs.views

import android.app.Activity
import android.app.AlertDialog
import com.squareup.ui.model.resources.FixedText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FieldHelpDialogScreenTest {
  @Test fun theTitleHasOnlyItsFirstLetterInCapitals() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val screen = FieldHelpDialogScreen(
      FieldHelpDialogScreen.FieldHelpDialogData(FixedText("EMAIL ADDRESS"), FixedText("Hidden to protect the buyer.")),
      onDismiss = {}, onLearnMore = {}
    )
    // show() comes before any button lookups because an AlertDialog creates its button views only
    // when it is first shown.
    val dialog = screen.dialogForScreen(screen, activity) as AlertDialog
    dialog.show()
    // An all-capitals label is shown in sentence case: EMAIL ADDRESS becomes "Email address".
    assertEquals("Email address", shadowOf(dialog).title.toString())
    // Without learn-more, only the dismiss button is offered.
    assertNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.text?.takeIf { it.isNotEmpty() })
  }
}
