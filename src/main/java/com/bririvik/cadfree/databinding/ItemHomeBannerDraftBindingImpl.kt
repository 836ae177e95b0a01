/*
 * Binds one HomeBanner to a single ImageView by decoding the file at its image path. The public
 * constructor maps the one tagged view. Init then clears its tag and requests a full first rebind.
 * setViewModel and setVariable mark the view model dirty, and executeBindings later clears
 * mDirtyFlags and redraws.
 */
package com.bririvik.cadfree.databinding

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.bririvik.cadfree.data.bean.HomeBanner

/**
 * The root ImageView shows the preview image file of the banner entry.
 */
class ItemHomeBannerDraftBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemHomeBannerDraftBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    private val mboundView0 = bindings[0] as ImageView

    // bits: 0x1 view model, 0x2 all
    private var mDirtyFlags = -1L

    /**
     * This runs after the property initializers above, so mboundView0 is already cast, and the -1
     * start value does not overwrite the 0x2 that invalidateAll stores.
     */
    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    // Variable id 14 is the view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 14) return false
        setViewModel(variable as HomeBanner?)
        return true
    }

    override fun setViewModel(viewModel: HomeBanner?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val imagePath = mViewModel?.imagePath
        // A null banner, a null path or a file that BitmapFactory cannot decode all give null,
        // which clears the image.
        mboundView0.setImageBitmap(imagePath?.let { BitmapFactory.decodeFile(it) })
    }
}
