package com.squareup.sdk.reader.log

import com.squareup.crash.CrashMetadata
import javax.inject.Inject

/** The Reader SDK's part of the crash reports. */
class ReaderSdkAdditionalCrashLogger @Inject constructor() : CrashMetadata.Client
