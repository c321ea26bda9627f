/*
 * Shows a strip of seven day slots, from five days ago through tomorrow, each with a weekday label
 * and a day-of-month number, and reports taps to a listener. The constructor inflates the layout
 * and binds the @BindView fields and click handler through ButterKnife, then setData fills
 * dateList and the labels. A tap on slot i (0 to 6) passes that day's timestamp and i to
 * onCallback, then highlights that slot through setUpdateView. Slot i, the type value and dateList
 * index i therefore all name the same day.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IndexWeekView extends LinearLayout {

    @BindView(R.id.tv_one_week)
    TextView tvOneWeek;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_week)
    TextView tvTwoWeek;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_week)
    TextView tvThreeWeek;
    @BindView(R.id.tv_three_day)
    TextView tvThreeDay;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_week)
    TextView tvFourWeek;
    @BindView(R.id.tv_four_day)
    TextView tvFourDay;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_five_week)
    TextView tvFiveWeek;
    @BindView(R.id.tv_five_day)
    TextView tvFiveDay;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.tv_six_week)
    TextView tvSixWeek;
    @BindView(R.id.tv_six_day)
    TextView tvSixDay;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.tv_seven_week)
    TextView tvSevenWeek;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;

    /**
     * Null until setOnCallback is called; while it is null, taps are ignored entirely, highlight
     * included.
     */
    public OnCallback onCallback;

    /**
     * Seven yyyy-MM-dd strings ordered oldest first; index i matches slot i and the type passed to
     * onCallback.
     */
    private List<String> dateList;

    /**
     * Returns the field itself, and setData swaps in a new list, so a reference taken before a
     * later setData keeps the old dates.
     */
    public List<String> getDateList() {
        return dateList;
    }

    public IndexWeekView(Context context) {
        this(context, null);
    }

    public IndexWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_index_week, this);
        // Binding has to run before setData, which writes to the bound TextViews.
        ButterKnife.bind(this);
        setData();
    }

    /**
     * Rebuilds dateList and relabels every slot from the current clock; it runs once from the
     * constructor, so the days shown are those around the moment of the last call.
     */
    public void setData() {
        dateList = new ArrayList<>();
        // Offsets are whole days of 86,400,000 ms; the int product for five days is 432,000,000,
        // inside int range, before it is subtracted from the long clock value.
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 5)));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 4)));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 3)));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 2)));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() - (1000 * 60 * 60 * 24)));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        dateList.add(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis() + (1000 * 60 * 60 * 24)));

        // One Calendar is reused: each setTimeInMillis moves it to the next slot's instant before
        // DATE and DAY_OF_WEEK are read in the default time zone.
        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 5));
        tvOneDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvOneWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 4));
        tvTwoDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvTwoWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 3));
        tvThreeDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvThreeWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 2));
        tvFourDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvFourWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis() - (1000 * 60 * 60 * 24));
        tvFiveDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvFiveWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis());
        // The today slot shows the fixed label 今 instead of its day-of-month number; its weekday
        // is still computed.
        tvSixDay.setText("今");
        tvSixWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));

        c.setTimeInMillis(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
        tvSevenDay.setText(TimeUtils.getStringFormet(c.get(Calendar.DATE)));
        tvSevenWeek.setText(TimeUtils.getWeeks(c.get(Calendar.DAY_OF_WEEK)));
    }


    /**
     * Highlights exactly the slot whose index equals type with the white rounded background and
     * sc_ff554b text, and resets the other six to a transparent background and txt_666666. A type
     * outside 0 to 6 resets all seven, and because the constructor never calls this, no slot
     * starts highlighted.
     */
    public void setUpdateView(int type) {
        tvOneDay.setBackgroundResource(type == 0 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvOneDay.setTextColor(getResources().getColor(type == 0 ? R.color.sc_ff554b : R.color.txt_666666));

        tvTwoDay.setBackgroundResource(type == 1 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvTwoDay.setTextColor(getResources().getColor(type == 1 ? R.color.sc_ff554b : R.color.txt_666666));

        tvThreeDay.setBackgroundResource(type == 2 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvThreeDay.setTextColor(getResources().getColor(type == 2 ? R.color.sc_ff554b : R.color.txt_666666));

        tvFourDay.setBackgroundResource(type == 3 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvFourDay.setTextColor(getResources().getColor(type == 3 ? R.color.sc_ff554b : R.color.txt_666666));

        tvFiveDay.setBackgroundResource(type == 4 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvFiveDay.setTextColor(getResources().getColor(type == 4 ? R.color.sc_ff554b : R.color.txt_666666));

        tvSixDay.setBackgroundResource(type == 5 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvSixDay.setTextColor(getResources().getColor(type == 5 ? R.color.sc_ff554b : R.color.txt_666666));

        tvSevenDay.setBackgroundResource(type == 6 ? R.drawable.bg_white_r15 : R.drawable.bg_tran);
        tvSevenDay.setTextColor(getResources().getColor(type == 6 ? R.color.sc_ff554b : R.color.txt_666666));
    }

    /**
     * Reached through the listeners ButterKnife attaches to the seven slot containers.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six, R.id.ll_seven})
    public void onClick(View view) {
        if (null == this.onCallback) {
            return;
        }
        // Example: tapping ll_three sends now minus 3 × 86,400,000 ms with type 2, then highlights
        // slot 2; the timestamp uses the clock at tap time, not the instant setData used.
        switch (view.getId()) {
            case R.id.ll_one:
                this.onCallback.onCallback(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 5), 0);
                // The callback runs before the highlight moves, so a listener that reads the view
                // still sees the previous selection.
                setUpdateView(0);
                break;
            case R.id.ll_two:
                this.onCallback.onCallback(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 4), 1);
                setUpdateView(1);
                break;
            case R.id.ll_three:
                this.onCallback.onCallback(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 3), 2);
                setUpdateView(2);
                break;
            case R.id.ll_four:
                this.onCallback.onCallback(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 2), 3);
                setUpdateView(3);
                break;
            case R.id.ll_five:
                this.onCallback.onCallback(System.currentTimeMillis() - (1000 * 60 * 60 * 24), 4);
                setUpdateView(4);
                break;
            case R.id.ll_six:
                this.onCallback.onCallback(System.currentTimeMillis(), 5);
                setUpdateView(5);
                break;
            case R.id.ll_seven:
                this.onCallback.onCallback(System.currentTimeMillis() + (1000 * 60 * 60 * 24), 6);
                setUpdateView(6);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the chosen day as epoch milliseconds plus its slot index 0 to 6.
     */
    public interface OnCallback {
        void onCallback(long longTime, int type);
    }

    /**
     * Passing null turns off both the callback and the highlight change on tap.
     */
    public void setOnCallback(IndexWeekView.OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
