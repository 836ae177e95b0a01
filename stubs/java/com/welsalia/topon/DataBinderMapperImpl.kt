/* Replacement for the maker's topon module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.topon

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
