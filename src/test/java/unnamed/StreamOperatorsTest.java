/*
 * Each test subscribes one of the local operator classes over real RxJava sources, mostly through
 * test(). It then asserts the values, errors or callback order that come out. TestScheduler makes
 * the timing test deterministic. The cross-thread tests block on the observers' own await with a
 * five-second limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Timed;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The rxjava operator copies, each run through real rxjava sources. */
public class StreamOperatorsTest {

    @Test
    public void elementAtPicksTheIndexOrFallsBack() {
        // Index 1 of 1, 2, 3 is 2. Index 4 past a single item gives the default 9, or a
        // NoSuchElementException when the default is null.
        new ElementAtSingle<>(Observable.just(1, 2, 3), 1, null).test().assertResult(2);
        new ElementAtSingle<>(Observable.just(1), 4, 9).test().assertResult(9);
        new ElementAtSingle<>(Observable.just(1), 4, null).test().assertError(NoSuchElementException.class);
        // fuseToObservable gives the Observable form of the same lookup, with the same result.
        new ElementAtSingle<>(Observable.just(1, 2), 1, null).fuseToObservable().test().assertResult(2);
        new FlowableElementAtSingle<>(Flowable.just(1, 2, 3), 2).test().assertResult(3);
        // The Flowable variant with an index past the end completes empty instead of failing.
        new FlowableElementAtSingle<>(Flowable.just(1), 2).test().assertResult();
        new FlowableElementAtSingle<>(Flowable.<Integer>error(new IOException()), 0).test().assertError(IOException.class);
    }

    @Test
    public void mapAndReduceApplyTheirFunctionsAndReportTheirFailures() {
        // Maps 2 to 20. A mapper that throws makes the Single fail with that exception.
        new MapSingle<>(Single.just(2), x -> x * 10).test().assertResult(20);
        new MapSingle<>(Single.just(2), x -> { throw new IOException(); }).test().assertError(IOException.class);
        // A mapper that returns null ends in a NullPointerException, not a null value.
        new MapSingle<>(Single.just(2), x -> null).test().assertError(NullPointerException.class);
        // The seed 10 plus 1+2+3+4 = 10 gives 20.
        new ReduceSeedSingle<Integer, Integer>(Flowable.range(1, 4), 10, (a, b) -> a + b).test().assertResult(20);
        new ReduceSeedSingle<Integer, Integer>(Flowable.range(1, 4), 10, (a, b) -> { throw new IOException(); })
                .test().assertError(IOException.class);
    }

    @Test
    public void serializedObserverQueuesReentrantSignals() {
        List<Object> seen = new ArrayList<>();
        // The one-element array lets the anonymous observer call the SerializedObserver that wraps
        // it, which is only created afterwards.
        SerializedObserver<Integer>[] holder = new SerializedObserver[1];
        TestObserver<Integer> inner = new TestObserver<Integer>() {
            @Override
            public void onNext(Integer t) {
                seen.add(t);
                // Reentrant case: while 1 is being delivered, this observer pushes 2 and
                // completion back into its wrapper.
                if (t == 1) {
                    holder[0].onNext(2);
                    holder[0].onComplete();
                    seen.add("after");
                }
                super.onNext(t);
            }
        };
        holder[0] = new SerializedObserver<>(inner);
        PublishSubject<Integer> subject = PublishSubject.create();
        subject.subscribe(holder[0]);
        subject.onNext(1);
        // "after" comes before 2, so the reentrant signals were queued and delivered only after
        // the current onNext returned, not nested inside it.
        assertEquals(Arrays.asList(1, "after", 2), seen);
        // The queued completion is delivered too, so the inner observer sees 1, 2 and then
        // completes.
        inner.assertResult(1, 2);

        TestObserver<Integer> down = TestObserver.create();
        // TestObserver must receive onSubscribe before any signals.
        down.onSubscribe(io.reactivex.disposables.Disposables.empty());
        // wip and errors are the shared state of the serial helpers, so the same instances are
        // passed to every call.
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable errors = new AtomicThrowable();
        SerializedEmission.serialOnNext(down, 1, wip, errors);
        SerializedEmission.serialOnError(down, new IOException(), wip, errors);
        SerializedEmission.serialOnNext(down, 2, wip, errors);
        // After the error, the later onNext is dropped: downstream sees 1 and then the
        // IOException.
        down.assertFailure(IOException.class, 1);
    }

