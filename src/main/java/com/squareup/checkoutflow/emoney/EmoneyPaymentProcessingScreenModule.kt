package com.squareup.checkoutflow.emoney

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class EmoneyPaymentProcessingScreenModule
