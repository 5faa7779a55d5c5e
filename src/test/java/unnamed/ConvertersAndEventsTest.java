/*
 * Checks a set of small helpers, one test at a time, and no state is shared between tests. The
 * converter test feeds Retrofit's BuiltInConverters hand-made OkHttp bodies that record whether
 * they were closed. The event test pushes builder values through SourceDataWrapper into a
 * PlanData. The rest cover source selection, the identifier and ObjectBox observer helpers, the
 * Kotlin coroutine builders called from Java, and JavaClassHolder equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DelegatingObserver;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.http.Streaming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Retrofit's built-in converters, the event bean, the source choice and the other small jobs. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersAndEventsTest {

    @Streaming
    private void streamed() {
    }

    /**
     * Wraps the text in an Okio source whose close sets closed[0], so a test can see whether a
     * converter closed the body; the declared length is text.length(), which matches the byte
     * count only for ASCII text such as the values used here.
     */
    private static ResponseBody body(String text, boolean[] closed) {
        return ResponseBody.create(MediaType.get("text/plain"), text.length(),
                okio.Okio.buffer(new okio.ForwardingSource(new Buffer().writeUtf8(text)) {
                    @Override
                    public void close() throws java.io.IOException {
                        closed[0] = true;
                        super.close();
                    }
                }));
    }

    @Test
    public void builtInConvertersPickAndConvertByType() throws Exception {
        BuiltInConverters converters = new BuiltInConverters();
        Annotation[] none = new Annotation[0];
        boolean[] closed = new boolean[1];
        // With no annotations the ResponseBody converter reads the whole body into memory; the
        // assertions show that it closes the original and that the copy keeps both the content and
        // the content type.
        Converter<ResponseBody, ?> buffering = converters.responseBodyConverter(ResponseBody.class, none, null);
        ResponseBody buffered = (ResponseBody) buffering.convert(body("abc", closed));
        assertTrue(closed[0]);
        assertEquals("abc", buffered.string());
        assertEquals("text/plain", buffered.contentType().toString());

        // The @Streaming annotation selects the pass-through converter, so the same live body
        // comes back unread.
        Annotation[] streaming = getClass().getDeclaredMethod("streamed").getAnnotations();
        ResponseBody live = body("x", closed);
        assertSame(live, converters.responseBodyConverter(ResponseBody.class, streaming, null).convert(live));
        // The flag is still true from the buffered body, so it is cleared here; otherwise the
        // following check could pass without the Void converter closing anything.
        closed[0] = false;
        assertNull(converters.responseBodyConverter(Void.class, none, null).convert(body("", closed)));
        assertTrue(closed[0]);
        // Kotlin Unit return types get the shared Unit.INSTANCE rather than null.
        assertSame(Unit.INSTANCE, converters.responseBodyConverter(Unit.class, none, null).convert(body("", closed)));
        // A null converter means these converters do not handle the type, which leaves it to the
        // other factories in Retrofit's chain.
        assertNull(converters.responseBodyConverter(String.class, none, null));
        RequestBody request = RequestBody.create(null, "r");
        // The cast is unchecked; it holds because the RequestBody converter hands back its input
        // unchanged, as the next assertion checks.
        Converter<RequestBody, RequestBody> requests = (Converter<RequestBody, RequestBody>) converters.requestBodyConverter(RequestBody.class, none, none, null);
        assertSame(request, requests.convert(request));
        assertNull(converters.requestBodyConverter(String.class, none, none, null));
    }

    @Test
    public void streamEventValuesArriveInThePlanData() {
        // Every value goes in as a string, including the timestamp and the cache flag.
        StreamEventBuilder builder = new StreamEventBuilderImpl();
        builder.setRequestId("req");
        builder.setEventType("oper");
        builder.setAction("click");
        builder.setTimestamp("1500");
        builder.setAdId("ad7");
        builder.setFrom("pool");
        builder.setFromCache("true");
        BeanProvider event = new SourceDataWrapper(builder);
        // toBean maps builder fields onto differently named PlanData fields: event type to type,
        // request id to extra, timestamp to time (parsed as the long 1500), from to value,
        // fromCache to status, action to name and ad id to id.
        PlanData plan = event.toBean();
        assertEquals(Arrays.asList("oper", "req", 1500L, "pool", "true", "click", "ad7"), Arrays.asList(
                plan.getType(), plan.getExtra(), plan.getTime(), plan.getValue(), plan.getStatus(), plan.getName(), plan.getId()));
        // isInRange includes its lower bound: 1500 lies in 1500..2000, while a range that starts
        // at 1501 or ends at 1499 leaves it out.
        assertTrue(event.isInRange(1500, 2000));
        assertFalse(event.isInRange(1501, 2000));
        assertFalse(event.isInRange(0, 1499));
    }

    @Test
    public void sourceFactoryPicksTheAlternativeOnlyForItsKey() {
        // Only the key produced by StringDecoder.decode selects AlternativeSource; another key,
        // such as exo, gets DefaultSource.
        assertTrue(SourceFactory.create(StringDecoder.decode("")) instanceof AlternativeSource);
        assertTrue(SourceFactory.create("exo") instanceof DefaultSource);
    }

    @Test
    public void identifierObserverForwardsTheChangedIdentifier() {
        String[] got = new String[1];
        // The listener receives the type and identifier given to the constructor, formatted here
        // as 2:oaid.
        new IdentifierObserver((type, id) -> got[0] = type + ":" + id, 2, "oaid").onChange(false);
        assertEquals("2:oaid", got[0]);
        // A null listener must be tolerated: the test passes only if onChange returns without
        // throwing.
        new IdentifierObserver(null, 2, "oaid").onChange(false);
    }

    @Test
    public void listenerSetsRemoveTheObserverAndItsWrappers() {
        DataObserver<String> target = data -> { };
        DataObserver<String> other = data -> { };
        // A wrapper that reports target as its delegate, so removal has to look through
        // DelegatingObserver to find it.
        class Wrapper implements DataObserver<String>, DelegatingObserver<String> {
            @Override
            public void onData(String data) {
            }

            @Override
            public DataObserver<String> getObserverDelegate() {
                return target;
            }
        }
        Set<DataObserver<String>> set = new CopyOnWriteArraySet<>(Arrays.asList(new Wrapper(), other, target));
        // Removes target itself and the wrapper that delegates to it, taking 3 entries down to 1
        // and leaving only the unrelated observer.
        ListenerSets.removeWrappedObserver(set, target);
        assertEquals(1, set.size());
        assertTrue(set.contains(other));
    }

    @Test
    public void coroutineBuildersRunTheBlockWithTheirDefaults() throws Exception {
        // The block returns 42 without suspending, so runBlocking hands that value straight back.
        assertEquals(42, (int) CoroutineBuildersKt.<Integer>runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> 42));
        // In the mask 1, bit 0 marks the first parameter, the context, as defaulted, so the null
        // passed for it is not used.
        assertEquals(7, CoroutineBuildersKt.runBlockingWithDefaults(null, (scope, cont) -> 7, 1, null));
        CountDownLatch ran = new CountDownLatch(1);
        // Mask 3 sets bits 0 and 1, so both the context and the start argument take their
        // defaults; the block may run on another thread, hence the latch.
        CoroutineBuildersKt.launchWithDefaults(GlobalScope.INSTANCE, null, null, (scope, cont) -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, 3, null);
        // Waits up to five seconds for the launched block instead of assuming it ran
        // synchronously.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void javaClassHoldersAreEqualByTheirClass() {
        JavaClassHolder holder = new JavaClassHolder(String.class);
        // Two holders of the same Class are equal, and the hash code is the Class's own hash code.
        assertEquals(new JavaClassHolder(String.class), holder);
        assertFalse(holder.equals(new JavaClassHolder(Integer.class)));
        assertEquals(String.class.hashCode(), holder.hashCode());
    }
}
