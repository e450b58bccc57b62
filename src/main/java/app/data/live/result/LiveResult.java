/*
 * A plain holder with no logic. Both fields start null and are assigned directly by whoever posts
 * the result.
 */
package app.data.live.result;

/**
 * A result posted through LiveData: data on success, error on failure.
 */
public class LiveResult {
    public Object data;
    public Object error;
}
