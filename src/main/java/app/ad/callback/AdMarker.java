package app.ad.callback;

/**
 * 广告标识类
 */
public interface AdMarker {

}
