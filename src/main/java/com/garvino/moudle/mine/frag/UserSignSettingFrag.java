/*
 * Edits the user's personal signature. init fills the edit box from the cached user and keeps the
 * confirm button enabled only while the box has text. A confirm click sends the text to the
 * server, writes it into the cached user and finishes the host activity. View fields are set by
 * UserSignSettingFrag_ViewBinding between onCreateView and onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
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

@LayoutRes(resId = R.layout.frag_user_sign_setting)
public class UserSignSettingFrag extends BaseFragment {

    Unbinder unbinder;

    EditText editName;
    TextView btnSure;

    @Override
    protected String getTitle() {
        return "个性签名";
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The box is filled before the watcher is added, so this text does not trigger it; the
        // button keeps its layout enabled state until the first edit.
        if (UserMgrImpl.getInstance().getUser() != null && !TextUtils.isEmpty(UserMgrImpl.getInstance().getUser().getPersonal_sign())) {
            editName.setText(UserMgrImpl.getInstance().getUser().getPersonal_sign());
        }

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Deleting every character disables the button, and any text enables it again.
                btnSure.setEnabled(!TextUtils.isEmpty(editName.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                setNickname();
                break;
        }
    }

    /**
     * 设置个性签名
     */
    private void setNickname() {
        // On a non-null result, the cached user's signature is set from the box text read again at
        // that moment, not the value sent. The activity then finishes, and UserInfoFrag shows the
        // new state when it becomes visible again. Errors show the server message and keep the
        // screen open.
        ZMRepo.getInstance().getMineRepo()
                .setPersonalSign(editName.getText().toString())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity o) {
                        if (o == null) {
                            return;
                        }
                        if (UserMgrImpl.getInstance().getUser() != null) {
                            UserMgrImpl.getInstance().getUser().setPersonal_sign(editName.getText().toString());
                        }
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears editName and btnSure and removes the click listener; a second call throws.
        unbinder.unbind();
    }

}
