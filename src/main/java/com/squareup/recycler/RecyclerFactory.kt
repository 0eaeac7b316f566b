package com.squareup.recycler

import com.squareup.workflow1.ui.ViewEnvironmentKey
import javax.inject.Inject

/** Makes the lists that screens show; the container hands it to views in their environment. */
class RecyclerFactory @Inject constructor() {
  companion object : ViewEnvironmentKey<RecyclerFactory>() {
    override val default: RecyclerFactory = RecyclerFactory()
  }
}
