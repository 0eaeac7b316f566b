/*
 * Renders a list picker screen in Compose from a ScreenData.PickerScreen, handing title, selection
 * mode, action bar and back handlers to ListPickerComposeContainer. Inside the container's list
 * scope the content is built in a fixed order: an optional sticky search header, then one entry
 * per row view model chosen by its type, then a trailing spacer item. Checkable and Selectable
 * rows both go through RowBuilder, which applies a paragraph text style and can hide the row
 * divider. The companion's test tags mark each kind of element so that UI tests can find them.
 */
package com.squareup.listpicker.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.squareup.compose.utilities.asMutableTextFieldValueState
import com.squareup.listpicker.ListPickerRowViewModel
import com.squareup.listpicker.ListPickerRowViewModel.Checkable
import com.squareup.listpicker.ListPickerRowViewModel.Checkable.CheckableType
import com.squareup.listpicker.ListPickerRowViewModel.ListHeader
import com.squareup.listpicker.ListPickerRowViewModel.NoItems
import com.squareup.listpicker.ListPickerRowViewModel.SectionHeader
import com.squareup.listpicker.ListPickerRowViewModel.Selectable
import com.squareup.listpicker.ListPickerViewModel.SearchViewModel.Enabled
import com.squareup.listpicker.ListPickerViewModelSection
import com.squareup.listpicker.ScreenData
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketContainerListScope
import com.squareup.ui.market.components.MarketDivider
import com.squareup.ui.market.components.MarketEmptyState
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketSearchField
import com.squareup.ui.market.components.dividerStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Rendering that draws one picker screen from its data; because it is a data class, two renderings
 * with equal data compare equal.
 */
