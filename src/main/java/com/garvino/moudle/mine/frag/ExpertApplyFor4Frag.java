/*
 * Collects a title, a match title and content text, and submits them with "3" as the first
 * argument of addApplyInfo. init registers the fragment as TextWatcher on all three EditTexts. Any
 * edit then refreshes the content-length counter and enables btnNext only while none of the three
 * is empty. A click on btn_next reaches onClick through the binding made in onCreateView and calls
 * submit. submit finishes the host activity on success, or shows the error message in a toast on
 * failure.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.CmToastImg;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_expert_apply_4)
public class ExpertApplyFor4Frag extends BaseFragment implements TextWatcher {
    ImageView ivIdentity;
    TextView tvIdentity;
    ImageView ivWenzhang;
    ImageView ivJieguo;
    TextView tvWenzhang;
    TextView tvJieguo;
    View view3;
    TextView tvTitle;
    TextView tvNumber;
    EditText edtTitle;
    View view4;
    TextView tvMatchTitle;
    EditText edtMatchTitle;
    View view5;
    EditText edtContent;
    View view6;
    Button btnNext;
    Unbinder unbinder;

    /**
     * Takes no parameters; the empty Bundle is set only so that getArguments() is non-null.
     */
    public static ExpertApplyFor4Frag newInstance() {
        Bundle args = new Bundle();
        ExpertApplyFor4Frag fragment = new ExpertApplyFor4Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "申请认证";
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // One watcher serves all three fields. afterTextChanged therefore ignores which field
        // changed and re-reads all of them.
        edtTitle.addTextChangedListener(this);
        edtContent.addTextChangedListener(this);
        edtMatchTitle.addTextChangedListener(this);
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
        unbinder.unbind();
    }



    /**
     * Only btn_next is handled; any other id falls through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                submit();
                break;
        }
    }

    private void submit() {
        // Passes "3" first, then title, content and match title in positions nine to eleven, with
        // empty strings everywhere else. The texts are sent as typed, without trimming.
        ZMRepo.getInstance().getMineRepo().addApplyInfo("3", "", "", "", "", "", "", "", edtTitle.getText().toString(), edtContent.getText().toString(), edtMatchTitle.getText().toString(), "", "", "")
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to BaseFragment's addSubscription, so the request
                        // is tracked with the fragment.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // On success it shows a confirmation toast and closes the host activity,
                        // so the user leaves the form.
                        CmToastImg.show(getContext(), "提交成功", R.mipmap.ic_toast_gou);
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        // Failures only show the message; the fields keep their text, so the user
                        // can submit again.
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter always reflects edtContent, whichever field fired; for example, 250
        // characters shows "250/1000". The 1000 is only displayed here and is not enforced.
        tvNumber.setText(edtContent.getText().toString().length() + "/1000");
        btnNext.setEnabled(isEnable());
    }

    private boolean isEnable() {
        // Returns true only when all three fields hold at least one character. Whitespace counts,
        // since TextUtils.isEmpty checks only length.
        if (TextUtils.isEmpty(edtTitle.getText().toString())) return false;
        if (TextUtils.isEmpty(edtMatchTitle.getText().toString())) return false;
        if (TextUtils.isEmpty(edtContent.getText().toString())) return false;
        return true;
    }
}
