// Stand-in for the maker's MVVM base library (com.svkj.basemvvm), which no registry serves;
// written from its callers.
package com.svkj.basemvvm;

/**
 * The library's data-binding mapper. It has no layouts of its own, so it answers as the base
 * adapters' one does.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
