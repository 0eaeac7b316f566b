/*
 * Tests MarketStackScreen in two ways: how it turns Marin overlays into Market modals according to
 * the ViewLayerHint on their content, and that a stack with a dialog modal really opens a dialog
 * over its body. The four screen objects cover each hint case: no hint, Market design with an
 * explicit full-modal layer, Market design with no layer, and Market design turned off. The dialog
 * test renders into a WorkflowLayout in a live activity and reads texts back from both the dialog
 * window and the layout.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarinInnerCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenModeSwitcher
import com.squareup.workflow.pos.MarketLayer
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketStackScreenTest {
  private object Body : Screen

  @ViewLayerHint(useMarketDesign = true, marketLayer = MarketLayer.FULL_MODAL)
  private object AsksForFullModal : Screen

  @ViewLayerHint(useMarketDesign = true)
  private object FollowsItsSlot : Screen

  @ViewLayerHint(useMarketDesign = false, marketLayer = MarketLayer.DIALOG)
  private object KeepsMarin : Screen

  @Test fun marinOverlaysTakeTheMarketLayerThatTheirContentAsksFor() {
    val stack = MarketStackScreen<Screen, Screen>(Body)

    // An explicit FULL_MODAL layer wins over the card kind, and the overlay's name and content
    // carry over.
    val full = stack.replacePerViewLayerHint(MarinOuterCard(AsksForFullModal, name = "edit"))
    assertTrue(full is FullModal)
    assertEquals("edit", full!!.name)
    assertSame(AsksForFullModal, full.content)

    // When the hint has no layer, the overlay kind decides. An outer card becomes a dialog modal
    // and a sheet becomes a sheet modal, while an inner card has no Market counterpart and throws.
    assertTrue(stack.replacePerViewLayerHint(MarinOuterCard(FollowsItsSlot)) is DialogModal)
    assertTrue(stack.replacePerViewLayerHint(MarinSheet(FollowsItsSlot)) is SheetModal)
    assertThrows(IllegalStateException::class.java) {
      stack.replacePerViewLayerHint(MarinInnerCard(FollowsItsSlot))
    }

    // A null result means the overlay stays Marin. That happens when the hint turns Market design
    // off, even with a layer set, or when the content has no hint at all.
    assertNull(stack.replacePerViewLayerHint(MarinOuterCard(KeepsMarin)))
    assertNull(stack.replacePerViewLayerHint(MarinOuterCard(Body)))
  }

  private data class Label(val text: String) : AndroidScreen<Label> {
    override val viewFactory = ScreenViewFactory.fromCode<Label> { _, environment, context, _ ->
      val view = TextView(context)
      ScreenViewHolder(environment, view) { label, _ -> view.text = label.text }
    }
  }

  @Test fun aDialogModalOpensAMarketDialogOverTheBody() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val layout = WorkflowLayout(activity).also { activity.setContentView(it) }
    // All three helpers do nothing; the environment entry keyed by PosDialogHelpers supplies them
    // to the rendering below.
    val helpers = PosDialogHelpers(
      object : DialogContentViewInitializer { override fun wrapDialogContentView(dialog: Dialog) = Unit },
      object : FullScreenModeSwitcher { override fun monitorWindow(window: Window) = Unit },
      object : AccessibilityScrubberSetup { override fun takeView(view: View) = Unit }
    )
    val stack = MarketStackScreen<Screen, Screen>(Label("Cart"), listOf(DialogModal(Label("Order changed"))))
    layout.show(stack, ViewEnvironment.EMPTY + (PosDialogHelpers to helpers))
    // Idling lets any queued main-looper work run before the dialog is looked for.
    shadowOf(Looper.getMainLooper()).idle()

    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    // The modal's text lives in the dialog's own window, while the body's text stays in the
    // layout.
    assertEquals(listOf("Order changed"), texts(dialog.window!!.decorView, "Order changed"))
    assertEquals(listOf("Cart"), texts(layout, "Cart"))
  }

  /**
   * With FIND_VIEWS_WITH_TEXT, only TextViews whose text contains the string, ignoring case,
   * match. Each match can therefore be cast to read its text.
   */
  private fun texts(root: View, text: String): List<CharSequence> =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.map { (it as TextView).text }
}
