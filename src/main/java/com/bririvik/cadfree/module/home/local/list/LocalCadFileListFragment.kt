/*
 * Lists the CAD files found on the device with the item_local_cad row, and opens a tapped one in
 * the viewer.
 */
package com.bririvik.cadfree.module.home.local.list

import android.view.View
import com.bririvik.cadfree.R
import com.bririvik.cadfree.common.CadFileHelper
import com.bririvik.cadfree.data.bean.LocalCad
import com.bririvik.cadfree.databinding.FragmentBaseListBinding
import com.bririvik.cadfree.module.base.MYBaseListFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The CAD files found on the device; a tap opens one in the viewer.
 */
class LocalCadFileListFragment :
    MYBaseListFragment<FragmentBaseListBinding, LocalCadFileListViewModel, LocalCad>() {

    override val viewModel: LocalCadFileListViewModel by viewModel()

    /**
     * This layout's rows bind through ItemLocalCadBinding's name and time texts.
     */
    override fun getItemLayoutId(): Int = R.layout.item_local_cad

    override fun onItemClick(view: View, item: LocalCad, position: Int) {
        // An item without a uri returns here, so the tap does nothing.
        CadFileHelper.openInViewer(requireActivity(), item.uri ?: return)
    }
}
