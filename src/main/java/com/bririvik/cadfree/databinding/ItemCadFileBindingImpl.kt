/*
 * Binds one row of a file list. setViewModel and setPage each set their own dirty bit and request
 * a rebind. executeBindings then takes and clears the bits under the lock, refreshes the three
 * texts when the file changed, and rebuilds the popup listener when either variable changed. A row
 * given a new file therefore shows it after the next pass.
 */
package com.bririvik.cadfree.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.data.bean.CadFile
import com.bririvik.cadfree.module.file.list.FileListFragment

/**
 * Slots 1-3 show the file's name, source and time; slot 4 opens the file's popup on the page.
 */
class ItemCadFileBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemCadFileBinding(bindingComponent, root, 0) {

    /**
     * Five slots and no id map, so every view comes from a binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as ImageView

    // bits: 0x1 view model, 0x2 page, 0x4 all
    private var mDirtyFlags = -1L

    /**
     * Clears all five binding tags, then marks everything dirty for the first pass.
     */
    init {
        bindings.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable ids: 14 view model, 10 page.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> setViewModel(variable as CadFile?)
            10 -> setPage(variable as FileListFragment?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: CadFile?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setPage(page: FileListFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * No fields are observed, so a change inside a CadFile is not shown until setViewModel is
     * called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val file = mViewModel
        val page = mPage
        // 0x5 is the file bit 0x1 plus the all bit 0x4; a null file sets all three texts to null.
        if ((dirtyFlags and 0x5L) != 0L) {
            mboundView1.text = file?.name
            mboundView2.text = file?.source
            mboundView3.text = file?.updateTime
        }
        // 0x7 also includes the page bit, because the listener needs both the file and the page.
        if ((dirtyFlags and 0x7L) != 0L) {
            // The listener captures this pass's file and page. Without both, the listener is
            // removed and a tap does nothing.
            mboundView4.setOnClickListener(
                if (file != null && page != null) View.OnClickListener { page.showFilePopup(file) } else null
            )
        }
    }
}
