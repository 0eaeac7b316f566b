package com.squareup.queue.retrofit

import java.io.Serializable

/** A request that waits in a [RetrofitQueue]; it is kept serialized until it is sent. */
interface RetrofitTask : Serializable
