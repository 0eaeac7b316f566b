package com.squareup.http

/** Profiles the app's HTTP calls; [T] is what it keeps of each call. Nothing is asked of it yet. */
interface HttpProfiler<T>
