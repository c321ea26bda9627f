/*
 * Gives subclasses a send-code view with a resend countdown. A subclass supplies the view through
 * getTimeView and calls sendCode. After a successful request the view stays disabled while a timer
 * rewrites its text each second. The single mTimer is replaced on every start and cancelled in
 * onDestroy, so no timer outlives the fragment.
 */
package com.garvino.login.frag;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

public abstract class BaseSMSFragment extends BaseFragment {

    private final long COUNT_DOWN_INTERVAL = 1000;
    public static final long COUNT_DOWN_TOTAL = 60500;    //  以毫秒为单位

    protected abstract TextView getTimeView();
    private Timer mTimer;

    /**
     * Disables the view before the request so repeated taps cannot fire it again. Only an error
     * re-enables it; success hands control to the countdown.
     */
    protected void sendCode(String phone,String smsType){
        getTimeView().setEnabled(false);
        ZMRepo.getInstance().getMineRepo().getSmsCode(phone,smsType).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            protected void _onNext(ResultEntity entity) {
                startCountDown(COUNT_DOWN_TOTAL,COUNT_DOWN_INTERVAL);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
                getTimeView().setEnabled(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * A non-positive duration falls back to COUNT_DOWN_TOTAL. Any running timer is cancelled first
     * so two timers never write the same view.
     */
    public void startCountDown(long millis_in_future, long countDownInterval){
       if (millis_in_future <= 0 ){
           millis_in_future = COUNT_DOWN_TOTAL;
       }
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer(millis_in_future,countDownInterval);
        mTimer.start();
        getTimeView().setEnabled(false);
    }

    @Override
    public void onDestroy() {
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private class Timer extends CountDownTimer{

        Timer(long millis_in_future, long countDownInterval) {
            super(millis_in_future, countDownInterval);
        }

        @Override
        public void onTick(long millis) {
            // Integer division truncates, so a tick near the 60500 ms total shows 60s and one near
            // 1999 ms shows 1s.
            getTimeView().setText(millis/1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the view and offers a resend label once the countdown ends.
            getTimeView().setEnabled(true);
            getTimeView().setText("重新发送");
        }
    }
}
