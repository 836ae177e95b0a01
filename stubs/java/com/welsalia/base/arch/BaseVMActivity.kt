/*
 * Replacement for the maker's framework (com.welsalia.base), written from this app's callers: an
 * activity whose content is the binding named by its first type argument, held as mBinding.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mBinding = ViewBindingUtil.inflate(this, layoutInflater, null) as VB
        (mBinding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mBinding.root)
    }
}
