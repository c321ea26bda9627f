/*
 * Hosts the search screen: a text field, a default panel (SearchDefaultFrag) in the content frame,
 * and a ViewPager with a single page of expert results. Submitting a query from the keyboard or
 * from the default panel's callback hides the panel, shows the pager and passes the text to
 * SearchExpertFrag. The fragment remembers the last submitted query, so resubmitting the same text
 * does nothing. Clearing the field resets that query and brings the default panel back.
 */
package com.garvino.moudle.forecast.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.ClearEditText;

@LayoutRes(resId = R.layout.frag_search)
public class SearchFrag extends BaseFragment {

    /**
     * These views are assigned by SearchFrag_ViewBinding when ButterKnife.bind runs in
     * onCreateView.
     */
    ViewPager viewPager;
    private FragmentAdapter adapter;
    ClearEditText edtSearch;
    FrameLayout content;

    private SearchDefaultFrag searchDefaultFrag;
    private SearchExpertFrag searchExpertFrag;
    Unbinder unbinder;
    /**
     * The last submitted query. It is null until the first search and again after the field is
     * emptied.
     */
    private String search;

    @Override
    protected void init(View parent, Bundle savedInstanceState) {
        // The default panel is reused if the child fragment manager already holds one in the
        // content frame, such as after recreation, so no second copy is added.
        searchDefaultFrag = (SearchDefaultFrag) getChildFragmentManager().findFragmentById(R.id.content);
        if (searchDefaultFrag == null) {
            searchDefaultFrag = new SearchDefaultFrag();
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            getChildFragmentManager().beginTransaction().add(R.id.content, searchDefaultFrag).commitAllowingStateLoss();
        }

        adapter = new FragmentAdapter(getChildFragmentManager());
        searchExpertFrag = new SearchExpertFrag();
        adapter.addFragment(searchExpertFrag, "专家");
        viewPager.setAdapter(adapter);
        // With one page this evaluates to 0, and ViewPager raises values below 1 to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles SEARCH, SEND, DONE, or a hardware Enter key-down. The event is null for plain
                // IME actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                        CmToast.show(getContext(), "请输入搜索内容");
                    } else {
                        // If the text matches the last search, no new request is made. While
                        // search is still null, the first query always passes this check.
                        if (edtSearch.getText().toString().equals(search)) {
                            return false;
                        }
                        search = edtSearch.getText().toString();
                        initView();
                        EditTextUtil.hideSoftInput(getContext(), edtSearch);
                    }


                }
                // Every branch returns false, which leaves the action unconsumed so the default
                // handling also runs.
                return false;
            }
        });
        searchDefaultFrag.setOnCallback(new SearchDefaultFrag.OnCallback() {
            @Override
            public void onSearch(String search) {
                // setText fires afterTextChanged first; for non-empty text that listener does
                // nothing.
                edtSearch.setText(search);
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    CmToast.show(getContext(), "请输入搜索内容");
                } else {
                    if (edtSearch.getText().toString().equals(SearchFrag.this.search)) {
                        return;
                    }
                    SearchFrag.this.search = edtSearch.getText().toString();
                    initView();
                    EditTextUtil.hideSoftInput(getContext(), edtSearch);
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field triggers this: the default panel is shown, the remembered
                // query is dropped so the same text can be searched again, and the panel's
                // setSearchStr is called. The pager is not hidden here.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    content.setVisibility(View.VISIBLE);
                    search = null;
                    searchDefaultFrag.setSearchStr();
                }
            }
        });
    }

    private void initView() {
        viewPager.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        // The current field text is handed over instead of the stored query, and at each call site
        // both hold the same value.
        searchExpertFrag.setSearchContent(edtSearch.getText().toString());
    }

    public void onClick(View view) {
        // Only the back label is handled, and it is wired up by the binding class; it closes the
        // hosting activity.
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
         // Binding happens after the base class has created the view, and the returned Unbinder is
         // released in onDestroyView.
         unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
