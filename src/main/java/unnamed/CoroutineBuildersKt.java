/*
 * Static Java-callable wrappers that forward to kotlinx.coroutines BuildersKt for async, launch,
 * runBlocking, withContext and dispatcher invoke. The ...WithDefaults variants copy Kotlin default
 * arguments with a bitmask. Bit 1 swaps context for EmptyCoroutineContext, and bit 2 swaps start
 * for CoroutineStart.DEFAULT. additionalMask is not read.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    @NotNull
    public static final <T> Deferred<T> async(@NotNull CoroutineScope $this$async, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.async( $this$async,  context,  start, block);
    }

    public static Deferred asyncWithDefaults(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object additionalMask) {
        // Example: mask 2 keeps the given context but uses CoroutineStart.DEFAULT; mask 3 defaults
        // both.
        return BuildersKt.async( $this$async, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    @ExperimentalCoroutinesApi
    @Nullable
    public static final Object collectSuspend(@NotNull CoroutineDispatcher $this$collect, @NotNull Function2 block, @NotNull Continuation continuation) {
        // BuildersKt.invoke runs block in the dispatcher's context, as withContext does. It
        // returns the block's result or the coroutine suspension marker through the given
        // continuation.
        return BuildersKt.invoke( $this$collect,  block, continuation);
    }

    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        // Blocks the calling thread until block completes and returns its result.
        return BuildersKt.runBlocking(context,  block);
    }

    public static Object runBlockingWithDefaults(CoroutineContext context, Function2 block, int mask, Object additionalMask) throws InterruptedException {
        // Only bit 1 matters here, because runBlocking takes no start argument.
        return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,  block);
    }

    @NotNull
    public static final Job launch(@NotNull CoroutineScope $this$launch, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch( $this$launch,  context,  start, block);
    }

    @ExperimentalCoroutinesApi
    @Nullable
    public static final <T> Object produce(@NotNull CoroutineDispatcher $this$produce, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // This is the same dispatcher invoke as collectSuspend: it runs block on the dispatcher
        // and returns its result.
        return BuildersKt.invoke( $this$produce,  block, continuation);
    }

    public static Job launchWithDefaults(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object additionalMask) {
        return BuildersKt.launch( $this$launch, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // Switches to context for block and returns its result, or the suspension marker if the
        // caller suspends.
        return BuildersKt.withContext(context,  block, continuation);
    }
}
