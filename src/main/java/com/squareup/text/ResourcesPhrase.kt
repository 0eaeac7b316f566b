package com.squareup.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

/** The string [id] as a [Phrase], to have its `{keys}` filled in. */
fun Resources.phrase(@StringRes id: Int): Phrase = Phrase.from(this, id)
