package com.squareup

import com.google.gson.Gson

/** The app's Gson, made once, on first use. */
object RegisterGsonProvider {
  private val gson: Gson by lazy { Gson() }

  @JvmStatic
  fun gson(): Gson = gson
}
