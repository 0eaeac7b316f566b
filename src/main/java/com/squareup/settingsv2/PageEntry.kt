/*
 * Base for a searchable settings page entry. Subclasses must supply an analytics name, a title and
 * a workflow provider. Otherwise the page has no icon or subtitle, stays visible, needs no
 * permissions and uses the normal row style, and its flow defaults never change.
 */
package com.squareup.settingsv2

import com.squareup.permissions.Permission
import com.squareup.ui.model.resources.TextModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class PageEntry : SettingsEntry(), Searchable, DeviceProfileV2VisibilityConfiguration {
  abstract val analyticsName: String
  abstract val title: TextModel<String>
  open val icon: Int? = null

  abstract val workflowProvider: SettingsWorkflowProvider
  open val subtitle: StateFlow<TextModel<CharSequence>?> =
    MutableStateFlow<TextModel<CharSequence>?>(null).asStateFlow()
  open val visibility: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()
  open val permissions: Set<Permission> = emptySet()

  open val rowStyle: RowStyle = RowStyle.NORMAL
}
