package com.squareup.featureflags.anvil

/** Marks a flag that the server configures, with what it is for. No code generator runs here. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesDynamicConfigurationFlag(val description: String)
