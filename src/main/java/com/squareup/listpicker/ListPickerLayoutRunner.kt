/*
 * Shows a ListPickerDataScreen in list_picker_layout. Each call to showRendering sets the title
 * and the back handler, picks the action button from the selection mode, and shows the message and
 * search field only when they have something to show. It then rebuilds every row with rowView,
 * which makes one view per row model and wires taps to that model's click handler. Binding passes
 * Factory.create to the layout factory, so each inflated view gets a new runner.
 */
package com.squareup.listpicker

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import com.squareup.listpicker.ListPickerRowViewModel.Checkable.CheckableType
import com.squareup.listpicker.ListPickerViewModel.SearchViewModel
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.control
import com.squareup.workflow1.ui.navigation.setBackHandler
import javax.inject.Inject

/** The list picker's view form: [ScreenData.PickerScreen] in the list_picker_layout. */
class ListPickerLayoutRunner(private val view: View) :
  ScreenViewRunner<ListPickerScreen.ListPickerDataScreen> {
  /**
   * The views are looked up once, in the constructor, and reused for every rendering.
   */
  private val title: TextView = Views.findById(view, R.id.list_picker_title)
  private val actionButton: Button = Views.findById(view, R.id.list_picker_action_button)
  private val message: TextView = Views.findById(view, R.id.list_picker_message)
  private val search: EditText = Views.findById(view, R.id.list_picker_search)
  private val rows: LinearLayout = Views.findById(view, R.id.list_picker_rows)

  override fun showRendering(
    rendering: ListPickerScreen.ListPickerDataScreen,
    viewEnvironment: ViewEnvironment
  ) {
    val data = rendering.data
    val context = view.context
    title.text = data.title.evaluate(context)
    view.setBackHandler(data.onBack)
    // In ConfirmButton mode the button is disabled while loading, even when confirmButtonEnabled
    // is true. In Single mode the button shows only if the data has an actionBarButton, and is
    // otherwise hidden.
    when (val mode = data.selectionMode) {
      is SelectionMode.ConfirmButton ->
        showActionButton(mode.confirmButtonLabel.evaluate(context), mode.onConfirmSelected)
          .isEnabled = mode.confirmButtonEnabled && !mode.isLoading
      SelectionMode.Single -> data.actionBarButton
        ?.let { showActionButton(it.title.evaluate(context), it.onClick).isEnabled = true }
        ?: run { actionButton.visibility = View.GONE }
    }
    // A missing or blank message hides the view. For example, "  " is hidden.
    val messageText = data.message?.evaluate(context)
    message.text = messageText
    message.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE

    val searchModel = data.searchViewModel
    val searchText = data.searchText
    // The search field shows only when search is enabled and a text controller exists. The control
    // call keeps the EditText and the controller's text in step.
    if (searchModel is SearchViewModel.Enabled && searchText != null) {
      search.hint = searchModel.hintText.evaluate(context)
      searchText.control(search)
      search.visibility = View.VISIBLE
    } else {
      search.visibility = View.GONE
    }

    // The rows are cleared first, so each rendering shows only its own rows and not those of
    // earlier renderings.
    rows.removeAllViews()
    data.rows.forEach { rows.addView(rowView(it, context)) }
  }

  private fun showActionButton(text: CharSequence, onClick: () -> Unit): Button =
    actionButton.apply {
      this.text = text
      setOnClickListener { onClick() }
      visibility = View.VISIBLE
    }

  /**
   * The view type follows the row kind. Checkable rows become a CheckBox, a RadioButton or a
   * Switch according to checkType.
   */
  private fun rowView(row: ListPickerRowViewModel, context: Context): View = when (row) {
    is ListPickerRowViewModel.ListHeader -> TextView(context).apply {
      text = row.header.evaluate(context)
    }
    is ListPickerRowViewModel.SectionHeader -> TextView(context).apply {
      text = row.section.title?.evaluate(context)
      // A header without a title is still added, but hidden.
      visibility = if (row.section.title == null) View.GONE else View.VISIBLE
      // Only a header with the INFO icon takes taps.
      if (row.section.icon == ListPickerViewModelSection.SectionHeaderIcon.INFO) {
        setOnClickListener { row.sectionHeaderInfoClick() }
      }
    }
    is ListPickerRowViewModel.Checkable -> when (row.checkType) {
      CheckableType.Check -> CheckBox(context)
      CheckableType.Radio -> RadioButton(context)
      CheckableType.Toggle -> Switch(context)
    }.apply {
      text = row.item.title.evaluate(context)
      isChecked = row.item.isSelected
      isEnabled = row.item.isEnabled
      // The handler is fetched once per view; each tap then invokes it.
      val onClick = row.checkableClickHandler()
      setOnClickListener { onClick() }
    }
    is ListPickerRowViewModel.Selectable -> TextView(context).apply {
      val subtitle = row.item.subtitle?.evaluate(context)
      // A subtitle goes on a second line. For example, "Coffee" and "12 oz" give "Coffee\n12 oz".
      text = row.item.title.evaluate(context).let { if (subtitle == null) it else "$it\n$subtitle" }
      isEnabled = row.item.isEnabled
      val onClick = row.selectableClickHandler()
      setOnClickListener { onClick() }
    }
    is ListPickerRowViewModel.NoItems -> TextView(context).apply {
      text = row.label.evaluate(context)
    }
  }.apply {
    // This is a 48dp minimum converted to pixels and truncated. A density of 2.0 gives 96, and
    // 1.33 gives 63.
    minimumHeight = (48 * context.resources.displayMetrics.density).toInt()
  }

  /**
   * Has no dependencies; it only lets Binding be injected with a way to build runners.
   */
  class Factory @Inject constructor() {
    fun create(view: View): ListPickerLayoutRunner = ListPickerLayoutRunner(view)
  }

  /** Shows the data screens in the list_picker_layout. */
  class Binding(factory: Factory) :
    BasePosViewBuilder.LayoutBinding<ListPickerScreen.ListPickerDataScreen>,
    ScreenViewFactory<ListPickerScreen.ListPickerDataScreen> by ScreenViewFactory.fromLayout(
      R.layout.list_picker_layout,
      factory::create
    )
}
