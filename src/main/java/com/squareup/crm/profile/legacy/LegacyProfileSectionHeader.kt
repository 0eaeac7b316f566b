package com.squareup.crm.profile.legacy

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.rows.ProfileSectionHeader
import com.squareup.ui.crm.rows.ProfileSectionHeader.ActionButtonState
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.rx2.Rx2Views

/** Header with title and small action button for a profile section. */
@Composable
fun LegacyProfileSectionHeader(
  isEmptySection: Boolean = false,
  title: TextModel<String>,
  actionTitle: TextModel<String>?,
  onActionTapped: () -> Unit = { },
  actionState: ActionButtonState = ActionButtonState.ENABLED
) {
  // Titles are evaluated to plain strings here so they can serve as keys for the remembered
  // factory below.
  val titleString = title.evaluate()
  val actionTitleString = actionTitle?.evaluate()
  // The ProfileSectionHeader comes from the legacy Marin view world. To use this header with
  // the new compose land, we need to wrap it with AndroidView
  AndroidView(factory = remember(titleString, actionTitleString, actionState, onActionTapped, isEmptySection) {
    { viewContext: Context ->
      ProfileSectionHeader(viewContext, null).apply {
        setTitle(titleString)
        // With no action title there is no action button, the title keeps its default colour and
        // the divider visibility is never set.
        actionTitleString?.let {
          // The title is darkened only when an action button is shown beside it.
          updateTitleColor(ContextCompat.getColor(viewContext, R.color.marin_dark_gray))
          setActionButton(it, actionState)
          // The click subscription is disposed when the view detaches, so a detached header stops
          // calling onActionTapped.
          Rx2Views.disposeOnDetach(this) { onActionClicked().subscribe { onActionTapped() } }
          // The divider will be invisible only if the section is empty.
          setDividerVisible(!isEmptySection)
        }
      }
    }
  }, modifier = Modifier.fillMaxSize())
}

@Preview
@Composable
fun LegacyProfileSectionHeaderPreview() {
  // Previews the header with an action button and a visible divider.
  LegacyProfileSectionHeader(
      isEmptySection = false,
      title = FixedText("PROFILE SECTION"),
      actionTitle = FixedText("ACTION")
  )
}
