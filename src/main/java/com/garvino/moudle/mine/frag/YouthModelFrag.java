/*
 * Offers one button that turns the current user's youth mode on or off. init labels the button
 * from the cached user's isOpenYoung flag. A click calls checkModePwd when the mode is on and
 * setModePwd when it is off, and both send the young_password string resource to the mine
 * repository. On success each shows a toast, writes 1 (after enabling) or 2 (after disabling) to
 * the cached user's is_mode_pwd, and finishes the host activity. On error only the server message
 * is shown. ButterKnife binds the button in onCreateView and releases it in onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_youth_model)
public class YouthModelFrag extends BaseFragment {

    /**
     * Set by ButterKnife to the btn_next view; it holds a view only between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // With no cached user the label is left as the layout set it.
        if (UserMgrImpl.getInstance().getUser() != null) {
            btnNext.setText(UserMgrImpl.getInstance().getUser().isOpenYoung() ? "关闭青少年模式" : "开启青少年模式");
        }

    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            // A click with no cached user does nothing.
            if (UserMgrImpl.getInstance().getUser() == null) {
                return;
            }

            if (UserMgrImpl.getInstance().getUser().isOpenYoung()) {
                checkModePwd();
            } else {
                setModePwd();
            }
        }
    }

    //开启密码
    protected void setModePwd() {
        // The same resource string is passed as both arguments.
        ZMRepo.getInstance().getMineRepo().setModePwd(getString(R.string.young_password), getString(R.string.young_password)).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "青少年模式已开启");
                // Guarded because the cached user may be null by the time the response arrives.
                if (UserMgrImpl.getInstance().getUser() != null) {
                    UserMgrImpl.getInstance().getUser().setIs_mode_pwd(1);
                }
                getActivity().finish();
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    //关闭密码
    protected void checkModePwd() {
        ZMRepo.getInstance().getMineRepo().checkModePwd(getString(R.string.young_password)).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "青少年模式已关闭");
                if (UserMgrImpl.getInstance().getUser() != null) {
                    UserMgrImpl.getInstance().getUser().setIs_mode_pwd(2);
                }
                getActivity().finish();
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears btnNext and removes the click listener; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return "青少年模式";
    }
}
