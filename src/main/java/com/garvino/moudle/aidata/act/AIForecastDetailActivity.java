/*
 * Wraps a single RecyclerView-based fragment, which getAttachFragment builds from the jump_url
 * string extra of the launching intent; init does no setup.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.match.frag.DetailInfoChildFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 足球 AI 预测详情：jump_url 为比赛 id，内容与比赛详情里的 AI 情报相同（类型 "1" 足球）
 */
public class AIForecastDetailActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return DetailInfoChildFrag.newInstance("1", getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
