package app.update.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.Subject;

import u35ca.u1c05.u30a5.u1c05_2;

public class RxBus {

    public static RxBus instance;
    public Subject<Object> subject = u1c05_2.ᅢ();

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
                .Ⳅ(DownloadProgress.class)
                .ɱ(AndroidSchedulers.mainThread());
    }

    public static void post(Object obj) {
        if (getInstance().getSubject().ゥ()) {
            getInstance().getSubject().onNext(obj);
        }
    }

    public final Subject<Object> getSubject() {
        return subject;
    }
}
