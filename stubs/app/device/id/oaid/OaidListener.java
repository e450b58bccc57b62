// Stand-in for the OAID device-id library: the answer of an OAID request.
package app.device.id.oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
