/*
 * Walks every network interface and each of its addresses, keeps the first non-loopback IPv4 one,
 * then emits it once and completes. An exception from the interface lookup leaves subscribe, and
 * RxJava delivers it to the subscriber as an error.
 */
package app.wallpaper.core.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The first step of a Migu code request: emits this device's IPv4 address (empty when it has none),
 * which PayObserver sends to the billing server as the order's "ip".
 */
public class VerifyCodeRequest implements ObservableOnSubscribe<String> {

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String ip = "";
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // The isEmpty test keeps the first match; later addresses are still visited but
                // ignored, and IPv6 addresses never qualify.
                if (ip.isEmpty() && !address.isLoopbackAddress() && address instanceof Inet4Address) {
                    ip = address.getHostAddress();
                }
            }
        }
        emitter.onNext(ip);
        emitter.onComplete();
    }
}
