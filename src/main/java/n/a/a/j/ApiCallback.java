package n.a.a.j;

import n.a.a.j.d.ApiError;

/**
 * Result of one ApiClient call, delivered on the main thread.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(ApiError error);
}
