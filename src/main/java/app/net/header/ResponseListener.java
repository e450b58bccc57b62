package app.net.header;

/**
 *  -2 错误的结果
 *  -3 后台失败
 */
public interface ResponseListener {

    void onSuccess(Object message);

    /**
     *
     * @param code code 错误码
     * @param msg msg
     * @param err errResult
     */
    void onFailure(String code,String msg,String err);

}
