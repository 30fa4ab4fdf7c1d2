/*
 * A process-wide event bus built on a serialized PublishSubject. post drops events when there are
 * no subscribers. getProgressObservable filters for DownloadProgress and delivers on the main
 * thread.
 */
package app.update.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    public static RxBus instance;
    /**
     * toSerialized lets several threads post at once, such as network reads and the delayed timer.
     */
    public Subject<Object> subject = PublishSubject.create().toSerialized();

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static Observable<Object> getObservable() {
        return getInstance().getSubject();
    }

    public static Observable<DownloadProgress> getProgressObservable() {
        getInstance();
        return getObservable()
                .ofType(DownloadProgress.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void post(Object obj) {
        // PublishSubject does not replay, so events posted before anyone subscribes are lost.
        if (getInstance().getSubject().hasObservers()) {
            getInstance().getSubject().onNext(obj);
        }
    }

    public final Subject<Object> getSubject() {
        return subject;
    }
}
