/*
 * Fixes the RxJava Subscriber element type to NetWordResult for API replies.
 */
package com.yy.base.base_network;

import rx.Subscriber;

public abstract class NetWorkSubscriber extends Subscriber<NetWordResult> {
}
