/*
 * Each call to handleResult returns a new transformer. ForecastRepoImpl composes it onto every
 * request, so the rules here decide what each subscriber receives.
 */
package com.garvino.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 拆开 BaseType：成功时发出 result，失败时以 "code::msg" 的异常交给 RxSubscribe 解析；请求在 io 线程，回调在主线程。
 */
public class RxHelper {

    /**
     * T is inferred at the call site from the declared return type, so the upstream must emit a
     * BaseType that wraps exactly that type.
     */
    public static <T> ObservableTransformer<BaseType<T>, T> handleResult() {
        return new ObservableTransformer<BaseType<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseType<T>> upstream) {
                return upstream.flatMap(new Function<BaseType<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseType<T> baseType) {
                        if (!baseType.isSuccess()) {
                            // For example, code 401 with msg "expired" becomes an exception whose
                            // message is "401::expired", and a null msg gives "401::null".
                            return Observable.error(new Exception(baseType.getCode() + "::" + baseType.getMsg()));
                        }
                        // 成功但没有数据时只走完成回调
                        if (baseType.getResult() == null) {
                            return Observable.empty();
                        }
                        return Observable.just(baseType.getResult());
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
