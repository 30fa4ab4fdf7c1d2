/*
 * Collects Rx subscriptions in one CompositeSubscription so they can be released together.
 * getInstance returns a new object on each call, so a caller must keep its own instance.
 * clearSubscription unsubscribes the members but keeps the container usable, while unSubscription
 * ends it; after that, anything added is unsubscribed at once.
 */
package com.yy.base.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {

    private RxUtils() {}

    public static RxUtils getInstance() {
        return new RxUtils();
    }

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            compositeSubscription.add(subscription);
        }
    }

    public void clearSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.clear();
        }
    }

    public void unSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
