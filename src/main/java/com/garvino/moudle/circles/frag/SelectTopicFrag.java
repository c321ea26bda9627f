/*
 * Combines a header of chosen topics with a child search fragment that filters by the search box
 * text. When the search fragment reports a topic, the header refreshes. The selection lives in the
 * shared PublicTopicUtils instance. The title's right-side text copies that selection into the
 * topic data list and closes the screen.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garvino.R;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.HeadSelectTopicView;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import java.util.ArrayList;

/**
 * 发帖选择话题：上方是已选话题（最多 3 个），下方按输入搜索话题；点"完成"把已选话题带回发帖页。
 */
@LayoutRes(resId = R.layout.frag_select_topic)
public class SelectTopicFrag extends BaseFragment {

    private HeadSelectTopicView headView;
    private SelectTopicSearchFrag searchFrag;

    @Override
    protected String getTitle() {
        return "选择话题";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The title's right-side text triggers onTitleRightTextClick, which hands the selection
        // back.
        setCmTitleRightText("完成");
        headView = view.findViewById(R.id.view_head);
        // An existing child fragment is reused so a second one is not added when the fragment
        // manager has restored it, e.g. after a configuration change.
        searchFrag = findChildFragment(SelectTopicSearchFrag.class);
        if (searchFrag == null) {
            searchFrag = new SelectTopicSearchFrag();
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, searchFrag).commit();
        }
        // The callback is set on both new and reused instances, because a restored instance is a
        // new object without the earlier listener.
        searchFrag.setOnCallbackAll(new OnCallbackAll<TopicEntity>() {
            @Override
            public void onClick(TopicEntity topicEntity) {
                // The reported topic itself is not used here; setData takes no argument.
                headView.setData();
            }
        });
        EditText etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the trimmed text, so adding only leading or trailing spaces
                // leaves the query unchanged.
                searchFrag.setSearch(s.toString().trim());
            }
        });
    }

    @Override
    public void onTitleRightTextClick() {
        // Copying into a new ArrayList means later changes to the selection list do not alter the
        // data already handed back.
        PublicTopicUtils.newInstance().setTopicDataList(new ArrayList<>(PublicTopicUtils.newInstance().getSelectTopicList()));
        _mActivity.finish();
    }
}
