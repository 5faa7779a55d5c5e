package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {
    @NotNull
    public static final <T> gv3<T> async(@NotNull zu3 $this$async, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull EventDispatcher2<? super zu3, ? super nh3<? super T>, ? extends Object> block) {
        return tt3.a( $this$async,  context,  start, block);
    }

    public static gv3 asyncWithDefaults(zu3 $this$async, CoroutineContext context, CoroutineStart start, EventDispatcher2 block, int mask, Object additionalMask) {
        return tt3.a( $this$async,  context,  start, block,  mask,  additionalMask);
    }

    @ExperimentalCoroutinesApi
    @Nullable
    public static final Object collectSuspend(@NotNull uu3 $this$collect, @NotNull EventDispatcher2 block, @NotNull nh3 continuation) {
        return tt3.a( $this$collect,  block, continuation);
    }

    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull EventDispatcher2<? super zu3, ? super nh3<? super T>, ? extends Object> block) throws InterruptedException {
        return st3.a(context,  block);
    }

    public static Object runBlockingWithDefaults(CoroutineContext context, EventDispatcher2 block, int mask, Object additionalMask) throws InterruptedException {
        return st3.a( context,  block,  mask,  additionalMask);
    }

    @NotNull
    public static final mw3 launch(@NotNull zu3 $this$launch, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull EventDispatcher2<? super zu3, ? super nh3<? super UnitResult>, ? extends Object> block) {
        return tt3.b( $this$launch,  context,  start, block);
    }

    @ExperimentalCoroutinesApi
    @Nullable
    public static final <T> Object produce(@NotNull uu3 $this$produce, @NotNull EventDispatcher2<? super zu3, ? super nh3<? super T>, ? extends Object> block, @NotNull nh3<? super T> continuation) {
        return tt3.a( $this$produce,  block, continuation);
    }

    public static mw3 launchWithDefaults(zu3 $this$launch, CoroutineContext context, CoroutineStart start, EventDispatcher2 block, int mask, Object additionalMask) {
        return tt3.b( $this$launch,  context,  start, block,  mask,  additionalMask);
    }

    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull EventDispatcher2<? super zu3, ? super nh3<? super T>, ? extends Object> block, @NotNull nh3<? super T> continuation) {
        return tt3.a(context,  block, continuation);
    }
}
