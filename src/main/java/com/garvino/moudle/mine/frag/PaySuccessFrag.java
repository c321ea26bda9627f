/*
 * Shows the payment result page, which counts down on its finish button and closes its activity
 * after about 15.5 seconds or when the button is tapped. On start it also sends a device
 * activation report built from the Android ID, OAID and IMEI, and shows any error message.
 * Destroying the fragment cancels the countdown and posts a BuyDiamondEvent, whichever way the
 * page is closed.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OtherUtils;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_pay_success)
public class PaySuccessFrag extends BaseFragment {
    Unbinder unbinder;
    TextView tvFinish;
    private CountDownTimer timer;

    @Override
    protected String getTitle() {
        return "结果页";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Runs once per view creation. A successful reply is ignored; only errors reach the user.
        androidActive();
        // The half second past 15 s keeps each tick in the middle of a second. The first tick,
        // near 15500 ms left, shows 完成(15), and later ticks near 14500 and 13500 show 14 and 13,
        // so small delays do not drop a number.
        timer = new CountDownTimer(15500, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates the remaining milliseconds to whole seconds, for
                // example 9500 / 1000 = 9.
                tvFinish.setText(String.format("完成(%d)", l / 1000));
            }

            @Override
            public void onFinish() {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        };
        timer.start();
    }

    /**
     * Called by the view binding for taps on tv_finish; the id check ignores other views.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from calling finish on an activity that is already going away.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Posted on every destruction, whether from the timer, the button or back navigation.
        EventBus.getDefault().post(new BuyDiamondEvent());
        super.onDestroy();
    }

    private void androidActive() {
        // The three device identifiers are read from the fragment's context at call time.
        ZMRepo.getInstance().getIndexRepo().androidActive(OtherUtils.getInstance().getAndroidId(mContext.getContentResolver()), OtherUtils.getInstance().getOAID(mContext), OtherUtils.getInstance().getIMEI(mContext), "")
                .subscribe(new RxSubscribe<ResultObjectEntity<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<Boolean> data) {

                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        // Only failures show a toast, using the server's message.
                        CmToast.show(mContext, msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears tvFinish, so a timer tick after this point would find no view.
        // onDestroy cancels the timer later in the lifecycle.
        unbinder.unbind();
    }
}
