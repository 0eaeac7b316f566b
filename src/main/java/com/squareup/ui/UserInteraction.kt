package com.squareup.ui

/** Tells when the user last touched the app. */
interface UserInteraction
