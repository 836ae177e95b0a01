/* Replacement for the maker's statistics module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.statistics

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
