package com.squareup.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.workflow1.ui.ViewEnvironmentKey
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler

/** Makes the lists that screens show; the container hands it to views in their environment. */
class RecyclerFactory @Inject constructor() {
  /** A vertical list on [recyclerView], with the rows and extensions that [block] configures. */
  fun <I : Any> create(recyclerView: RecyclerView, block: Recycler.Config<I>.() -> Unit): Recycler<I> {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    return Recycler.adopt(recyclerView, block)
  }

  companion object : ViewEnvironmentKey<RecyclerFactory>() {
    override val default: RecyclerFactory = RecyclerFactory()
  }
}
