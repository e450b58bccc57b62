/*
 * Retrofit interface declaring the app's HTTP endpoints, each returning an unparsed Call of
 * ResponseBody so that the Callback passed to enqueue (ContentCallback, ResultCallback or
 * TypedCallback) decides how the JSON is read. The relative paths are resolved against the base
 * URL of whichever BaseApiService subclass builds the service, so the same method reaches
 * "/billing/..." through BillingApiClient but "/api/app/..." through WallpaperApiClient. POST
 * methods mostly take a RequestBody that the caller builds, while GET methods send their arguments
 * as query parameters.
 */
package app.net.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("wx/testLogin")
    Call<ResponseBody> testLogin(@Body RequestBody requestBody);

    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("phoneNo")String phone);

    /**
     * 创建订单
     */
    @GET("getThird.do")
    Call<ResponseBody> getThirdPay(@Query("action")String action,@Query("channel")String channel,@Query("appid")String appid,
    @Query("feeid")String feeid,@Query("ip")String ip,@Query("phone")String phoneno,@Query("cpparam")String cpParam,@Query("ua")String ua,
                                    @Query("data")String data);

    /**
     * 专题列表
     */

    @POST("zhuanti/getZhuantiList")
    Call<ResponseBody> getZhuantiList(@Body RequestBody requestBody);

    /**
     * 专题详细
     */
    @POST("zhuanti/getZhuantiDetailList")
    Call<ResponseBody> getZhuantiDetailList(@Body RequestBody requestBody);

    /**
     * 查询专题
     *
     */
    @POST("zhuanti/getZhuantiSearchList")
    Call<ResponseBody> getZhuantiSearchList(@Body RequestBody requestBody);

    /**
     * 头像详细
     */
    @POST("touxiang/getTouxiangDetailList")
    Call<ResponseBody> getTouxiangDetailList(@Body RequestBody touxiangDetailRequest);



    /**
     * Same getThird.do path as getThirdPay; only the action query value tells the two requests
     * apart.
     */
    @GET("getThird.do")
    Call<ResponseBody> verifyOrder(@Query("action")String action,@Query("channel")String channel,@Query("appid")String appid,
                                    @Query("feeid")String feeid,@Query("orderid")String orderid,@Query("verifycode")String verifyCode);

    /**
     * 用户登录
     */
    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody requestBody);

    @GET("user/subOrderId")
    Call<ResponseBody> getSubOrderId(@Query("orderId")String orderId,@Query("phoneNo")String phone);

    /**
     * Shares the wx/login path and the RequestBody parameter with login, so both reach the same
     * endpoint.
     */
    @POST("wx/login")
    Call<ResponseBody> loginByWx(@Body RequestBody requestBody);


    @POST("user/deleteMyself")
    Call<ResponseBody> deleteMyself();


    @POST("user/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody jsonObject);

    @POST("user/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody jsonObject);

    @POST("play/getResources")
    Call<ResponseBody> getResources(@Body RequestBody jsonObject);

    @POST("play/searchResources")
    Call<ResponseBody> searchResources(@Body RequestBody jsonObject);

    /**
     * POST with no body; the resource type travels as a query parameter instead.
     */
    @POST("play/getResourceTitle")
    Call<ResponseBody> getResourceTitle(@Query("resourcesType")String type);

    @POST("play/getMusic")
    Call<ResponseBody> getMusic(@Body RequestBody request);

}
