package com.svkj.basemvvm;

/**
 * Stands in for the data-binding mapper of the maker's MVVM base library (com.svkj.basemvvm), which
 * no registry serves. That library has no layouts of its own, so its mapper answers as the base
 * adapters' one does.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
