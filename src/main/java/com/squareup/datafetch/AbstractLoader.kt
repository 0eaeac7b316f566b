package com.squareup.datafetch

/** Loads a list page by page for an input [I]; [LoaderState] is where it stands. */
abstract class AbstractLoader<I : Any, T : Any> {
  sealed class LoaderState<I> {
    /** The items loaded so far for [input]; [hasMore] while more pages remain. */
    data class Results<I, T>(val input: I, val items: List<T>, val hasMore: Boolean) : LoaderState<I>()

    /** A page being loaded for [input], from [startIndex]. */
    data class Progress<I>(val input: I, val startIndex: Int) : LoaderState<I>()
  }
}
