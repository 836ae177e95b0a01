/*
 * Share action for a CAD file chosen from a popup. It closes the popup and checks that the file's
 * path or URI can be reached. It then sends an ACTION_SEND intent typed application/dwg, with the
 * file as EXTRA_STREAM. A null, missing or unopenable source stops with a toast, and any thrown
 * failure is logged and toasted.
 */
package com.bririvik.cadfree.module.file.list

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bririvik.cadfree.data.bean.CadFile
import com.lxj.xpopup.core.BasePopupView
import logging.Logger
import util.ToastHelper
import java.io.File

/**
 * 分享点击
 */
class ShareClickListener(
    private val popupView: BasePopupView,
    private val fragment: FileListFragment,
    private val file: CadFile
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The popup is dismissed first, so it closes whether or not sharing succeeds.
        popupView.dismiss()

        val context = fragment.requireActivity()
        val imagePathOrUri = file.absolutePath
        val shareIntent: Intent // 将要分享的内容 Intent

        try {
            // 检查文件是否存在，Uri 以能否打开为准
            if (imagePathOrUri == null || !imagePathOrUri.contains("://") && !File(imagePathOrUri).exists() || imagePathOrUri.contains(
                    "://"
                ) && try {
                    // For a URI, the check opens it read-only. An exception marks it missing,
                    // while a null descriptor counts as present.
                    context.contentResolver.openFileDescriptor(Uri.parse(imagePathOrUri), "r")?.close()
                    false
                } catch (e: Exception) {
                    true
                }
            ) {
                ToastHelper.show(context, "要分享的资源不存在")
                return
            }

            shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            if (imagePathOrUri != null) {
                shareIntent.type = "application/dwg"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    if (imagePathOrUri.contains("://")) Uri.parse(imagePathOrUri) else Uri.fromFile(
                        File(imagePathOrUri)
                    )
                )
            }
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            // Exceptions from the check, the intent or startActivity land here and are logged with
            // the stack trace before the fallback toast.
            Logger.log("share fail(" + e.stackTraceToString() + "), packageName: null, componentName: null, text: null, imagePathOrUri: $imagePathOrUri")
            ToastHelper.show(context, "分享失败，可以尝试先下载到相册再分享")
        }
    }
}
