/*
 * Click handler that reads the app's version name from the package manager each time it is
 * clicked. It shows that version after the app name in a dialog whose single button only closes
 * it.
 */
package com.jalbedor.ninecut.set

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalbedor.ninecut.R

/**
 * Shows the app's name and version in a dialog.
 */
object AboutClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        AlertDialog.Builder(context)
            .setTitle("关于")
            .setMessage("${context.getString(R.string.app_name)} v$version")
            .setPositiveButton("确定", null)
            .show()
    }
}
