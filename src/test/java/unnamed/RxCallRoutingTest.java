package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Call-routing classes whose codes build, subscribe and feed RxJava streams. */
@RunWith(RobolectricTestRunner.class)
public class RxCallRoutingTest {

    @Test
    public void rxCallDispatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        TestObserver<String> observer = subject.test();
        RxCallDispatcher.dispatchEvent(subject, RxCallDispatcher.ON_NEXT_METHOD_ID, new Object[]{"data"});
        RxCallDispatcher.dispatchEvent(subject, RxCallDispatcher.ON_ERROR_METHOD_ID, new Object[]{new IllegalStateException()});
        observer.assertValue("data").assertError(IllegalStateException.class);
        CompositeDisposable disposables = new CompositeDisposable();
        RxCallDispatcher.invoke(disposables, RxCallDispatcher.COMPOSITE_ADD, new Object[]{Disposables.empty()});
        RxCallDispatcher.dispatch(disposables, RxCallDispatcher.CLEAR_DISPOSABLES, new Object[0]);
        assertEquals(0, disposables.size());
    }

    @Test
    public void singleDispatcher() {
        Single<?> timer = (Single<?>) SingleDispatcher.invoke(null, SingleDispatcher.TIMER, new Object[]{1L, TimeUnit.MILLISECONDS});
        Single<?> observed = (Single<?>) SingleDispatcher.invoke(timer, SingleDispatcher.OBSERVE_ON, new Object[]{Schedulers.trampoline()});
        assertEquals(0L, observed.blockingGet());
    }

    @Test
    public void rxCallTable() {
        Single<?> timer = (Single<?>) RxCallTable.invoke(null, RxCallTable.TIMER, new Object[]{1L, TimeUnit.MILLISECONDS});
        assertEquals(0L, timer.blockingGet());
    }

    @Test
    public void rxCalls() {
        boolean[] done = new boolean[1];
        Disposable disposable = (Disposable) RxCalls.dispatchCall(Completable.fromAction(() -> done[0] = true), RxCalls.OP_SUBSCRIBE, new Object[0]);
        assertTrue(done[0]);
        assertTrue(disposable.isDisposed());
    }

    @Test
    public void rxInvoker() {
        PublishSubject<Integer> subject = PublishSubject.create();
        RxInvoker.invoke(subject, RxInvoker.OP_SUBSCRIBE, new Object[0]);
        assertTrue(subject.hasObservers());
    }

    @Test
    public void subscribeDispatcher() {
        PublishSubject<Integer> subject = PublishSubject.create();
        Disposable disposable = (Disposable) SubscribeDispatcher.invokeByCode(subject, SubscribeDispatcher.SUBSCRIBE_ID, new Object[0]);
        assertTrue(subject.hasObservers());
        assertFalse(disposable.isDisposed());
    }

    @Test
    public void observableDispatcher() {
        Observable<?> merged = (Observable<?>) ObservableDispatcher.dispatch(null, ObservableDispatcher.MERGE,
                new Object[]{Observable.just(1), Observable.just(2), Observable.just(3), Observable.just(4)});
        assertEquals(4L, (long) merged.count().blockingGet());
    }

    @Test
    public void observableOps() {
        Observable<?> merged = (Observable<?>) ObservableOps.dispatchCall(null, ObservableOps.MERGE_THREE,
                new Object[]{Observable.just("load"), Observable.just("history"), Observable.just("refund")});
        assertEquals(3L, (long) merged.count().blockingGet());
    }

    @Test
    public void reflectionBridge() {
        PublishSubject<Object> subject = PublishSubject.create();
        TestObserver<Object> observer = subject.test();
        ReflectionBridge.invoke(subject, ReflectionBridge.ON_NEXT, new Object[]{"intent"});
        observer.assertValue("intent");
        assertEquals("nfc", ReflectionBridge.invoke(new Exception("nfc"), ReflectionBridge.GET_MESSAGE, new Object[0]));
    }

    @Test
    public void subjectInvoker() {
        PublishSubject<Object> subject = PublishSubject.create();
        TestObserver<Object> observer = subject.test();
        SubjectInvoker.invoke(subject, SubjectInvoker.emitResponseId, new Object[]{"dto"});
        SubjectInvoker.invoke(subject, SubjectInvoker.emitErrorId, new Object[]{new RuntimeException("api")});
        observer.assertValue("dto").assertErrorMessage("api");
    }

    @Test
    public void disposableBridge() {
        CompositeDisposable disposables = new CompositeDisposable();
        Disposable inner = Disposables.empty();
        DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, new Object[]{inner});
        DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID, new Object[0]);
        assertTrue(inner.isDisposed());
    }

    @Test
    public void coreCallDispatcher() {
        CompositeDisposable disposables = new CompositeDisposable();
        assertEquals(true, CoreCallDispatcher.invoke(disposables, CoreCallDispatcher.COMPOSITE_ADD, new Object[]{Disposables.empty()}));
        assertSame(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                CoreCallDispatcher.invoke(null, CoreCallDispatcher.SCHEDULER, new Object[0]));
    }

    @Test
    public void rxMethodDispatcher() {
        Single<?> timer = (Single<?>) RxMethodDispatcher.invokeByCode(null, RxMethodDispatcher.TIMER_ID, new Object[]{1L, TimeUnit.MILLISECONDS});
        Single<?> observed = (Single<?>) RxMethodDispatcher.invokeByCode(timer, RxMethodDispatcher.OBSERVE_ON_ID, new Object[]{Schedulers.trampoline()});
        assertEquals(0L, observed.blockingGet());
    }
}
