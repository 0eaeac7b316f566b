/*
 * Looks the resource up again on each evaluate, in the context's locale. getString drops any
 * styling spans.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * The string resource [id].
 */
@Parcelize
data class ResourceString(@StringRes val id: Int) : TextModel<String> {
  override fun evaluate(context: Context): String = context.getString(id)
}