    @Test
    public void doOnEachRunsCallbacksAndTurnsTheirFailureIntoAnError() {
        List<String> calls = new ArrayList<>();
        // The callbacks are given in order: onNext, onError, onComplete and after-terminate.
        new DoOnEachOperator<>(Observable.just(1, 2), v -> calls.add("next" + v), e -> calls.add("error"),
                () -> calls.add("complete"), () -> calls.add("after")).test().assertResult(1, 2);
        // After-terminate runs after the completion callback.
        assertEquals(Arrays.asList("next1", "next2", "complete", "after"), calls);
        calls.clear();
        new DoOnEachOperator<>(Observable.just(1, 2), v -> { throw new IOException(); }, e -> calls.add("error"),
                () -> calls.add("complete"), () -> calls.add("after")).test().assertFailure(IOException.class);
        // The onNext callback throws before it records anything. The error callback and
        // after-terminate then run, completion is skipped, and downstream gets the IOException.
        assertEquals(Arrays.asList("error", "after"), calls);
    }

    @Test
    public void timeIntervalMeasuresTheGapsOnTheScheduler() {
        TestScheduler scheduler = new TestScheduler();
        PublishSubject<String> subject = PublishSubject.create();
        // test() subscribes at scheduler time 0.
        TestObserver<Timed<String>> to = new TimeIntervalOperator<>(subject, TimeUnit.MILLISECONDS, scheduler).test();
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        subject.onNext("a");
        scheduler.advanceTimeBy(250, TimeUnit.MILLISECONDS);
        subject.onNext("b");
        // "a" arrives 100 ms after subscribing. "b" is timed as 250 ms, measured from "a" rather
        // than from the subscription.
        assertEquals(new Timed<>("a", 100, TimeUnit.MILLISECONDS), to.values().get(0));
        assertEquals(new Timed<>("b", 250, TimeUnit.MILLISECONDS), to.values().get(1));
    }

    @Test
    public void bufferEmitsWhatArrivedBeforeEachBoundary() {
        PublishSubject<Integer> source = PublishSubject.create();
        PublishSubject<Object> boundary = PublishSubject.create();
        // ArrayList::new supplies a fresh buffer for each span between boundaries.
        TestObserver<List<Integer>> to = new BufferBoundaryOperator<Integer, List<Integer>, Object>(source, boundary, ArrayList::new).test();
        source.onNext(1);
        source.onNext(2);
        boundary.onNext("tick");
        source.onNext(3);
        source.onComplete();
        // The boundary emits [1, 2]. Completion of the source emits the remaining [3].
        to.assertResult(Arrays.asList(1, 2), Arrays.asList(3));
        // The boundary never fires here, so the NullPointerException comes from the supplier
        // returning null.
        new BufferBoundaryOperator<Integer, List<Integer>, Object>(Observable.just(1), Observable.never(), () -> null)
                .test().assertError(NullPointerException.class);
    }

    @Test
    public void futureAndDeferredSourcesDeliverOrFail() {
        FutureTask<String> done = new FutureTask<>(() -> "v");
        // The task is run beforehand, so the future is already done and the one-second timeout is
        // not reached.
        done.run();
        new FutureObservable<>(done, 1, TimeUnit.SECONDS).test().assertResult("v");
        FutureTask<String> failed = new FutureTask<>(() -> { throw new IOException(); });
        failed.run();
        // The callable's failure arrives as the ExecutionException that FutureTask.get throws.
        new FutureObservable<>(failed, 0, null).test().assertError(java.util.concurrent.ExecutionException.class);
        AtomicInteger calls = new AtomicInteger();
        // The supplier runs on each subscription, so the first test() gets 1 and the second gets
        // 2.
        SingleDefer<Integer> deferred = new SingleDefer<>(() -> Single.just(calls.incrementAndGet()));
        deferred.test().assertResult(1);
        deferred.test().assertResult(2);
        // A supplier that throws makes the Single fail with that exception.
        new SingleDefer<Integer>(() -> { throw new IOException(); }).test().assertError(IOException.class);
    }

    @Test
    public void completableCopiesCompleteOrFail() {
        new CompletableDefer(Completable::complete).test().assertComplete();
        // A null from the supplier ends in a NullPointerException.
        new CompletableDefer(() -> null).test().assertError(NullPointerException.class);
        // The error is built by calling the supplier at subscription.
        new ErrorSupplierMaybe(IOException::new).test().assertError(IOException.class);
        new CompletableToObservable<Integer>(Completable.complete()).test().assertResult();
        // A completing Completable becomes an Observable that completes with no items, and an
        // error passes through unchanged.
        new CompletableToObservable<Integer>(Completable.error(new IOException())).test().assertFailure(IOException.class);
    }

    @Test
    public void plainSourcesPassOnOrEnd() {
        // The shared singletons complete at once with no items.
        EmptyMaybe.INSTANCE.test().assertResult();
        EmptyObservable.EMPTY.test().assertResult();
        // NeverSource sends nothing, not even a terminal signal. assertEmpty checks that the
        // subscription happened and that nothing else arrived.
        NeverSource.INSTANCE.test().assertEmpty();
        new ObservableHide<>(Maybe.just(1)).test().assertResult(1);
        new SourceWrapper<>(Single.just(1)).test().assertResult(1);
        new SerializedFlowable<>(Flowable.just(1, 2)).test().assertResult(1, 2);
    }

