// Stand-in for the OAID device-id library (Android_CN_OAID): the answer of an OAID request.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
