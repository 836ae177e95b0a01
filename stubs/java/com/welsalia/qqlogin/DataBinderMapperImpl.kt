/* Replacement for the maker's qqlogin module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.qqlogin

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
