// Part of the replacement backend (stand-in for the studio booking API and data layer) for this app: an error answer.
package stubserver;

import java.util.Map;

/** An error answer: HTTP status and a non-empty JSON object body. */
class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final Map<String, Object> body;

    ApiError(int status, Map<String, Object> body) {
        super(String.valueOf(body.get("error")));
        this.status = status;
        this.body = body;
    }

    static ApiError of(int status, String error) {
        return new ApiError(status, Json.obj("error", error));
    }

    static ApiError bad(String error) {
        return of(400, error);
    }

    static ApiError notFound(String what) {
        return of(404, what + " not found");
    }
}
