/*
 * Generic response holder with a status code, message and typed payload; the fields are private
 * with no accessors, so only toString exposes them.
 */
package app.net.api;

public class ApiResponse<T> {

    private int code;
    private String msg;
    private T data;
    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

}
