/*
 * Replacement for the maker's HTTP log page (com.welsalia.common), which the "test" channel opens:
 * this build reaches no server, so the page has no request to list and says so.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "HTTP 日志\n暂无请求记录"
            setPadding(32, 32, 32, 32)
        })
    }
}
