/*
 * Binds a list of DetailPackQbEntity rows to a RecyclerView through BaseMultiItemQuickAdapter,
 * choosing each row's layout from the entity's item type. The constructor maps type numbers 1 to
 * 15 to layouts, and convert then dispatches on getItemType() to a per-type setter that fills in
 * text, colors, backgrounds or a WebView. Types 4, 10 and 14 register child clicks with
 * addOnClickListener, so the screen that owns the adapter handles those taps. Types 11 and 15 hand
 * their data to custom views that are the root of their layouts.
 */
package com.garvino.moudle.match.adapter;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.view.BasketballDetailAIView;
import com.garvino.moudle.match.view.MatchExpertPointView;
import com.dorberel.base.entity.match.DetailPackQbEntity;
import com.dorberel.base.view.EmptyViewCompt;

import java.io.File;
import java.util.List;

public class DetailInfoAdapter extends BaseMultiItemQuickAdapter<DetailPackQbEntity, BaseViewHolder> {

	public DetailInfoAdapter(List<DetailPackQbEntity> data) {
		super(data);
		// Each number must match what the entity's getItemType() returns, or the row gets no
		// matching layout.
		addItemType(1, R.layout.item_detail_info_type1);
		addItemType(2, R.layout.item_detail_info_type2);
		addItemType(3, R.layout.item_detail_info_type3);
		addItemType(4, R.layout.item_detail_info_type4);
		addItemType(5, R.layout.item_detail_information_type1);
		addItemType(6, R.layout.item_detail_information_type2);
		addItemType(7, R.layout.item_detail_basket_data_type5);
        addItemType(8, R.layout.item_detail_data_type12);
        addItemType(9, R.layout.view_match_expert_title);
        addItemType(10, R.layout.view_match_expert_open);
        addItemType(11, R.layout.compt_match_expert_point);
		addItemType(12, R.layout.view_height_10dp);
        addItemType(13, R.layout.compt_empty);
		addItemType(14, R.layout.item_detail_information_type14);
		addItemType(15, R.layout.compt_basketball_detail_ai);
	}

	@Override
	protected void convert(BaseViewHolder helper, final DetailPackQbEntity item) {
		// Types 7, 8 and 12 have no binding code, so their layouts show exactly as inflated.
		switch (item.getItemType()) {
			case 1:
				setType1(helper, item);
				break;
			case 2:
				setType2(helper, item);
				break;
			case 3:
				setType3(helper, item);
				break;
			case 6:
				setType6(helper, item);
				break;
			case 4:
				setType4(helper, item);
				break;
			case 5:
				setType5(helper, item);
				break;
			case 9:
				helper.setText(R.id.ll_title_name, "AI足球预测");
				break;
			case 10:
				setType10(helper, item);
				break;
			case 12:
				break;
			case 13:
				setType13(helper, item);
				break;
			case 14:
				setType14(helper, item);
				break;
			case 11:
				((MatchExpertPointView) (helper.itemView)).setData(item.getQuanweiDTO(), item.getTitle());
				break;
			case 15:
				((BasketballDetailAIView) (helper.itemView)).setData(item.getSmartForecastDetailEntity(),item.getBuyStatus(),item.getPrice());
				break;
			default:
				break;
		}
	}


	private void setType1(BaseViewHolder helper, final DetailPackQbEntity item) {
		helper.setText(R.id.tv_item1, item.getContext());
	}


	private void setType2(BaseViewHolder helper, final DetailPackQbEntity item) {
		helper.setText(R.id.tv_item1, item.getContext());
	}

