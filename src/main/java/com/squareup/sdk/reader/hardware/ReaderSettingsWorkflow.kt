/*
 * Shows the known card readers in a single-selection list picker, keeping its state equal to the
 * latest readers state. Each reader appears with its localized name and a readiness label. The
 * Done button and the picker's back both end the workflow, while selecting a reader does nothing.
 */
package com.squareup.sdk.reader.hardware

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderNameUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.CardreadersState
import com.squareup.listpicker.ListPickerItem
import com.squareup.listpicker.ListPickerOutput
import com.squareup.listpicker.ListPickerViewModel
import com.squareup.listpicker.ListPickerViewModel.Data.SingleSelection.ActionBarButton
import com.squareup.listpicker.ListPickerViewModelInput
import com.squareup.listpicker.ListPickerViewModelSection
import com.squareup.listpicker.ListPickerWorkflow
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow

/**
 * The reader settings: the list picker of the card readers that the app knows, each with its name
 * and readiness, kept up to date as readers connect and go away. Done ends it with
 * [ListPickerOutput.Done], back with [ListPickerOutput.Back].
 */
class ReaderSettingsWorkflow @Inject constructor(
  private val cardreaders: Cardreaders,
  private val cardreaderNameUtil: CardreaderNameUtil,
  private val listPickerWorkflow: ListPickerWorkflow
) : StatefulWorkflow<Unit, CardreadersState, ListPickerOutput, LayerRendering>() {
  /**
   * blockingFirst blocks the calling thread until the readers state emits its first value.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?): CardreadersState =
    cardreaders.cardreadersState.blockingFirst()

  override fun render(
    renderProps: Unit,
    renderState: CardreadersState,
    context: RenderContext<Unit, CardreadersState, ListPickerOutput>
  ): LayerRendering {
    // Each emitted readers state replaces the workflow state, which re-renders the list as readers
    // connect or go away.
    context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
      action("cardreaders") { state = it }
    }
    // Each reader becomes a selectable item carrying the reader itself, its name and its readiness
    // label.
    val readers = renderState.cardreaders.map { reader ->
      ListPickerItem.Selectable(
        cardreaderNameUtil.localizedName(reader), reader, reader.name, ResourceString(readiness(reader))
      )
    }
    // With no readers, the list shows the offline connection instruction instead.
    val viewModel = ListPickerViewModel.Data.SingleSelection(
      actionBarTitle = ResourceString(R.string.card_readers),
      sections = listOf(ListPickerViewModelSection(null, readers)),
      searchModel = ListPickerViewModel.SearchViewModel.Disabled,
      listHeader = null,
      noItemsText = ResourceString(R.string.connect_reader_offline_instruction),
      actionBarButton = ActionBarButton(
        ResourceString(R.string.checkout_common_action_done),
        context.eventHandler("Done") { setOutput(ListPickerOutput.Done) }
      )
    )
    return context.renderChild(listPickerWorkflow, ListPickerViewModelInput(viewModel = viewModel)) {
      when (it) {
        // Back and Done are passed on as this workflow's output, and any other picker output is
        // ignored.
        ListPickerOutput.Back, ListPickerOutput.Done -> action("end") { setOutput(it) }
        else -> WorkflowAction.noAction()
      }
    }
  }

  /**
   * Nothing is snapshotted, so a restored workflow reads the current readers state afresh.
   */
  override fun snapshotState(state: CardreadersState): Snapshot? = null

  /**
   * Checks run in order: a reader that may be ready shows connected before the Connected check
   * applies. A Connected reader that isn't ready shows unavailable, then a connecting reader shows
   * connecting, and all others show disconnected.
   */
  private fun readiness(reader: Cardreader) = when {
    CardreadersFilters.maybeReady(reader) -> R.string.cardreader_applet_status_connected
    reader is Cardreader.Connected -> R.string.cardreader_applet_status_unavailable
    CardreadersFilters.connecting(reader) -> R.string.cardreader_applet_status_connecting
    else -> R.string.cardreader_applet_status_disconnected
  }
}
