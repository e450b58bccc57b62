// Stand-in for the maker's tracking SDK (com.svkj.lib_trackz): the answer of one SDK call.
package com.svkj.lib_trackz.callback;

public interface OnTrackListener<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
