/*
 * isAnnotationPresent scans the array once and is true if any element is an instance of the given
 * annotation type. buffer copies a streamed body into memory so it can be read after the response
 * closes.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Helpers of BuiltInConverters.
 */
final class Utils {
    private Utils() {
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Reads the whole body into memory. */
    static ResponseBody buffer(final ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        // This consumes the original body's source completely, and the whole body is held in
        // memory. The copy keeps the original content type and declared length.
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
