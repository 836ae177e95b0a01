/* Replacement for the maker's wechatloginpay module: its data-binding mapper, which the app's mapper collects; no layout of it is used here. */
package com.welsalia.wechatloginpay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
