package com.squareup.workflow.pos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates the layout of a screen. */
interface InflaterDelegate {
  fun inflate(context: Context, @LayoutRes layoutId: Int, parent: ViewGroup?): View

  /** Inflates with the context's [LayoutInflater]. */
  object Real : InflaterDelegate {
    override fun inflate(context: Context, layoutId: Int, parent: ViewGroup?): View =
      LayoutInflater.from(context).inflate(layoutId, parent, false)
  }
}
