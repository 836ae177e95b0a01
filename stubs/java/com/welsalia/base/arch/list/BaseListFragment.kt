/*
 * Replacement for the maker's framework (com.welsalia.base), written from this app's callers: a
 * page that shows its view model's items in the RecyclerView of its layout (id recyclerView, inside
 * the pull-to-refresh view refreshLayoutView), loads the first page when it opens and the next one
 * at the end of the list. Each row is the data-binding layout getItemLayoutId(), given the item as
 * viewModel and the page as page.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.LoadType

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract override val viewModel: VM

    abstract fun getItemLayoutId(): Int

    abstract fun onItemClick(view: View, item: T, position: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.refreshLayoutView)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        val adapter = ItemAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadData(LoadType.LOAD_MORE)
                }
            }
        })
        refreshLayout.setOnRefreshListener { viewModel.loadData(LoadType.REFRESH) }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = it == true }
        viewModel.items.observe(viewLifecycleOwner) { adapter.show(it.orEmpty()) }
        viewModel.loadData(LoadType.REFRESH)
    }

    private class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        private var shown: List<T> = emptyList()

        fun show(items: List<T>) {
            shown = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = shown[position]
            // Variable ids of the app's BR: 14 viewModel, 10 page.
            holder.binding.setVariable(14, item)
            holder.binding.setVariable(10, this@BaseListFragment)
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener { onItemClick(it, item, holder.bindingAdapterPosition) }
        }
    }
}
