/*
 * Starts a purchase through the repository and hands the returned payment data to the WeChat SDK
 * or the Alipay SDK, depending on payType. buy chooses one of three repository calls, and all of
 * them report to the shared rxSubscribe. Its _onNext reads payType again when the response
 * arrives. The Alipay flow runs on a worker thread and posts its result map to mHandler, which
 * opens the success screen or shows a toast. savePayType and the static getPayType share one
 * preference key, so a value saved during buy can be read later from any context.
 */
package com.garvino.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.PaySuccessActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.mine.PayDataEntity;
import com.dorberel.base.entity.mine.PayEntity;
import com.dorberel.base.entity.mine.PayResult;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class BasePayFragment extends BaseFragment {

    /**
     * Channel codes are sent to the server as strings in buy and compared again in rxSubscribe;
     * both TYPE_ZFB and TYPE_HB take the Alipay path.
     */
    public static  final int  TYPE_WX = 3;
    public static final int TYPE_ZFB = 2;
    public static final int TYPE_HB = 6;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Defaults to WeChat. Because it is read both when buy sends the request and when the response
     * arrives, changing it in between changes which SDK is used.
     */
    protected int payType = TYPE_WX;

    /**
     * With type 1 or 2, 100 or 101 is stored under buy_pay_type before the request. Type 3 stores
     * nothing, so the value saved earlier stays. Any other type sends no request at all.
     */
    protected void buy(String moduleId,String moudleName,int type) {

        // Only WeChat is checked for an installed client; the Alipay channels go ahead without a
        // check.
        if(payType ==TYPE_WX && !LotteryApplition.getInstance().getShareAPI().isInstall(_mActivity, SHARE_MEDIA.WEIXIN)){
            CmToast.show(getContext(),"请先安装APP");
            return;
        }

        if(type ==1){
            savePayType(100);
            ZMRepo.getInstance().getMineRepo().buyMmoney(moduleId,moudleName,String.valueOf(payType),"APP")
                    .subscribe(rxSubscribe);
        }else  if(type == 2){
            savePayType(101);
            ZMRepo.getInstance().getMineRepo().buyVip(moduleId,moudleName,String.valueOf(payType),"APP")
                    .subscribe(rxSubscribe);
        }else if(type == 3){
            ZMRepo.getInstance().getMineRepo().intelligentPrediction(moduleId,moudleName,String.valueOf(payType),"APP")
                    .subscribe(rxSubscribe);
        }
    }




    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler, whose handleMessage runs on the looper the handler was created with.
     */
    private void createPayPAY(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调起微信支付的方法
     **/
    private void createWXPAY(PayDataEntity paydata) {


        String timeStamp = String.valueOf(UserMgrImpl.getInstance().getCurrTime() / 1000);
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER"); //初始化微信api
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER"); //注册appid

        // Every request field except packageValue is copied from the server's pay data, including
        // sign, so the request goes out exactly as the server built and signed it.
        final PayReq payReq = new PayReq();
        payReq.appId = paydata.getAppid();//微信appid
        payReq.partnerId = paydata.getMch_id();//商户号
        payReq.prepayId = paydata.getPrepay_id();//预支付交易会话ID
        payReq.packageValue = "Sign=WXPay";//扩展字段,固定值Sign=WXPay
        payReq.nonceStr = paydata.getNonce_str();//随机字符串
        payReq.timeStamp = paydata.getTimestamp();//时间戳
        SortedMap<Object, Object> params = new TreeMap<Object, Object>();
        params.put("appid", paydata.getAppid());
        params.put("noncestr", paydata.getNonce_str());
        params.put("package", "Sign=WXPay");
        params.put("partnerid", paydata.getMch_id());
        params.put("prepayid", paydata.getPrepay_id());
        params.put("timestamp", timeStamp);
        // 使用后台返回的签名
        payReq.sign = paydata.getSign();
        //发送调起微信的请求
        iwxapi.sendReq(payReq);

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast relies on each message posted to this handler carrying the payV2 result map
            // from createPayPAY.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                startActivity(new Intent(getContext(), PaySuccessActivity.class));
            } else {
                // 6001代表取消支付，其他代表支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    CmToast.show(getContext(), "取消支付");
                } else {
                    CmToast.show(getContext(), "支付失败");
                }
            }
        }
    };




    /**
     * Written under buy_pay_type, the same key getPayType reads.
     */
    protected void savePayType(int type) {
        SharePreferenceUtil.savePreference(getContext(), "buy_pay_type", type);
    }

    /**
     * One subscriber is shared by all three request kinds in buy. A response that lacks data or
     * pay_data is ignored without feedback, an error shows the server message, and completion
     * hides the loading view.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ResultObjectEntity<PayEntity>>() {


        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }



        @Override
        protected void _onNext(ResultObjectEntity<PayEntity> payEntityResultObjectEntity) {
            if (payEntityResultObjectEntity != null && payEntityResultObjectEntity.getData() != null && payEntityResultObjectEntity.getData().getPay_data() != null) {
                //微信支付
                if (payType == TYPE_WX) {
                    createWXPAY(payEntityResultObjectEntity.getData().getPay_data());

                } else if (payType == TYPE_ZFB || payType == TYPE_HB) {//支付宝支付
                    createPayPAY(payEntityResultObjectEntity.getData().getPay_data().getAli_data());
                }
            }
        }

        @Override
        protected void _onError(String code, String message) {
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            setLoadingViewGone();
        }
    };

    /**
     * Returns 0 when nothing has been saved yet; the cast expects the stored value to be the int
     * written by savePayType.
     */
    public static int getPayType(Context context) {
        return (int) SharePreferenceUtil.getPreference(context, "buy_pay_type", 0);
    }



}
