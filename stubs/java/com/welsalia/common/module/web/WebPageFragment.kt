/* Replacement for the maker's framework (com.welsalia.common): a page that shows a title and a web page. */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

/**
 * Shows the "title" argument as a centered heading above a WebView that loads the "url" argument
 * and fills the remaining height; start packs both.
 */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            text = requireArguments().getString("title")
            textSize = 18f
            gravity = Gravity.CENTER
            setPadding(0, 32, 0, 32)
        }
        val web = WebView(context).apply {
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString("url")!!)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, url: String, title: String) {
            IntentStarter(fragment).startFragment(WebPageFragment::class.java, bundleOf("url" to url, "title" to title))
        }
    }
}
