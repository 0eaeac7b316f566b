package com.squareup.preload.ui

import kotlinx.coroutines.flow.StateFlow

/** Tells whether the preloader's jail screen is showing. */
interface PreloaderNotifier {
  val isShowingJail: StateFlow<Boolean>
}
