/* Replacement for the maker's huifuwepay module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.huifuwepay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
