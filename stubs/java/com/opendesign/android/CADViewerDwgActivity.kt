/*
 * CAD renderer stand-in for the Open Design viewer (com.opendesign.android): no drawing is rendered.
 * The page shows which file it was given, its name and the version code at the head of a DWG file
 * (its first six bytes, e.g. AC1032), or that the file is missing; closed with the back key, it
 * returns RESULT_OK with the file.
 */
package com.opendesign.android

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class CADViewerDwgActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("file").orEmpty()
        val file = File(path)
        val head = ByteArray(6)
        val read = if (file.isFile) file.inputStream().use { it.read(head) } else -1
        val version = String(head, 0, maxOf(read, 0), Charsets.US_ASCII)
        val state = when {
            read < 0 -> "文件不存在"
            version.startsWith("AC") -> "版本: $version"
            else -> "不是DWG文件，无版本号"
        }
        setContentView(TextView(this).apply {
            text = intent.getStringExtra("name") + "\n" + state
            textSize = 18f
            setPadding(32, 32, 32, 32)
        })
        setResult(RESULT_OK, Intent().putExtra("file", path))
    }
}
