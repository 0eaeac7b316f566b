package com.squareup.ui.crm.flow

import com.squareup.ui.main.RegisterTreeKey

/** A screen of a customer flow: its scope lies in the flow's [CrmScope] (or another [parent]). */
abstract class InCrmScope(private val parent: RegisterTreeKey) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent
}
