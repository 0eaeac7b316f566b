/*
 * Spaces a cycler list's rows with a RecyclerView item decoration that sets a fixed pixel margin
 * on every side of every row.
 */
package com.squareup.noho.dsl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shadow.com.squareup.cycler.ExtensionSpec
import shadow.com.squareup.cycler.Recycler

/** Spaces a list's rows: [default] dp around each row. */
class EdgesExtensionSpec<I : Any> : ExtensionSpec<I> {
  /**
   * In dp. It must be set before attach, because attach reads it only once.
   */
  var default: Int = 0

  override fun attach(recycler: Recycler<I>) {
    // For example, 8 dp at density 2.0 gives 16 px. toInt drops any fraction.
    val px = (default * recycler.view.resources.displayMetrics.density).toInt()
    recycler.view.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // All four sides get the margin, so two neighbouring rows end up 2 × px apart.
        outRect.set(px, px, px, px)
      }
    })
  }
}
