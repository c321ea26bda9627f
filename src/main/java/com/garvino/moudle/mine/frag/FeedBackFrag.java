/*
 * Collects feedback text and keeps a live character counter. On submit it checks the length, uses
 * isSubmitting to ignore repeat taps, and sends the text through the mine repository. A success
 * shows a toast and closes the host activity; a failure shows the server's message.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/**
 * 意见反馈：内容不少于 5 个字，提交成功后关闭页面。
 */
@LayoutRes(resId = R.layout.frag_feed_back)
public class FeedBackFrag extends BaseFragment {

    private static final int MIN_LENGTH = 5;
    /**
     * Used only in the counter label; this class does not cut input at this length.
     */
    private static final int MAX_LENGTH = 200;
    private EditText etContent;
    /**
     * True from the moment a request starts until _onComplete runs; submit taps in between are
     * ignored.
     */
    private boolean isSubmitting;

    @Override
    protected String getTitle() {
        return "意见反馈";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        etContent = view.findViewById(R.id.et_content);
        final TextView tvNum = view.findViewById(R.id.tv_num);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw, untrimmed text, so "ab  " shows "4/200". The label is first
                // written on the first edit.
                tvNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The text is trimmed before the length check, so "  abcd  " counts as 4 and is rejected
        // with the minimum-length toast.
        String content = etContent.getText().toString().trim();
        if (content.length() < MIN_LENGTH) {
            CmToast.show(getContext(), "请至少输入" + MIN_LENGTH + "个字");
            return;
        }
        // This check comes after validation, so a too-short retry still shows its toast while a
        // request is in flight.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        ZMRepo.getInstance().getMineRepo().subQuestions(content).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "提交成功，感谢您的反馈");
                // Finishes the whole host activity, not just this fragment.
                _mActivity.finish();
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                isSubmitting = false;
            }
        });
    }
}
