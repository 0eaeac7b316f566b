/*
 * Three Robolectric tests of container-level pieces: the help applet's action bar on phone-like
 * and tablet devices, a layout screen's view binding its coordinator, and the intent the browser
 * launcher fires. Each test builds its collaborators in place. Device is faked by overriding one
 * property on top of allMethodsThrowUnsupportedOperation, and the foreground activity comes from a
 * small ForegroundActivityProvider object.
 */
package com.squareup.container

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.squareup.browserlauncher.PosBrowserLauncher_Factory
import com.squareup.browserlauncher.util.PosForegroundObserver_Factory
import com.squareup.flowlegacy.Layouts
import com.squareup.glyph.GlyphTypeface
import com.squareup.sdk.reader.api.R
import com.squareup.ui.help.actionbar.HelpAppletActionBarConfigBuilder
import com.squareup.util.Device
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.ToastFactory
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.coordinators.CoordinatorProvider
import shadow.flow.Flow
import shadow.flow.History

@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {
  @Test fun theHelpActionBarHasABackArrowOnPhonesAndSmallPortraitTabletsElseATitle() {
    val flow = Flow(History.emptyBuilder().push("help").push("faq").build())
    // The dispatcher completes each traversal at once, so a pop done by the up button shows in the
    // history before the next line reads it.
    flow.setDispatcher { _, callback -> callback.onTraversalCompleted() }
    fun device(phoneOrSmall: Boolean) = object : Device by allMethodsThrowUnsupportedOperation(Device::class.java, null) {
      override val isPhoneOrPortraitLessThan10Inches = phoneOrSmall
    }

    val phone = HelpAppletActionBarConfigBuilder(flow, device(true)).getActionBarConfigBuilder("FAQ").build()
    assertEquals(GlyphTypeface.Glyph.BACK_ARROW to "FAQ", phone.upButtonGlyph to phone.upButtonText)
    // Pressing up on the phone config pops "faq" and leaves a one-entry history holding "help".
    phone.onUpButton!!()
    assertEquals(1, flow.history.size())
    val tablet = HelpAppletActionBarConfigBuilder(flow, device(false)).getActionBarConfigBuilder("FAQ").build()
    // Without the phone flag, the builder sets no up-button handler but keeps the text.
    assertEquals(null to "FAQ", tablet.onUpButton to tablet.upButtonText)
  }

  @Test fun aScreensLayoutIsBoundToItsCoordinator() {
    val attached = mutableListOf<View>()
    val screen = object : LayoutScreen, CoordinatorProvider {
      override fun screenLayout() = R.layout.blank_screen
      override fun provideCoordinator(view: View) = object : Coordinator() {
        override fun attach(view: View) {
          attached += view
        }
      }
    }
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = Layouts.createView(activity, screen)
    // Creating the view alone does not attach the coordinator; attach runs only once the view is
    // placed in the activity's content.
    assertEquals(emptyList<View>(), attached)
    activity.setContentView(view)
    assertEquals(listOf(view), attached)
  }

  @Test fun theBrowserLauncherOpensALinkFromTheActivityInFront() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val inFront = object : ForegroundActivityProvider {
      override fun foregroundActivity(): Activity = activity
      override val isRunning: StateFlow<Boolean> = MutableStateFlow(true)
    }
    PosBrowserLauncher_Factory.newInstance(
      ToastFactory(RuntimeEnvironment.getApplication()), inFront, PosForegroundObserver_Factory.newInstance(inFront)
    ).launchBrowser("https://example.com/help")

    // The launcher starts a chooser on the activity it was given as the foreground one; the actual
    // view intent sits inside the chooser as EXTRA_INTENT.
    val chooser = shadowOf(activity).nextStartedActivity
    // The one-argument getParcelableExtra is deprecated on newer Android versions, hence the
    // suppression.
    @Suppress("DEPRECATION")
    val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_VIEW to "https://example.com/help", view.action to view.dataString)
  }
}
