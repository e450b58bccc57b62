/*
 * RxJava observer that turns each emitted String into a billing getThirdPay request with action
 * "pay". The request is sent through BillingApiClient, and the parsed JSON reaches the stored
 * listener via ResultCallback. Subscription, error and completion events are ignored, so only
 * onNext issues a request.
 */
package app.net.api;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;

import app.net.header.ResponseListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayObserver implements Observer {

    public final ResponseListener callback;
    public final int payType;
    public final String orderId;

    public PayObserver(int payType,String orderId,ResponseListener callback) {
        this.payType = payType;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String string = (String) o;
        String s = UUID.randomUUID().toString();
        ApiService service = BillingApiClient.instance.getService();
        // The emitted value is sent as the ip query and orderId as phone. The cpparam query gets
        // the first 16 characters of a random UUID: 8 hex digits, a hyphen, 4 hex, a hyphen and 2
        // hex.
        Call<ResponseBody> call = service.getThirdPay("pay",
                "",
                payType == 0?"":"",payType == 0? "":"",string,orderId,s.substring(0,16),
                System.getProperty("http.agent"), URLEncoder.encode(MyApplication.getContext().getResources().getString(R.string.app_name)));
        call.enqueue(new ResultCallback(callback));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }



}
