/*
 * Runs once per process. onCreate registers the view model factories with Koin first, then copies
 * the sample drawings. The copy is gated by the integer preference samples_copied, which is
 * written only after every asset has been copied, so a start that ends early tries again next
 * time. isDebug answers IAhzyParamsProvider from the installed app's debuggable flag.
 */
package com.bririvik.cadfree

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.bririvik.cadfree.module.base.MYBaseViewModel
import com.bririvik.cadfree.module.file.FileTabViewModel
import com.bririvik.cadfree.module.file.list.FileListViewModel
import com.bririvik.cadfree.module.home.HomeViewModel
import com.bririvik.cadfree.module.home.local.list.LocalCadFileListViewModel
import com.bririvik.cadfree.module.mine.MemberViewModel
import com.bririvik.cadfree.module.mine.MineViewModel
import com.bririvik.cadfree.module.mine.account.AccountViewModel
import com.welsalia.common.IAhzyParamsProvider
import java.io.File
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import preference.PreferenceStore

/**
 * Starts Koin with every view model the pages ask for, and on first start puts the bundled sample
 * drawings (assets/samples) into CADViewer/Copy, where the home page finds them.
 */
class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(viewModels)
        }
        copySamples()
    }

    override fun isDebug(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    private fun copySamples() {
        // Any nonzero value means a copy already finished, so later starts skip it and this method
        // does not overwrite the files in CADViewer/Copy again.
        if (PreferenceStore.getInt(this, 0, "samples_copied") != 0) return
        // This is null when external storage is unavailable; returning before the flag is written
        // leaves the copy for a later start.
        val copyDir = getExternalFilesDir("CADViewer/Copy") ?: return
        // A null or empty list copies nothing but still sets the flag. An existing file of the
        // same name is truncated and overwritten.
        assets.list("samples")?.forEach { name ->
            assets.open("samples/$name").use { input ->
                File(copyDir, name).outputStream().use { input.copyTo(it) }
            }
        }
        PreferenceStore.putInt(this, "samples_copied", 1)
    }

    private val viewModels = module {
        viewModel { HomeViewModel(androidApplication()) }
        viewModel { FileTabViewModel(androidApplication()) }
        // FileListViewModel needs a Bundle, so callers must pass one as the first Koin parameter.
        viewModel { (bundle: Bundle) -> FileListViewModel(androidApplication(), bundle) }
        viewModel { LocalCadFileListViewModel(androidApplication()) }
        viewModel { MYBaseViewModel(androidApplication()) }
        viewModel { MineViewModel(androidApplication()) }
        viewModel { MemberViewModel(androidApplication()) }
        viewModel { AccountViewModel(androidApplication()) }
    }
}
