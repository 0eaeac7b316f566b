package com.squareup.crm.settings.customersignup.persistence

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CustomerSignupSettingsLoaderModule
@Module class CustomerSignupSettingsPreferenceModule
