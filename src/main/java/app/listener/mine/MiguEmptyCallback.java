package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MiguActivity;

import app.net.header.ResponseListener;

/**
 * Migu空回调监听器
 * 该类实现了ResponseListener接口，用于处理Migu相关请求的回调。
 * 在成功和失败情况下都不执行任何操作。
 *
 */
public class MiguEmptyCallback implements ResponseListener {

    /**
     * 构造函数
     *
     * @param activity Migu Activity实例
     */
    public MiguEmptyCallback(MiguActivity activity) {

    }

    /**
     * 请求失败回调
     * 
     * <p>该方法在请求失败时被调用，但在此实现中没有执行任何操作。</p>
     *
     * @param code 错误码
     * @param s 错误消息
     * @param s1 错误详情
     */
    @Override
    public void onFailure(String code, String s, String s1) {

    }

    /**
     * 请求成功回调
     * 
     * <p>该方法在请求成功时被调用，但在此实现中没有执行任何操作。</p>
     *
     * @param obj 响应数据
     */
    @Override
    public void onSuccess(Object obj) {

    }

}