public data class ListPickerDataComposeScreen(
  val data: ScreenData.PickerScreen,
) : MarketComposeRendering {

  @Composable
  override fun Content(viewEnvironment: ViewEnvironment) {
    // Read once here and passed to the row builders, so that every row and header uses the same
    // stylesheet instance.
    val stylesheet = MarketContext.marketStylesheet()
    ListPickerComposeContainer(
      headerText = data.title,
      selectionMode = data.selectionMode,
      actionBarButton = data.actionBarButton,
      actionBarUpIcon = data.actionBarUpIcon,
      onBack = data.onBack,
      shouldUseMobileScreen = data.shouldUseMobileScreen,
      onPosBackHandlerBackButtonClicked = data.onDoneClicked
    ) {
      // The with block puts rows, searchViewModel and the other data fields in scope. Items are
      // emitted in rows order, after the search header.
      with(data) {
        SearchArea()
        rows.forEach { row ->
          when (row) {
            is ListHeader -> ListHeaderRow(row, stylesheet)
            is SectionHeader -> SectionHeaderRow(row, stylesheet)
            is Checkable -> CheckableRow(row, stylesheet)
            is Selectable -> SelectableRow(row, stylesheet)
            is NoItems -> NoItemsView(row)
          }
        }
        // Final item - the space below the list
        item {
          // The spacer uses spacing200 for both width and height, so the list ends with that much
          // empty space below its last row.
          Spacer(
            modifier = Modifier.size(
              stylesheet.spacings.spacing200.toComposeDp()
            )
          )
        }
      }
    }
  }

  /**
   * Sticky header at top of [MarketContainerListScope]
   */
  @OptIn(ExperimentalFoundationApi::class)
  private fun MarketContainerListScope.SearchArea() {
    // Both the search model and the search text come from the same screen data, so they must agree
    // for the header to appear.
    val searchModel = data.searchViewModel
    val searchFied = data.searchText

    // The header is shown only when search is Enabled and a search text exists. If either is
    // missing, no sticky header is added and the list starts with the first row.
    if (searchModel is Enabled && searchFied != null) {
      stickyHeader {
        val stylesheet = MarketContext.marketStylesheet()
        Column(
          modifier = Modifier
            .background(color = stylesheet.colors.surface5.toComposeColor())
            .padding(bottom = stylesheet.spacings.spacing200.toComposeDp()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // The field reads its query from this state and writes each edit back to it through
          // onValueChange.
          val searchFieldState = searchFied.asMutableTextFieldValueState()
          MarketSearchField(
            query = searchFieldState.value,
            onValueChange = { searchFieldState.value = it },
            modifier = Modifier
              .testTag(SEARCH_TEST_TAG),
            label = searchModel.hintText.evaluate(),
          )

          // If helpText is blank/empty we don't render anything, otherwise, show message
          val helpTextEvaluated = data.message?.evaluate().orEmpty()
          // A null message becomes an empty string through orEmpty, so both null and
          // whitespace-only messages render no label.
          if (helpTextEvaluated.isNotBlank()) {
            MarketLabel(helpTextEvaluated)
          }
        }
      }
    }
  }

  /**
   * Adds a single full-width label item, padded vertically by spacing200, that shows the list
   * header text.
   */
  private fun MarketContainerListScope.ListHeaderRow(
    row: ListHeader,
    stylesheet: MarketStylesheet
  ) {
    item {
      MarketLabel(
        text = row.header.evaluate(),
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            vertical = stylesheet.spacings.spacing200.toComposeDp()
          )
          .testTag(LIST_HEADER_TEST_TAG),
      )
    }
  }

  @OptIn(ExperimentalFoundationApi::class)
  private fun MarketContainerListScope.SectionHeaderRow(
    row: SectionHeader,
    stylesheet: MarketStylesheet
  ) {
    // A section with neither a title nor an info icon gets no sticky header at all.
    val title = row.section.title
    // A section with a null title but an INFO icon still gets a header: its label is empty and
    // only the info icon is visible.
    if (title == null && row.section.icon != ListPickerViewModelSection.SectionHeaderIcon.INFO) return
    stickyHeader {
      // The outset padding is converted to pixels for the drawRect below. For example, with 16px
      // of padding and a 300px-wide column, the background is drawn from x = -16 with a width of
      // 332, which covers the row outset on both sides.
      val horizontalPadding = stylesheet.rowStyle().rowBlockStyle
        .horizontalOutsetPadding.toComposePx()
      Column(
        modifier = Modifier
          .drawBehind {
            // Extends the header background across the row's horizontal outset padding
            drawRect(
              color = stylesheet.colors.surface5.toComposeColor(),
              topLeft = Offset(-horizontalPadding, 0f),
              size = Size(size.width + horizontalPadding * 2, size.height)
            )
          }
          .fillMaxWidth()
          .testTag(SECTION_HEADER_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        // The header style's bottomPadding is used for both top and bottom padding here.
        Row(
          modifier = Modifier.padding(
            vertical = stylesheet.headerStyle.layout.bottomPadding.toComposeDp()
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          val style = stylesheet.labelStyle(MarketLabelType.HEADING_20)
          // weight(1f) lets the one-line title take all the remaining width, which pushes the info
          // icon to the end of the row.
          MarketLabel(
            text = TextValue(title?.evaluate() ?: ""),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = style
          )
          if (row.section.icon == ListPickerViewModelSection.SectionHeaderIcon.INFO) {
            MarketIcon(
              icon = MarketIcons.info,
              contentDescription = row.section.title?.let {
                // The accessibility description includes the evaluated title when there is one,
                // and otherwise falls back to the no-title string.
                stringResource(
                  R.string.list_picker_section_header_info_description,
                  it.evaluate()
                )
              } ?: stringResource(
                R.string.list_picker_section_header_info_description_no_title
              ),
              modifier = Modifier
                .clickable(onClick = { row.sectionHeaderInfoClick() })
                .testTag(SECTION_HEADER_ICON_TEST_TAG),
              tint = style.textColor
            )
          }
        }
        // A thin divider separates the sticky header from the rows below it.
        MarketDivider(style = stylesheet.dividerStyle(thickness = Divider.Thickness.THIN))
      }
    }
  }

  private fun MarketContainerListScope.CheckableRow(
    row: Checkable,
    stylesheet: MarketStylesheet
  ) {
    // Maps the check type to a trailing accessory that shows the item's selection state. Only the
    // Toggle variant also receives a handler, toggleHandler.
    val trailingAccessory = when (row.checkType) {
      CheckableType.Check -> MarketRow.TrailingAccessory.Checkbox(row.item.isSelected)
      CheckableType.Radio -> MarketRow.TrailingAccessory.Radio(row.item.isSelected)
      CheckableType.Toggle -> MarketRow.TrailingAccessory.Toggle(row.item.isSelected, row.toggleHandler())
    }

    with(row) {
      // Checkable rows pass no subtitle and keep the default divider, because includeDivider
      // defaults to true.
      RowBuilder(
        stylesheet = stylesheet,
        title = item.title,
        isEnabled = item.isEnabled,
        rowOnClick = row.checkableClickHandler(),
        isSelected = item.isSelected,
        trailingAccessory = trailingAccessory
      )
    }
  }

  private fun MarketContainerListScope.SelectableRow(
    row: ListPickerRowViewModel.Selectable,
    stylesheet: MarketStylesheet
  ) {
    with(row) {
      // Selectable rows pass no isSelected and no trailing accessory, so both stay null. Whether a
      // divider is drawn comes from the item itself.
      RowBuilder(
        stylesheet = stylesheet,
        title = item.title,
        subtitle = item.subtitle,
        isEnabled = item.isEnabled,
        rowOnClick = row.selectableClickHandler(),
        includeDivider = item.includeDivider
      )
    }
  }

  /**
   * Adds one MarketRow item. Text models are evaluated inside the item lambda, and the base row
   * style is copied so that only the text style and, when requested, the divider height are
   * changed.
   */
  private fun MarketContainerListScope.RowBuilder(
    stylesheet: MarketStylesheet,
    title: TextModel<CharSequence>,
    isEnabled: Boolean,
    rowOnClick: () -> Unit,
    isSelected: Boolean? = null,
    subtitle: TextModel<CharSequence>? = null,
    trailingAccessory: MarketRow.TrailingAccessory? = null,
    includeDivider: Boolean = true
  ) {
    item {
      val rowTitle = title.evaluate()
      val rowSubtitle = subtitle?.evaluate()
      val rowStyle = stylesheet.rowStyle()
      // When includeDivider is false, the row block style is copied with dividerHeight set to 0,
      // which hides the divider while leaving the rest of the block style as it is.
      MarketRow(
        primaryLabelText = rowTitle,
        modifier = Modifier
          .fillMaxWidth()
          .testTag(ROW_TEST_TAG),
        subtitleText = rowSubtitle,
        trailingAccessory = trailingAccessory,
        onClick = rowOnClick,
        isSelected = isSelected,
        isEnabled = isEnabled,
        style = rowStyle.copy(
          elementsStyle = rowStyle.elementsStyle.copy(
            textStyle = stylesheet.labelStyle(MarketLabelType.PARAGRAPH_30).textStyle
          ),
          rowBlockStyle = if (includeDivider)rowStyle.rowBlockStyle
          else rowStyle.rowBlockStyle.copy(dividerHeight = 0.mdp)
        ),
      )
    }
  }

  /**
   * Adds one full-width empty-state item whose title is the row's label.
   */
  private fun MarketContainerListScope.NoItemsView(row: NoItems) {
    item {
      MarketEmptyState(
        title = row.label.evaluate(), modifier = Modifier
          .fillMaxWidth()
          .testTag(NO_ITEMS_TEST_TAG),
      )
    }
  }

  /**
   * ROW_TEST_TAG is applied to every row built by RowBuilder, so it marks Selectable rows as well
   * as Checkable ones.
   */
  public companion object {
    public const val SEARCH_TEST_TAG: String = "search-test-tag"
    public const val LIST_HEADER_TEST_TAG: String = "list-header-test-tag"
    public const val SECTION_HEADER_TEST_TAG: String = "section-header-test-tag"
    public const val ROW_TEST_TAG: String = "checkable-test-tag"
    public const val NO_ITEMS_TEST_TAG: String = "no-items-test-tag"
    public const val SECTION_HEADER_ICON_TEST_TAG: String = "section-header-icon-test-tag"
  }
}
