/*
 * Drives a list picker: it takes either a ready view model or a provider that emits view models,
 * keeps the current model and search state, and turns them into a ListPickerScreen that is passed
 * to one of two child rendering workflows. initialState picks a loading or displaying state, and
 * render runs a worker on the provider's stream, applying each emission through
 * displayModelAction. displayingScreen builds the rows and hands off to one of three screen
 * builders, one per selection mode. Search text changes come back through searchTextUpdateAction,
 * and taps, buttons, back and done become ListPickerOutput values.
 */
package com.squareup.listpicker

import com.squareup.dagger.AppScope
import com.squareup.listpicker.compose.InternalComposeListPickerRenderingWorkflow
import com.squareup.noho.UpIcon
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** The real entry point implementation for this feature. */
@ContributesBinding(AppScope::class, boundType = ListPickerWorkflow::class)
internal class RealListPickerWorkflow @Inject constructor(
  private val listPickerRenderingWorkflow: ListPickerRenderingWorkflow,
  private val composeListPickerRenderingWorkflow: InternalComposeListPickerRenderingWorkflow,
) : StatefulWorkflow<ListPickerInput, ListPickerState, ListPickerOutput, LayerRendering>(),
  ListPickerWorkflow {

  /**
   * A provider input starts in LoadingViewModel until its stream emits a first model; a direct
   * view model input is shown at once, with a new TextController and an empty third field. The
   * snapshot is never read, which matches snapshotState always returning null.
   */
  override fun initialState(
    props: ListPickerInput,
    snapshot: Snapshot?
  ): ListPickerState {
    return when (props) {
      is ListPickerModelProvider -> ListPickerState.LoadingViewModel
      is ListPickerViewModelInput -> ListPickerState.Displaying(
        props.viewModel,
        TextController(),
        ""
      )
    }
  }

  override fun onPropsChanged(
    old: ListPickerInput,
    new: ListPickerInput,
    state: ListPickerState
  ): ListPickerState {
    val newState =
      when (new) {
        is ListPickerViewModelInput -> {
          // Only a view model input that differs by equality swaps the model in; copy keeps the
          // existing TextController and text, so the search box survives the update.
          if (old != new) {
            when (state) {
              is ListPickerState.Displaying ->
                state.copy(listPickerViewModel = new.viewModel)
              // A state that is still loading is left as it is here; only displayModelAction moves
              // it out of LoadingViewModel.
              ListPickerState.LoadingViewModel -> state
            }
          } else {
            // Equal props, and every provider input, fall back to the base behaviour, which keeps
            // the current state.
            super.onPropsChanged(old, new, state)
          }
        }
        is ListPickerModelProvider -> super.onPropsChanged(old, new, state)
      }
    return newState
  }

  override fun render(
    renderProps: ListPickerInput,
    renderState: ListPickerState,
    context: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>
  ): LayerRendering {
    // The worker must be requested on every render to stay alive. Once props stop being a
    // provider, it is no longer requested and the runtime stops it.
    if (renderProps is ListPickerModelProvider) {
      context.runningWorker(renderProps.provide().asFlow().asWorker()) {
        // Each model the provider emits replaces the displayed model, or ends loading on the first
        // emission.
        displayModelAction(it)
      }
    }
    // The flag only chooses which child turns the screen into a LayerRendering; the screen data
    // built below is the same for both.
    val workflow = workflow(renderProps.overrideRenderingToUseCompose)

    val rendering =
      when (renderState) {
        ListPickerState.LoadingViewModel -> loadingScreen(context)
        is ListPickerState.Displaying -> displayingScreen(context, renderState, renderProps)
      }

    // The screen is the child's props, and the child's output type is Nothing, so no output
    // handler is needed.
    return context.renderChild(workflow, rendering)
  }

  private fun workflow(
    overrideRenderingToUseCompose: Boolean
  ): Workflow<ListPickerScreen, Nothing, LayerRendering> {
    val workflow =
      if (overrideRenderingToUseCompose) composeListPickerRenderingWorkflow
      else listPickerRenderingWorkflow
    return workflow
  }

  private fun displayingScreen(
    renderContext: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>,
    state: ListPickerState.Displaying,
    props: ListPickerInput
  ): ListPickerScreen {

    // The title is read once before the match because both the empty and data branches use it.
    val actionBarTitle = state.listPickerViewModel.actionBarTitle

    return when (val listPickerViewModel = state.listPickerViewModel) {
      is ListPickerViewModel.Empty -> {
        // The empty-state event handler is a no-op, so events sent through it change neither state
        // nor output.
        val rendering = ScreenData.EmptyStateScreen(
          title = actionBarTitle,
          titleText = listPickerViewModel.titleText,
          subtitleText = listPickerViewModel.subtitleText,
          bottomSection = listPickerViewModel.emptyStateBottomSection,
          eventHandler = renderContext.eventHandler("emptyState") { }
        )
        // Button ids from the empty screen are forwarded unchanged as ButtonClicked outputs.
        ListPickerScreen.ListPickerEmptyScreen(rendering) { buttonId ->
          renderContext.actionSink.send(
            action("ButtonClicked") { setOutput(ListPickerOutput.ButtonClicked(buttonId)) }
          )
        }
      }
      is ListPickerViewModel.Data -> {
        // Multiple selection draws check boxes; both single-selection modes draw radio buttons.
        val rowType =
          when (state.listPickerViewModel) {
            is ListPickerViewModel.Data.MultipleSelection ->
              ListPickerRowViewModel.Checkable.CheckableType.Check
            is ListPickerViewModel.Data.SingleSelection,
            is ListPickerViewModel.Data.SingleSelectionWithConfirm ->
              ListPickerRowViewModel.Checkable.CheckableType.Radio
          }
        val searchModel = listPickerViewModel.searchModel
        val sections = listPickerViewModel.sections
        val listHeader = listPickerViewModel.listHeader
        val emptyNoItemsText = listPickerViewModel.noItemsText
        // The no-results text exists only when search is Enabled; otherwise an empty FixedText
        // stands in, so toRows always gets a value.
        val emptySearchNoItemsText =
          (searchModel as? ListPickerViewModel.SearchViewModel.Enabled)
            ?.noResultsText
            ?: FixedText<CharSequence>("")
        // The query comes from the TextController's current value, not from the state's third
        // field, and is empty when there is no controller.
        val searchQuery = state.searchText?.textValue ?: ""

        // Row taps emit at once: ItemSelected for single selection, ItemToggled for multiple
        // selection and single selection with confirm.
        val rows =
          sections.toRows(
            listHeader,
            emptySearchNoItemsText,
            searchQuery,
            emptyNoItemsText,
            rowType,
            when (listPickerViewModel) {
              is ListPickerViewModel.Data.SingleSelection ->
                renderContext.eventHandler("ItemSelected") { item ->
                  setOutput(ListPickerOutput.ItemSelected(item))
                }
              is ListPickerViewModel.Data.MultipleSelection -> { item ->
                renderContext.actionSink.send(
                  action("ItemToggled") { setOutput(ListPickerOutput.ItemToggled(item)) }
                )
              }
              is ListPickerViewModel.Data.SingleSelectionWithConfirm -> { item ->
                renderContext.actionSink.send(
                  action("ItemToggled") { setOutput(ListPickerOutput.ItemToggled(item)) }
                )
              }
            },
            renderContext.eventHandler("ButtonClicked") { buttonId ->
              setOutput(ListPickerOutput.ButtonClicked(buttonId))
            }
          )
        // While a TextController exists, its change stream is watched and each new string is
        // written into state by searchTextUpdateAction. That triggers a re-render, which reads the
        // controller again into searchQuery.
        state.searchText?.onTextChanged?.let { onTextChanged ->
          renderContext.runningWorker(onTextChanged.asWorker()) {
            searchTextUpdateAction(it)
          }
        }

        // Of the three builders, only the single-selection ones receive shouldUseMobileScreen; the
        // multiple-selection screen never gets it.
        when (state.listPickerViewModel) {
          is ListPickerViewModel.Data.SingleSelection -> {
            singleSelectionScreen(
              renderContext = renderContext,
              actionBarTitle = actionBarTitle,
              actionBarButton = state.listPickerViewModel.actionBarButton,
              actionBarUpIcon = state.listPickerViewModel.actionBarUpIcon,
              rows = rows,
              searchViewModel = searchModel,
              searchText = state.searchText,
              shouldUseMobileScreen = props.shouldUseMobileScreen
            )
          }
          is ListPickerViewModel.Data.SingleSelectionWithConfirm -> {
            singleSelectionWithConfirmScreen(
              renderContext = renderContext,
              actionBarTitle = actionBarTitle,
              listPickerViewModel = state.listPickerViewModel,
              rows = rows,
              searchViewModel = searchModel,
              searchText = state.searchText,
              shouldUseMobileScreen = props.shouldUseMobileScreen
            )
          }
          is ListPickerViewModel.Data.MultipleSelection -> {
            multipleSelectionScreen(
              renderContext = renderContext,
              actionBarTitle = actionBarTitle,
              listPickerViewModel = state.listPickerViewModel,
              rows = rows,
              searchViewModel = searchModel,
              searchText = state.searchText
            )
          }
        }
      }
    }
  }

  private fun multipleSelectionScreen(
    renderContext: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>,
    actionBarTitle: TextModel<CharSequence>,
    listPickerViewModel: ListPickerViewModel.Data.MultipleSelection,
    rows: List<ListPickerRowViewModel>,
    searchViewModel: ListPickerViewModel.SearchViewModel,
    searchText: TextController?
  ): ListPickerScreen.ListPickerDataScreen {
    // The help text is computed on every render from the full and selected item lists, so it
    // follows each change the parent makes to the model.
    val helpText =
      listPickerViewModel.helpTextRenderer.render(
        listPickerViewModel.allItems(),
        listPickerViewModel.selectedItems()
      )
    // The confirm button is enabled only while at least one item is selected. On tap it emits
    // ItemsSelected with the selection held by the model captured in this render.
    return ListPickerScreen.ListPickerDataScreen(
      ScreenData.PickerScreen(
        actionBarTitle,
        null,
        helpText,
        SelectionMode.ConfirmButton(
          confirmButtonVariant = ListPickerViewModel.Data.ConfirmButtonVariant.NORMAL,
          confirmButtonEnabled = listPickerViewModel.selectedItems().isNotEmpty(),
          confirmButtonLabel =
            ResourceString(com.squareup.sdk.reader.api.R.string.list_picker_actionbar_pick_button),
          onConfirmSelected = renderContext.eventHandler("ItemsSelected") {
            setOutput(ListPickerOutput.ItemsSelected(listPickerViewModel.selectedItems()))
          }
        ),
        searchViewModel = searchViewModel,
        searchText = searchText,
        rows = rows,
        onBack = renderContext.eventHandler("Back") { setOutput(ListPickerOutput.Back) },
        onDoneClicked = renderContext.eventHandler("Done") { setOutput(ListPickerOutput.Done) }
      )
    )
  }

  private fun singleSelectionScreen(
    renderContext: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>,
    actionBarTitle: TextModel<CharSequence>,
    actionBarButton: ListPickerViewModel.Data.SingleSelection.ActionBarButton,
    actionBarUpIcon: UpIcon,
    rows: List<ListPickerRowViewModel>,
    searchViewModel: ListPickerViewModel.SearchViewModel,
    searchText: TextController?,
    shouldUseMobileScreen: Boolean
  ): ListPickerScreen.ListPickerDataScreen {

    // Single selection has no message and no confirm button; it carries the model's action bar
    // button and up icon instead.
    return ListPickerScreen.ListPickerDataScreen(
      ScreenData.PickerScreen(
        actionBarTitle,
        actionBarButton,
        null,
        SelectionMode.Single,
        searchViewModel = searchViewModel,
        searchText = searchText,
        rows = rows,
        onBack = renderContext.eventHandler("Back") { setOutput(ListPickerOutput.Back) },
        actionBarUpIcon = actionBarUpIcon,
        shouldUseMobileScreen = shouldUseMobileScreen,
        onDoneClicked = renderContext.eventHandler("Done") { setOutput(ListPickerOutput.Done) }
      )
    )
  }

  private fun singleSelectionWithConfirmScreen(
    renderContext: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>,
    actionBarTitle: TextModel<CharSequence>,
    listPickerViewModel: ListPickerViewModel.Data.SingleSelectionWithConfirm,
    rows: List<ListPickerRowViewModel>,
    searchViewModel: ListPickerViewModel.SearchViewModel,
    searchText: TextController?,
    shouldUseMobileScreen: Boolean
  ): ListPickerScreen.ListPickerDataScreen {
    // The confirm button is enabled only when selectedItem is non-null. Its label, style and
    // loading flag come straight from the model.
    return ListPickerScreen.ListPickerDataScreen(
      ScreenData.PickerScreen(
        actionBarTitle,
        null,
        null,
        SelectionMode.ConfirmButton(
          confirmButtonVariant = listPickerViewModel.confirmButtonVariant,
          confirmButtonEnabled = listPickerViewModel.selectedItem != null,
          confirmButtonLabel = listPickerViewModel.confirmTitle,
          isLoading = listPickerViewModel.isLoading,
          onConfirmSelected = renderContext.eventHandler("ItemSelected") {
            // If nothing is selected when confirm fires, the action sets no output and the tap has
            // no effect.
            listPickerViewModel.selectedItem?.let {
              setOutput(ListPickerOutput.ItemSelected(it))
            }
          }
        ),
        searchViewModel = searchViewModel,
        searchText = searchText,
        rows = rows,
        onBack = renderContext.eventHandler("Back") { setOutput(ListPickerOutput.Back) },
        shouldUseMobileScreen = shouldUseMobileScreen,
        onDoneClicked = renderContext.eventHandler("Done") { setOutput(ListPickerOutput.Done) }
      )
    )
  }

  /**
   * Shown while the provider has not yet emitted: an empty title, no rows and search disabled.
   * Back and done still emit outputs, so the user can leave before data arrives.
   */
  private fun loadingScreen(renderContext: RenderContext<ListPickerInput, ListPickerState, ListPickerOutput>): ListPickerScreen {
    return ListPickerScreen.ListPickerDataScreen(
      ScreenData.PickerScreen(
        title = FixedText<CharSequence>(""),
        actionBarButton = null,
        message = null,
        selectionMode = SelectionMode.Single,
        searchViewModel = ListPickerViewModel.SearchViewModel.Disabled,
        searchText = null,
        rows = emptyList(),
        actionBarUpIcon = null,
        onBack = renderContext.eventHandler("Back") { setOutput(ListPickerOutput.Back) },
        onDoneClicked = renderContext.eventHandler("Done") { setOutput(ListPickerOutput.Done) },
      )
    )
  }

  private fun displayModelAction(
    model: ListPickerViewModel
  ): WorkflowAction<ListPickerInput, ListPickerState, ListPickerOutput> = action("displayModel") {
    // The state is read once into a local so the smart cast to Displaying holds for the copy
    // below.
    val current = state
    // An existing Displaying state keeps its TextController and text, and only the model changes;
    // from loading, the first model builds a fresh Displaying state with a new controller.
    state = if (current is ListPickerState.Displaying) {
      current.copy(listPickerViewModel = model)
    } else {
      ListPickerState.Displaying(model, TextController(), "")
    }
  }

  private fun searchTextUpdateAction(
    text: String
  ): WorkflowAction<ListPickerInput, ListPickerState, ListPickerOutput> = action("searchTextUpdate") {
    val current = state
    // Text updates that arrive while loading are dropped.
    if (current is ListPickerState.Displaying) {
      // The positional copy keeps the model and controller and replaces only the third field with
      // the new text.
      state = current.copy(current.listPickerViewModel, current.searchText, text)
    }
  }

  /**
   * No state is persisted, so a restored workflow starts again from initialState with its props.
   */
  override fun snapshotState(state: ListPickerState): Snapshot? {
    return null
  }
}
