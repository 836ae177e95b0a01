/* Replacement for the maker's huifualipay module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.huifualipay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
