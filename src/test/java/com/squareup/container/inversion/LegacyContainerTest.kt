package com.squareup.container.inversion

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import com.squareup.appletworkflowfactory.ModifyContextWrapper
import com.squareup.appletworkflowfactory.MortarDialogSmuggler
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.messagebar.v2.MessageBarScreen
import com.squareup.messagebar.v2.MessageBarWorkflow
import com.squareup.posbarscontainer.HideStatusBarWhenModalsAreShown
import com.squareup.posbarscontainer.PosBarsContainerScreen
import com.squareup.posbarscontainer.WithTutorialTips
import com.squareup.rootworkflow.NoAppletsRootWorkflow
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.stateless
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class LegacyContainerTest {
  /** A screen whose view remembers the context it was built in and the names it was shown with. */
  private data class Named(val name: String) : AndroidScreen<Named> {
    override val viewFactory = ScreenViewFactory.fromCode<Named> { _, environment, context, _ ->
      val view = View(context)
      ScreenViewHolder(environment, view) { screen, _ -> view.tag = screen.name }
    }
  }

  private object Key : ContainerTreeKey()

  private object Tag : ViewEnvironmentKey<String>() {
    override val default = ""
  }

  private val workflowScope = MortarScope(mortar.MortarScope.buildRootScope().build("workflow"))

  @Test fun everyLayerButTheDialogIsShownInTheEnvironment() {
    val environment = ViewEnvironment.EMPTY + (Tag to "pos")
    val dialog = object : LayerRendering {}
    val overview = OverviewDetailLayerRendering("Items", OverviewDetailScreen(BackStackScreen(Named("list"))))
    val layers = mapOf(
      PosLayering.BODY to AsLayerRendering(Named("cart")),
      PosLayering.CARD to overview,
      PosLayering.SHEET to MarinSheet(Named("notes")).asLayerRendering(),
      PosLayering.DIALOG to dialog
    ).withEnvironment(environment)

    val body = (layers.getValue(PosLayering.BODY) as AsLayerRendering<*>).content as EnvironmentScreen<*>
    assertEquals(Named("cart") to "pos", body.content to body.environment[Tag])
    val list = (layers.getValue(PosLayering.CARD) as OverviewDetailLayerRendering<*>).wrapped.overviewRendering.frames.single()
    assertEquals("pos", (list as EnvironmentScreen<*>).environment[Tag])
    assertEquals("ItemsOverviewDetail", (layers.getValue(PosLayering.CARD) as OverviewDetailLayerRendering<*>).loggedName)
    val sheet = (layers.getValue(PosLayering.SHEET) as com.squareup.container.marketoverlay.MarketOverlayLayerRendering<*>).overlay
    assertTrue(sheet is MarinSheet && (sheet.content as EnvironmentScreen<*>).content == Named("notes"))
    assertSame(dialog, layers.getValue(PosLayering.DIALOG))
  }

  @Test fun aModifyContextWrapperBuildsItsContentsViewInTheChangedContext() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val changed = mutableListOf<Context>()
    val wrapper = ModifyContextWrapper(Named("first"), "applet") { ContextWrapper(it).also(changed::add) }
    val holder = wrapper.viewFactory.buildView(wrapper, ViewEnvironment.EMPTY, activity, null)

    assertSame(changed.single(), holder.view.context)
    holder.runner.showRendering(wrapper.map { Named("second") }, ViewEnvironment.EMPTY)
    assertEquals("second", holder.view.tag)
  }

  @Test fun aSmuggledMortarDialogCantBeMapped() {
    val smuggler = MortarDialogSmuggler(MortarDialogOverlay(MortarLayoutScreen(Key, workflowScope)))
    val error = assertThrows(IllegalStateException::class.java) { smuggler.map { Named("other") } }
    assertEquals("Not supported", error.message)
  }

  @Test fun theNoAppletsRootShowsLegacyDialogsOverTheBarsOverAMarketModalStack() {
    val dialog = MortarDialogOverlay(MortarLayoutScreen(Key, workflowScope))
    val legacy = Workflow.stateless<Unit, Exit, LegacyRootRendering<LegacyScreens>> {
      LegacyRootRendering(LegacyScreens(Named("home"), listOf(MarinSheet<Screen>(Named("notes"))), listOf(dialog)))
    }
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val root = NoAppletsRootWorkflow.Factory(MessageBarWorkflow()).build(legacy)
    val rendering = renderWorkflowIn(root, scope, MutableStateFlow(Unit)) {}.value.rendering.rendering

    assertEquals(listOf(dialog), rendering.dialogs)
    val bars: PosBarsContainerScreen<*> = rendering.body
    assertEquals(MessageBarScreen(message = null), bars.messageBar)
    val stack = bars.body as MarketStackScreen<*, *>
    assertEquals("MARKET_MODAL", stack.layerName)
    assertEquals(Named("home"), (stack.body as HideStatusBarWhenModalsAreShown<*>).content)
    assertEquals(Named("notes"), (stack.overlays.single().content as WithTutorialTips<*>).content)
    scope.cancel()
  }
}