    @Test
    public void autoConnectConnectsAtTheThreshold() {
        ConnectableFlowable<Integer> published = Flowable.just(1, 2).publish();
        List<Object> connections = new ArrayList<>();
        // The threshold is 2. connections::add receives the connection's disposable each time a
        // connect happens.
        AutoConnectOperator<Integer> auto = new AutoConnectOperator<>(published, 2, connections::add);
        TestSubscriber<Integer> first = auto.test();
        // One subscriber is below the threshold, so nothing has connected yet.
        first.assertEmpty();
        // The second subscriber reaches the threshold and triggers the connect. just(1, 2) emits
        // synchronously, so both subscribers get everything.
        TestSubscriber<Integer> second = auto.test();
        first.assertResult(1, 2);
        second.assertResult(1, 2);
        // The connect callback ran exactly once.
        assertEquals(1, connections.size());
    }

    @Test
    public void parallelMappersFeedEveryRail() {
        // Two rails each map x to x and 10x. Merging across rails has no fixed order, so the
        // result is compared as a set.
        List<Integer> flat = new ParallelFlatMap<Integer, Integer>(Flowable.range(1, 3).parallel(2),
                x -> Flowable.just(x, x * 10), false, 4, 4).sequential().toList().blockingGet();
        assertEquals(new HashSet<>(Arrays.asList(1, 10, 2, 20, 3, 30)), new HashSet<>(flat));
        // One rail with concatMap keeps order, giving each x followed by -x in source order.
        List<Integer> concat = new ConcatMapOperator<Integer, Integer>(Flowable.range(1, 3).parallel(1),
                x -> Flowable.just(x, -x), 2, ErrorMode.IMMEDIATE).sequential().toList().blockingGet();
        assertEquals(Arrays.asList(1, -1, 2, -2, 3, -3), concat);
    }

    @Test
    public void schedulerAndBlockingObserversWorkAcrossThreads() throws Exception {
        String thread = Single.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(new NewThreadScheduler()).blockingGet();
        // The name prefix shows the callable ran on a thread made by NewThreadScheduler.
        assertTrue(thread, thread.startsWith(NewThreadScheduler.THREAD_NAME));
        // await waits for the terminal signal from the io thread. value then holds the last item,
        // 3.
        BlockingLastObserver<Integer> last = new BlockingLastObserver<>();
        Observable.just(1, 2, 3).subscribeOn(Schedulers.io()).subscribe(last);
        assertTrue(last.await(5, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(3), last.value);
        BlockingLastObserver<Integer> failed = new BlockingLastObserver<>();
        Observable.<Integer>error(new IOException()).subscribeOn(Schedulers.io()).subscribe(failed);
        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertTrue(failed.error instanceof IOException);
        LatchCompletionHandler handler = new LatchCompletionHandler();
        IOException error = new IOException();
        // The same handler serves as both the completion action and the error consumer.
        Completable.error(error).subscribeOn(Schedulers.io()).subscribe(handler, handler);
        assertTrue(handler.await(5, TimeUnit.SECONDS));
        // The exact exception instance must reach the handler.
        assertSame(error, handler.error);
    }

    @Test
    public void observerBasesStartOnSubscribeAndDisposeUpstream() {
        List<Object> seen = new ArrayList<>();
        // For a Single, onStart runs before onSuccess.
        DisposableObserverBase<Integer> single = new DisposableObserverBase<Integer>() {
            @Override
            public void onStart() {
                seen.add("start");
            }

            @Override
            public void onSuccess(Integer v) {
                seen.add(v);
            }

            @Override
            public void onError(Throwable e) {
                seen.add(e);
            }
        };
        Single.just(1).subscribe(single);
        assertEquals(Arrays.asList("start", 1), seen);
        PublishSubject<Integer> subject = PublishSubject.create();
        ResourceObserver<Integer> resource = new ResourceObserver<Integer>() {
            @Override
            public void onStart() {
                seen.add("resource");
            }

            @Override
            public void onNext(Integer v) {
                seen.add(v);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        subject.subscribe(resource);
        subject.onNext(2);
        // Disposing the observer disposes its upstream, so the subject has no observers left.
        resource.dispose();
        assertTrue(!subject.hasObservers());
        // Nothing arrives after the dispose. The list holds only the Single's signals and the one
        // item seen before disposing.
        assertEquals(Arrays.asList("start", 1, "resource", 2), seen);
    }
}
