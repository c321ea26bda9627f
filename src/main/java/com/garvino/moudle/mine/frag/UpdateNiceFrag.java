/*
 * Lets the user change their nickname. init shows the current name from UserMgrImpl and enables
 * the confirm button only while the input is non-empty. onClick sends btn_sure to setNickname,
 * which checks the length and posts the name. On success, setNickname writes the name into the
 * cached user and closes the host activity. ButterKnife fills the view fields in onCreateView.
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

@LayoutRes(resId = R.layout.frag_update_nice)
public class UpdateNiceFrag extends BaseFragment {

    EditText editName;
    TextView tvCurrNick;
    TextView btnSure;
    Unbinder unbinder;

    @Override
    protected String getTitle() {
        return "修改昵称";
    }

    @Override
    protected void init(View mContentView, Bundle savedInstanceState) {
        // Shows an empty name when no user is cached.
        tvCurrNick.setText("当前昵称：" + (UserMgrImpl.getInstance().getUser() != null ? UserMgrImpl.getInstance().getUser().getUser_name() : ""));

        //输入框监听
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks on every edit, so clearing the field disables the button again.
                btnSure.setEnabled(!TextUtils.isEmpty(editName.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches by view id; only btn_sure has an action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                setNickname();
                break;
        }
    }

    private void setNickname() {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            CmToast.show(getContext(), "请输入昵称");
            return;
        }

        // length counts UTF-16 chars, so "a" is rejected while "ab" or two Chinese characters
        // pass.
        if (editName.getText().toString().length() < 2) {
            CmToast.show(getContext(), "请至少输入两个字符");
            return;
        }

        ZMRepo.getInstance().getMineRepo().setNickname(editName.getText().toString())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // A null result keeps the screen open with no message.
                        if (entity == null) {
                            return;
                        }

                        if (UserMgrImpl.getInstance().getUser() != null) {
                            // Updates the in-memory user so other screens see the new name; the
                            // text is read again when the response arrives.
                            UserMgrImpl.getInstance().getUser().setUser_name(editName.getText().toString());
                        }
                        // Closes the whole host activity, not just this fragment.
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

        // Clears the bound view fields after super tears down the view.
        unbinder.unbind();
    }
}
