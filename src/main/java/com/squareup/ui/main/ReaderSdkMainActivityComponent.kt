package com.squareup.ui.main

/** The component of the Reader SDK's main activity; nothing is asked of it yet. */
interface ReaderSdkMainActivityComponent