	private void setType3(BaseViewHolder helper, final DetailPackQbEntity item) {
		// The settings are reapplied on every bind, because a recycled row may reuse a WebView
		// that was configured earlier.
		WebView webView = helper.getView(R.id.web_item1);
		WebSettings settings = webView.getSettings();
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(false);
		settings.setUseWideViewPort(true);

		settings.setSavePassword(false);
		settings.setAllowFileAccess(false);
		settings.setJavaScriptEnabled(true);
		settings.setSaveFormData(true);
		settings.setTextSize(WebSettings.TextSize.LARGER);
		settings.setDomStorageEnabled(true);
		File f = mContext.getExternalCacheDir();
		if (f != null && f.exists()) {
			settings.setAppCachePath(f.getAbsolutePath());
		}
		settings.setAllowFileAccess(false);
		settings.setAppCacheEnabled(true);

		String content = item.getContext();
		// The settings above are applied before this early return, so an empty row keeps whatever
		// page the recycled WebView last showed.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		// The regex removes every single backslash from the HTML before it is loaded.
		content = content.replaceAll("\\\\", "");
        content = content.replace("<img", "<img width=\"100%\"");
		// The font size scales with the user's text size setting, so a setting of 1.0 gives
		// "font-size:34.0px", because the float is concatenated as is.
		webView.loadDataWithBaseURL("", "<div style=\"line-height: 60px;text-align: justify !important;font-size:" + UserMgrImpl.getInstance().getTextSize() * 34.0F + "px\">" + content + " </div>", "text/html", "UTF-8", "");
	}

	private void setType4(BaseViewHolder helper, final DetailPackQbEntity item) {
		helper.addOnClickListener(R.id.tv_item1);
		// A dataType of 0 picks the first label, and any other value picks the second.
		if (item.getDataType() == 0) {
			helper.setText(R.id.tv_item1, "去前瞻文章页参与互动");
		} else {
			helper.setText(R.id.tv_item1, "去战报文章页参与互动");
		}
	}

	private void setType5(BaseViewHolder helper, final DetailPackQbEntity item) {
		// The divider is hidden for every row except the one at position 0.
		helper.setText(R.id.tv_item1, item.getContext()).
				setGone(R.id.view_line, item.getPosition() != 0);
		int color;
		// Status 1 and status 2 each get their own color, and every other status falls back to the
		// third color.
		if (item.getStatus() == 1) {
			color = mContext.getResources().getColor(R.color.sc_ff554b);
		} else if (item.getStatus() == 2) {
			color = mContext.getResources().getColor(R.color.sc_37a037);
		} else {
			color = mContext.getResources().getColor(R.color.sc_5aa0f5);
		}
		helper.setTextColor(R.id.tv_item1, color);

	}

	private void setType6(BaseViewHolder helper, final DetailPackQbEntity item) {
		// The dot drawable follows the same pattern: dataType 1 and 2 have their own circles, and
		// any other value uses the default circle.
		helper.setText(R.id.tv_item1, item.getBean())
				.setBackgroundRes(R.id.view_dot, item.getDataType() == 1 ? R.drawable.circle_ff2223
						: item.getDataType() == 2 ? R.drawable.circle_00a700 : R.drawable.circle_5aa0f5);
	}

    private void setType10(BaseViewHolder helper, final DetailPackQbEntity item) {
        helper.addOnClickListener(R.id.tv_open_vip);
        helper.setText(R.id.tv_open_vip, String.format("￥%s开通AI足球预测",item.getPrice())).setText(R.id.tv_open_vip_hint,"所有AI足球预测方案免费看");
    }

    public void setType13(BaseViewHolder helper, final DetailPackQbEntity item) {
        EmptyViewCompt emptyView = helper.getView(R.id.ll_empty);
        emptyView.setEmptyIcon(R.mipmap.ic_empty);
        emptyView.setEmptyContent("暂无数据");
        emptyView.showHeightWarpLinearLayout();
    }

	public void setType14(BaseViewHolder helper, final DetailPackQbEntity item) {
		helper.addOnClickListener(R.id.tv_one);
		helper.addOnClickListener(R.id.tv_two);
		TextView one = helper.getView(R.id.tv_one);
		TextView two = helper.getView(R.id.tv_two);
		one.setText(item.gethName());
		two.setText(item.getvName());

		// isMain decides which of the two labels is highlighted, so exactly one of them gets the
		// accent color and the tab background.
		one.setTextColor(one.getResources().getColor(item.isMain() ? R.color.sc_ff554b : R.color.txt_999999));
		two.setTextColor(two.getResources().getColor(item.isMain() ? R.color.txt_999999 : R.color.sc_ff554b));

		one.setBackgroundResource(item.isMain() ? R.mipmap.ic_title_2_left : R.drawable.bg_tran);
		two.setBackgroundResource(!item.isMain() ? R.mipmap.ic_title_2_right : R.drawable.bg_tran);
	}

}
