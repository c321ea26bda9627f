/*
 * Chooses the list fragment for a model type read from the jump_url extra. Type 10 gets the
 * basketball fragment, and every other value, including the default 1, goes to the shared list
 * fragment.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.AIForecastBaskegballFrag;
import com.garvino.moudle.aidata.frag.AIForecastListAllFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.MathUtils;

/**
 * 模型列表：jump_url 为模型类型（1 AI智能预测 2 爆冷预警 5 历史同赔 6 泊松分布 7 数据分歧 10 AI篮球 19 舆情分布）
 */
public class AIForecastListActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        // 模型列表传来的 code 是字符串，其余入口传 int
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("jump_url");
        // A missing bundle or a missing extra falls back to type 1. Any other value is turned into
        // a string first, so an Integer extra and a String extra reach the same parser.
        int type = extra == null ? 1 : MathUtils.getStringToInt(String.valueOf(extra));
        if (type == 10) {
            return new AIForecastBaskegballFrag();
        }
        return AIForecastListAllFrag.newInstance(type);
    }

    @Override
    public void init() {

    }
}
