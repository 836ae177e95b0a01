/* Replacement for the com.rainy.dialog library: its data-binding mapper, which the app's mapper collects; it has no layout. */
package com.rainy.dialog

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
