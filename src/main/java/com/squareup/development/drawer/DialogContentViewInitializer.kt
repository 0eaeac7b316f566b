package com.squareup.development.drawer

import android.app.Dialog

/** Wraps a dialog's content view once it is set, e.g. in the development drawer. */
interface DialogContentViewInitializer {
  fun wrapDialogContentView(dialog: Dialog)
}
