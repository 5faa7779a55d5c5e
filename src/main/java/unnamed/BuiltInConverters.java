/*
 * Supplies Retrofit's fallback converters for bodies that need no parsing: RequestBody in, and
 * ResponseBody, Void or Kotlin Unit out. Each factory method returns a shared stateless singleton
 * when the type matches and null otherwise, letting Retrofit ask its other factories.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;
import kotlin.Unit;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Built-in converters.  Includes optional converters if the corresponding artifact is present in
 * the classpath.
 */
public final class BuiltInConverters extends Converter.Factory {

    /**
     * Starts true and is switched off for good after the first failed load of Unit.
     */
    public boolean unitSupported = true;

    @Override public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // getRawType strips generics, and isAssignableFrom also accepts RequestBody subclasses,
        // which then pass through unchanged.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                                Annotation[] annotations, Retrofit retrofit) {
        // Only the exact ResponseBody type matches here; with @Streaming the body is returned
        // unread and the caller must close it, otherwise it is read fully into memory.
        if (type == ResponseBody.class) {
            return Utils.isAnnotationPresent(annotations, Streaming.class)
                    ? StreamingConverter.INSTANCE
                    : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (unitSupported) {
            // Touching Unit.class throws NoClassDefFoundError when the Kotlin standard library is
            // absent; the flag is then cleared so later lookups skip the check and return null.
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                unitSupported = false;
            }
        }
        return null;
    }

    public static final class VoidConverter implements Converter<ResponseBody, Void> {
        public static final VoidConverter INSTANCE = new VoidConverter();

        @Override public Void convert(ResponseBody value) {
            // Closing releases the connection, since a Void result means the body is never read.
            value.close();
            return null;
        }
    }

    public static final class StreamingConverter implements Converter<ResponseBody, ResponseBody> {
        public static final StreamingConverter INSTANCE = new StreamingConverter();

        @Override public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class BufferingConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferingConverter INSTANCE = new BufferingConverter();

        @Override public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return Utils.buffer(value);
            } finally {
                // The original is closed even if buffering throws, so a failed read still frees
                // the connection.
                value.close();
            }
        }
    }

    public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override public String convert(Object value) {
            return value.toString();
        }
    }

    public static final class UnitConverter implements Converter<ResponseBody, Unit> {
        public static final UnitConverter INSTANCE = new UnitConverter();

        @Override public Unit convert(ResponseBody value) {
            // Closed like the Void case, returning the Unit singleton in place of null.
            value.close();
            return Unit.INSTANCE;
        }
    }
}
