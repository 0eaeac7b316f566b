package com.squareup.server.tenders

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class ReleaseBillsTenderServicesAppModule
@Module class ReleaseBillsTenderServicesLoggedInModule
