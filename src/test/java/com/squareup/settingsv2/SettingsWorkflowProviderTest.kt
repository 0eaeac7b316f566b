/*
 * Checks that a settings page entry builds its workflow lazily and only once. A counter inside the
 * provider lambda records how often it runs, and the test also reads the page's default
 * visibility.
 */
package com.squareup.settingsv2

import com.squareup.container.inversion.LegacyScreens
import com.squareup.settingsv2.SettingsWorkflowProvider.LegacyWorkflowProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.stateless
import com.squareup.workflow1.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SettingsWorkflowProviderTest {
  @Test fun aPageGivesTheWorkflowOfItsSettingsBuiltOnceOnFirstRead() {
    val soundsWorkflow =
      Workflow.stateless<SettingsEntryProps, SettingsPageOutput, LegacyScreens> { LegacyScreens(object : Screen {}, emptyList(), emptyList()) }
    // Counts runs of the provider lambda.
    var built = 0
    val sounds = object : PageEntry() {
      override val analyticsName = "Sounds"
      override val title = TextModel.create("Sounds")
      // The lambda runs on first access to workflow, not when the page is created.
      override val workflowProvider = LegacyWorkflowProvider {
        built++
        soundsWorkflow
      }
    }

    // Creating the page has not built anything yet.
    assertEquals(0, built)
    assertSame(soundsWorkflow, sounds.workflowProvider.workflow)
    assertSame(soundsWorkflow, sounds.workflowProvider.workflow)
    // Two reads, one build, so the workflow is cached after the first.
    assertEquals(1, built)
    // The page is visible by default.
    assertEquals(true, sounds.visibility.value)
  }
}
