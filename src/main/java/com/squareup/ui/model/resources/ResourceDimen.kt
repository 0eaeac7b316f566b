package com.squareup.ui.model.resources

import androidx.annotation.DimenRes

/** A dimension read from the resources by its [id]. */
data class ResourceDimen(@DimenRes val id: Int) : DimenModel()
