package com.squareup.widgets.warning

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** A [Warning] whose title and body are string resources. */
@Parcelize
data class WarningIds(@StringRes val titleId: Int, @StringRes val bodyId: Int) : Warning
