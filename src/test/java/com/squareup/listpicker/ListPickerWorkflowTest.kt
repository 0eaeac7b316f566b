/*
 * Tests the list picker workflow end to end by running the real workflow with `renderWorkflowIn`
 * and both real rendering workflows. Each test gets a function that reads the latest screen data.
 * It drives that screen through Android views, a composed screen or the rows' click handlers, then
 * lets the workflow react. Finally it checks the emitted outputs or the new rows. Outputs pile up
 * in one shared list, so a test that runs the workflow twice must clear it in between.
 */
package com.squareup.listpicker

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.squareup.listpicker.ListPickerRowViewModel.NoItems
import com.squareup.listpicker.ListPickerScreen.ListPickerDataScreen
import com.squareup.listpicker.ListPickerViewModel.Data
import com.squareup.listpicker.ListPickerViewModel.SearchViewModel
import com.squareup.listpicker.compose.ListPickerDataComposeScreen
import com.squareup.listpicker.compose.ListPickerDataComposeScreen.Companion.ROW_TEST_TAG
import com.squareup.listpicker.compose.ListPickerDataComposeScreen.Companion.SEARCH_TEST_TAG
import com.squareup.listpicker.compose.RealInternalComposeListPickerRenderingWorkflow
import com.squareup.ui.market.MarketComposeHost
import com.squareup.ui.model.resources.FixedText
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.plus
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListPickerWorkflowTest {
  /**
   * Kept as a field so the no-results test can compare the `NoItems` row against this same text.
   */
  private val noResults = FixedText<CharSequence>("No results")
  private val search = SearchViewModel.Enabled(FixedText("Search"), noResults)
  private val apple = ListPickerItem.Selectable(FixedText("Apple"), "apple", "Apple", null)
  private val banana = ListPickerItem.Selectable(FixedText("Banana"), "banana", "Banana", null)
  /**
   * One untitled section holding apple then banana, with search enabled; the action bar button's
   * handler does nothing.
   */
  private val single = Data.SingleSelection(
    FixedText("Fruit"), listOf(ListPickerViewModelSection(null, listOf(apple, banana))), search,
    null, FixedText("No fruit"), Data.SingleSelection.ActionBarButton(FixedText("New")) {}
  )
  /**
   * Filled by the workflow's output handler in `picker` and never cleared by it, so it holds every
   * output of a test.
   */
  private val outputs = mutableListOf<ListPickerOutput>()

  /**
   * The input never changes after start. Each call of the lambda handed to `block` reads the
   * current rendering, so after `settle` it reflects new state. A rendering of the other screen
   * type throws a `ClassCastException`.
   */
  private fun picker(input: ListPickerInput, block: suspend (() -> ScreenData.PickerScreen) -> Unit) =
    runBlocking {
      // Parent of the workflow's coroutines. Cancelling it after `block` lets `runBlocking`
      // return, which would otherwise wait on the running workflow for ever.
      val job = Job()
      val workflow =
        RealListPickerWorkflow(RealListPickerRenderingWorkflow(), RealInternalComposeListPickerRenderingWorkflow())
      val renderings =
        renderWorkflowIn(workflow, CoroutineScope(coroutineContext + job), MutableStateFlow(input)) {
          outputs += it
        }
      block {
        val rendering = renderings.value.rendering
        if (input.overrideRenderingToUseCompose) (rendering as ListPickerDataComposeScreen).data
        else (rendering as ListPickerDataScreen).data
      }
      job.cancel()
    }

  /**
   * Twenty yields give `runBlocking`'s single-threaded loop turns to process queued actions and
   * re-render; it does not wait until the workflow is idle.
   */
  private suspend fun settle() = repeat(20) { yield() }

  /**
   * Only `Selectable` and `Checkable` rows give a title; the no-results row and any other kind are
   * dropped.
   */
  private fun ScreenData.PickerScreen.titles() = rows.mapNotNull {
    (it as? ListPickerRowViewModel.Selectable)?.item?.searchText
      ?: (it as? ListPickerRowViewModel.Checkable)?.item?.searchText
  }

  @Test fun singleSelectionShowsItsRowsAtOnceAndPicksTheTappedOneAndSearchFilters() =
    picker(ListPickerViewModelInput(viewModel = single)) { screen ->
      assertEquals(listOf("Apple", "Banana"), screen().titles())
      // The view form shows the rows; a tap on one picks it.
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      val layout = WorkflowLayout(activity).also { activity.setContentView(it) }
      val views = ViewRegistry(ListPickerLayoutRunner.Binding(ListPickerLayoutRunner.Factory()))
      layout.show(ListPickerDataScreen(screen()), ViewEnvironment.EMPTY + views)
      val found = ArrayList<View>()
      layout.findViewsWithText(found, "Banana", View.FIND_VIEWS_WITH_TEXT)
      // `single()` also checks that exactly one view shows "Banana".
      assertEquals("Banana", (found.single() as TextView).text)
      found.single().performClick()
      settle()
      assertEquals(listOf(ListPickerOutput.ItemSelected(banana)), outputs)

      // "BAN" still keeps "Banana", so the filter ignores case.
      screen().searchText!!.textValue = "BAN"
      settle()
      assertEquals(listOf("Banana"), screen().titles())

      // A search that matches nothing shows the no-results row.
      screen().searchText!!.textValue = "cherry"
      settle()
      // With no match, the rows are exactly one `NoItems` row carrying the search's no-results
      // text.
      assertEquals(listOf(NoItems(noResults)), screen().rows)
    }

  @Test fun withTheComposeFlagTheScreenComposesItsRowsAndSearchFieldAndATapPicksTheRow() =
    picker(ListPickerViewModelInput(overrideRenderingToUseCompose = true, viewModel = single)) { screen ->
      val host = MarketComposeHost { ListPickerDataComposeScreen(screen()).Content(ViewEnvironment.EMPTY) }
      // Finds composed nodes by the test tags the compose screen sets on its rows and its search
      // field.
      fun tagged(tag: String) = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
      val rows = tagged(ROW_TEST_TAG)
      assertEquals(listOf("Apple", "Banana"), rows.map { it.config[SemanticsProperties.Text].single().text })
      // Index 1 is Banana, by the order asserted just above.
      host.tap(rows[1])
      settle()
      assertEquals(listOf(ListPickerOutput.ItemSelected(banana)), outputs)

      // What is typed in the search field reaches the workflow's search text.
      tagged(SEARCH_TEST_TAG).single().config[SemanticsActions.SetText].action!!(AnnotatedString("BAN"))
      settle()
      assertEquals(listOf("Banana"), screen().titles())
    }

  @Test fun singleSelectionWithConfirmTogglesTheTappedRowInsteadOfPickingIt() {
    val confirmed = Data.SingleSelectionWithConfirm(
      FixedText("Fruit"), listOf(ListPickerViewModelSection(null, listOf(apple, banana))), search,
      null, FixedText("No fruit"), null, FixedText("Pick")
    )
    picker(ListPickerViewModelInput(viewModel = confirmed)) { screen ->
      (screen().rows[2] as ListPickerRowViewModel.Selectable).selectableClickHandler()()
      settle()
      assertEquals(listOf(ListPickerOutput.ItemToggled(banana)), outputs)
    }
  }

  @Test fun multipleSelectionTogglesRowsAndConfirmsTheCheckedOnes() {
    fun checkable(name: String, selected: Boolean) =
      ListPickerItem.Checkable(FixedText(name), name, name, selected)
    fun multiple(vararg items: ListPickerItem) = ListPickerViewModelInput(
      viewModel = Data.MultipleSelection(
        FixedText("Fruit"), listOf(ListPickerViewModelSection(null, items.toList())),
        SearchViewModel.Disabled, null, FixedText("No fruit")
      ) { _, selected -> FixedText("${selected.size} picked") }
    )
    val pear = checkable("Pear", false)
    picker(multiple(pear)) { screen ->
      val confirm = screen().selectionMode as SelectionMode.ConfirmButton
      assertFalse(confirm.confirmButtonEnabled)
      assertEquals(FixedText<CharSequence>("0 picked"), screen().message)
      (screen().rows[1] as ListPickerRowViewModel.Checkable).checkableClickHandler()()
      settle()
      assertEquals(listOf(ListPickerOutput.ItemToggled(pear)), outputs)
    }
    val plum = checkable("Plum", true)
    // Cleared so the second run's assertion sees only its own outputs.
    outputs.clear()
    picker(multiple(pear, plum)) { screen ->
      val confirm = screen().selectionMode as SelectionMode.ConfirmButton
      assertTrue(confirm.confirmButtonEnabled)
      confirm.onConfirmSelected()
      settle()
      // Only plum was checked, so confirming lists plum alone and leaves pear out.
      assertEquals(listOf(ListPickerOutput.ItemsSelected(listOf(plum))), outputs)
    }
  }

  @Test fun providerShowsTheLoadingScreenUntilItsStreamEmits() {
    val models = PublishSubject.create<ListPickerViewModel>()
    val provider = object : ListPickerModelProvider {
      override fun provide() = models
    }
    // The provider is the input itself; the workflow subscribes to its stream.
    picker(provider) { screen ->
      settle()
      // Before the stream emits, the screen has an empty title and no rows.
      assertEquals(FixedText<CharSequence>(""), screen().title)
      assertTrue(screen().rows.isEmpty())
      // `PublishSubject` delivers only to current subscribers, so emitting after `settle` ensures
      // the workflow has already subscribed.
      models.onNext(single)
      settle()
      assertEquals(listOf("Apple", "Banana"), screen().titles())
    }
  }
}
