package com.squareup.ui.buyer

import android.widget.ImageView
import androidx.core.view.doOnLayout
import com.squareup.picasso3.Callback
import com.squareup.picasso3.RequestCreator

/** Loads [request] into this view, fitted, once it is measured; [onSuccess] runs when it loaded. */
fun ImageView.loadAfterMeasure(request: RequestCreator, onSuccess: () -> Unit) = doOnLayout {
  request.fit().into(this, object : Callback {
    override fun onSuccess() = onSuccess()

    override fun onError(t: Throwable) = Unit
  })
}
