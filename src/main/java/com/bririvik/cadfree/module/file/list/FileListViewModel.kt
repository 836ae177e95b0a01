/*
 * List view model for copied CAD files, which the base class pages through. The bundle fixes which
 * file source to read, and loadFiles picks that source. The model stays subscribed to EventBus
 * from init until onCleared, and any FileChangeEvent resets paging and reloads.
 */
package com.bririvik.cadfree.module.file.list

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.LoadType
import com.bririvik.cadfree.common.CadFileHelper
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.module.base.MYBaseListViewModel
import event.FileChangeEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FileListViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel<CadFile>(app) {

    val listType = bundle.getInt("intent_file_list_type")
    val format = bundle.getString("intent_file_format")

    init {
        // Registered while it lives, so a FileChangeEvent reaches onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override fun isSupportLoadMore(): Boolean {
        return true
    }

    override fun loadFiles(): List<CadFile>? {
        // Bundle.getInt yields 0 for a missing key, so no type means all copy files; a type
        // outside 0–2 gives an empty list.
        return when (listType) {
            0 -> CadFileHelper.getCopyFiles(context)
            1 -> CadFileHelper.getRecentCopyFiles(context)
            // A missing format falls back to "dwg".
            2 -> CadFileHelper.getCopyFilesByFormat(context, format ?: "dwg")
            else -> emptyList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FileChangeEvent) {
        // Page and offset are zeroed first so the refresh restarts from the top rather than
        // appending.
        this.page = 0
        this.offset = 0
        loadData(LoadType.REFRESH)
    }
}
