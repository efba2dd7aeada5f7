package com.veltatra.apkanalyzer.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the system share chooser for a file that a FileProvider serves; the receiving app may read
 * the content uri.
 */
fun shareFile(fragment: Fragment, uri: Uri, title: String) {
    // When the resolver knows no type for the uri, the file is sent as application/zip.
    val send = Intent(Intent.ACTION_SEND)
        .setType(fragment.requireContext().contentResolver.getType(uri) ?: "application/zip")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The chooser makes the user pick the receiving app each time.
    fragment.startActivity(Intent.createChooser(send, title))
}
