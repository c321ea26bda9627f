/*
 * Emoji picker. It builds a fixed list of code points, splits it into pages of 20 shown as grids
 * in a ViewPager, and reports a tap either as the emoji string or as a delete request. A full or
 * partial page holds 21 cells: the emoji, -1 fillers for empty slots, and a final -1 cell that
 * acts as the delete button. Page count, grid contents and click mapping all rely on the same
 * 20-per-page arithmetic over dataList, so a different page size must be changed everywhere.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.garvino.R;
import com.garvino.moudle.intelligence.adapter.ExpressionAdapter;
import com.garvino.moudle.intelligence.adapter.ExpressionPagerAdapter;
import com.dorberel.base.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ExpressionView extends LinearLayout {

    private ViewPager vpFace;
    /**
     * Filled once in setData before the pages are built. The click listeners read it later to turn
     * a page and position into a code point.
     */
    private List<Integer> dataList;

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_expression, this);
        vpFace = (ViewPager) findViewById(R.id.vp_face);
        setData();
    }

    private void setData() {
        dataList = getExpressionData();
        List<View> list = new ArrayList<>();
        // The page count is size / 20 + 1. The 78 entries give 3 + 1 = 4 pages holding 20, 20, 20
        // and 18. At an exact multiple such as 40, the formula gives 3 pages, and the last one
        // holds only the delete cell.
        for (int i = 0; i < dataList.size() / 20 + 1; i++) {// 每页最多显示20个表情
            list.add(getGridChildView(i));
        }
        vpFace.setAdapter(new ExpressionPagerAdapter(list));
    }

    // 通过循环得到表情gridview的每个子表情gridview
    private View getGridChildView(int i) {
        // Inflated without a parent; ExpressionPagerAdapter receives the finished views.
        View view = View.inflate(getContext(), R.layout.item_gv_expression, null);
        MyGridView gv = (MyGridView) view.findViewById(R.id.gridview);
        List<Integer> list = new ArrayList<>();
        // Page i covers indices i*20 through i*20+19. For i = 3 with 78 entries, 78 - 60 = 18 is
        // less than 20, so indices 60 to 77 are copied and 2 fillers are added.
        if (dataList.size() > i * 20) {
            if (dataList.size() - i * 20 < 20) {
                list.addAll(dataList.subList(i * 20, dataList.size()));
                // 不足20个时用-1补齐
                for (int j = 0; j < 20 - (dataList.size() - i * 20); j++) {
                    list.add(-1);
                }
            } else {
                // A full page copies exactly 20 entries, so no fillers are needed.
                list.addAll(dataList.subList(i * 20, i * 20 + 20));
            }
        }
        // 最后一位为删除按钮
        list.add(-1);
        ExpressionAdapter expressionAdapter = new ExpressionAdapter(getContext(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new MyGridView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onClickListener != null) {
                    // Position 20 means delete. Filler cells map to indices at or beyond
                    // dataList.size() and are ignored; for example, position 18 on page 3 gives
                    // 78, which is out of range.
                    if (position == 20) {
                        onClickListener.delete();
                    } else if (i * 20 + position < dataList.size()) {
                        onClickListener.click(getEmojiStringByUnicode(dataList.get(i * 20 + position)));
                    }
                }
            }
        });
        return view;
    }

    /** 将unicode编码转换为emoji字符串 */
    private String getEmojiStringByUnicode(int unicode) {
        // Character.toChars gives two chars for code points above 0xFFFF, such as 0x1F603, and one
        // char for those below, such as 0x2764.
        return new String(Character.toChars(unicode));
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * May be null; taps do nothing while it is unset.
     */
    private OnClickListener onClickListener;

    /**
     * Inside this class this name hides View.OnClickListener, so setOnClickListener above
     * overloads View's method rather than replacing it.
     */
    public interface OnClickListener {
        /**
         * Receives the ready-to-insert emoji string, not the numeric code point.
         */
        void click(String unicode);

        void delete();
    }

    /**
     * List order is the display order. Adding or removing entries changes the page count given by
     * the size / 20 + 1 formula.
     */
    private List<Integer> getExpressionData() {
        List<Integer> expressionList = new ArrayList<>();
        expressionList.add(0x1F603);
        expressionList.add(0x1F60D);
        expressionList.add(0x1F612);
        expressionList.add(0x1F633);
        expressionList.add(0x1F601);
        expressionList.add(0x1F618);
        expressionList.add(0x1F609);
        expressionList.add(0x1F620);
        expressionList.add(0x1F61E);
        expressionList.add(0x1F625);
        expressionList.add(0x1F62D);
        expressionList.add(0x1F61D);
        expressionList.add(0x1F621);
        expressionList.add(0x1F623);
        expressionList.add(0x1F614);
        expressionList.add(0x1F604);
        expressionList.add(0x1F637);
        expressionList.add(0x1F61A);
        expressionList.add(0x1F613);
        expressionList.add(0x1F602);
        expressionList.add(0x1F60A);
        expressionList.add(0x1F622);
        expressionList.add(0x1F61C);
        expressionList.add(0x1F628);
        expressionList.add(0x1F630);
        expressionList.add(0x1F632);
        expressionList.add(0x1F60F);
        expressionList.add(0x1F631);
        expressionList.add(0x1F62A);
        expressionList.add(0x1F616);
        expressionList.add(0x1F60C);
        expressionList.add(0x1F47F);
        expressionList.add(0x1F467);
        expressionList.add(0x1F466);
        expressionList.add(0x1F469);
        expressionList.add(0x1F468);
        expressionList.add(0x1F436);
        expressionList.add(0x1F431);
        expressionList.add(0x1F44D);
        expressionList.add(0x1F44E);
        expressionList.add(0x1F44A);
        expressionList.add(0x270A);
        expressionList.add(0x270C);
        expressionList.add(0x1F4AA);
        expressionList.add(0x1F44F);
        expressionList.add(0x1F448);
        expressionList.add(0x1F446);
        expressionList.add(0x1F449);
        expressionList.add(0x1F447);
        expressionList.add(0x1F44C);
        expressionList.add(0x2764);
        expressionList.add(0x1F494);
        expressionList.add(0x1F64F);
        expressionList.add(0x2600);
        expressionList.add(0x1F319);
        expressionList.add(0x1F31F);
        expressionList.add(0x26A1);
        expressionList.add(0x2601);
        expressionList.add(0x2614);
        expressionList.add(0x1F341);
        expressionList.add(0x1F33B);
        expressionList.add(0x1F343);
        expressionList.add(0x1F457);
        expressionList.add(0x1F380);
        expressionList.add(0x1F444);
        expressionList.add(0x1F339);
        expressionList.add(0x2615);
        expressionList.add(0x1F382);
        expressionList.add(0x1F559);
        expressionList.add(0x1F37A);
        expressionList.add(0x1F50D);
        expressionList.add(0x1F4F1);
        expressionList.add(0x1F3E0);
        expressionList.add(0x1F697);
        expressionList.add(0x1F381);
        expressionList.add(0x26BD);
        expressionList.add(0x1F4A3);
        expressionList.add(0x1F48E);
        return expressionList;
    }
}
