/*
 * Callback for a fetch that ends either with text and a header map, or with a Throwable.
 */
package account;

import java.util.Map;

public interface DataCallback {
    void onSuccess(String data, Map<String, String> headers);

    void onError(Throwable error);
}
