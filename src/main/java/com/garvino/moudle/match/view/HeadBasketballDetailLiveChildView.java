/*
 * Builds a basketball live-stats panel by inflating a fixed layout into this LinearLayout and
 * letting ButterKnife fill the annotated view fields. setData then copies one
 * MatchBasketInfoEntity into those views: it shows or hides the two constraint-layout sections
 * through setVisibilityView, writes team names, splits per-period score strings like "25-20" into
 * paired cells through setScore, and turns pairs of team totals into progress percentages through
 * getProgressBfb. The fields are usable only after the constructor's initView has run, because
 * binding happens there. The statistic blocks write only when their data is present, so on a later
 * call with missing data those views keep their earlier text.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.utils.MathUtils;

public class HeadBasketballDetailLiveChildView extends LinearLayout {



    @BindView(R.id.view_top_line_1)
    View viewTopLine1;
    @BindView(R.id.view_top_line2)
    View viewTopLine2;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.view_item_bg)
    View viewItemBg;
    @BindView(R.id.tv_item_1)
    TextView tvItem1;
    @BindView(R.id.tv_item_2)
    TextView tvItem22;
    @BindView(R.id.tv_item_3)
    TextView tvItem33;
    @BindView(R.id.tv_item_4)
    TextView tvItem44;
    @BindView(R.id.tv_item_5)
    TextView tvItem55;
    @BindView(R.id.tv_item_6)
    TextView tvItem66;
    @BindView(R.id.tv_item_7)
    TextView tvItem77;
    @BindView(R.id.tv_item_8)
    TextView tvItem88;
    /**
     * setData writes the visitor team name here and the home team name into tvVisitName1, the same
     * order it uses for tvHomeName and tvVisitName.
     */
    @BindView(R.id.tv_host_name1)
    TextView tvHostName1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    /**
     * tvItem2 to tvItem8 hold the first number of a score string and tvItem9 to tvItem15 the
     * second, paired up by the setScore calls in setData.
     */
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.tv_item5)
    TextView tvItem5;
    @BindView(R.id.tv_item6)
    TextView tvItem6;
    @BindView(R.id.tv_item7)
    TextView tvItem7;
    @BindView(R.id.tv_item8)
    TextView tvItem8;
    @BindView(R.id.view_line4)
    View viewLine4;
    @BindView(R.id.tv_visit_name1)
    TextView tvVisitName1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_item9)
    TextView tvItem9;
    @BindView(R.id.tv_item10)
    TextView tvItem10;
    @BindView(R.id.tv_item11)
    TextView tvItem11;
    @BindView(R.id.tv_item12)
    TextView tvItem12;
    @BindView(R.id.tv_item13)
    TextView tvItem13;
    @BindView(R.id.tv_item14)
    TextView tvItem14;
    @BindView(R.id.tv_item15)
    TextView tvItem15;

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.ll_team_name)
    LinearLayout llTeamName;
    /**
     * pb1, pb2 and pb3 receive a percentage from getProgressBfb: pb1 the second number's share of
     * the full-game score, pb2 and pb3 the home share of the backboard_num and assist_num pairs.
     */
    @BindView(R.id.pb1)
    RoundProgressBar pb1;
    @BindView(R.id.tv_pb1)
    TextView tvPb1;
    @BindView(R.id.pb2)
    RoundProgressBar pb2;
    @BindView(R.id.tv_pb2)
    TextView tvPb2;
    @BindView(R.id.pb3)
    RoundProgressBar pb3;
    @BindView(R.id.tv_pb3)
    TextView tvPb3;
    @BindView(R.id.tv_left_left)
    TextView tvLeftLeft;
    @BindView(R.id.tv_left_right)
    TextView tvLeftRight;
    @BindView(R.id.tv_middle_left)
    TextView tvMiddleLeft;
    @BindView(R.id.tv_middle_right)
    TextView tvMiddleRight;
    @BindView(R.id.tv_right_left)
    TextView tvRightLeft;
    @BindView(R.id.tv_right_right)
    TextView tvRightRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.tv_home_szqm)
    TextView tvHomeSzqm;
    @BindView(R.id.tv_visit_szqm)
    TextView tvVisitSzqm;
    /**
     * pbSzqm, pbSpqm and pbFqdf are given the away side's share of the three_goal, two_goal and
     * free_goal pairs, which is the opposite side from pb2 and pb3.
     */
    @BindView(R.id.pb_szqm)
    ProgressBar pbSzqm;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_home_spqm)
    TextView tvHomeSpqm;
    @BindView(R.id.tv_visit_spqm)
    TextView tvVisitSpqm;
    @BindView(R.id.pb_spqm)
    ProgressBar pbSpqm;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_home_fqdf)
    TextView tvHomeFqdf;
    @BindView(R.id.pb_fqdf)
    ProgressBar pbFqdf;
    @BindView(R.id.tv_visit_fqdf)
    TextView tvVisitFqdf;
    @BindView(R.id.tv_host_fgs_name)
    TextView tvHostFgsName;
    @BindView(R.id.tv_host_fgs_num)
    TextView tvHostFgsNum;
    @BindView(R.id.tv_host_zt_name)
    TextView tvHostZtName;
    @BindView(R.id.tv_host_zt_num)
    TextView tvHostZtNum;
    @BindView(R.id.tv_visit_fgs_name)
    TextView tvVisitFgsName;
    @BindView(R.id.tv_visit_fgs_num)
    TextView tvVisitFgsNum;
    @BindView(R.id.tv_visit_zt_name)
    TextView tvVisitZtName;
    @BindView(R.id.tv_visit_zt_num)
    TextView tvVisitZtNum;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view12)
    View view12;
    /**
     * clTop and clBottom are the only views setVisibilityView changes, so hiding the panel affects
     * just these two sections.
     */
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.cl_Bottom)
    ConstraintLayout clBottom;


    /**
     * Code-only constructor; it delegates with null attributes so that inflation and binding
     * happen in one place.
     */
    public HeadBasketballDetailLiveChildView(Context context) {
        this(context,null);
    }

    public HeadBasketballDetailLiveChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up every required id
     * among the children just attached here; in the reverse order the first lookup would throw.
     * Passing this as the root attaches the layout's views directly under this LinearLayout.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_basketball_detail_live_child_view,this);
        ButterKnife.bind(this);
    }


    public void setData( MatchBasketInfoEntity entity){
        // A null entity or a null s_info hides both sections and returns before any view is
        // written, so the hidden views keep their previous values.
        if (entity==null|| entity.getS_info()==null){
            setVisibilityView(View.GONE);
            return;
        }
        setVisibilityView(View.VISIBLE);
        MatchBasketInfoEntity.SInfoBean s_info = entity.getS_info();
        tvHostName1.setText(s_info.getVisitor_team_name());
        tvVisitName1.setText(s_info.getHome_team_name());

        // Each call splits one "a-b" score string into a cell in the first row and a cell in the
        // second row; the last pair uses the full-game score result_qcbf, which is parsed again
        // below for pb1.
        setScore(tvItem2,tvItem9,s_info.getGuest_one());
        setScore(tvItem3,tvItem10,s_info.getGuest_two());
        setScore(tvItem5,tvItem12,s_info.getGuest_three());
        setScore(tvItem6,tvItem13,s_info.getGuest_four());
        setScore(tvItem7,tvItem14,s_info.getGuest_add_one());
        setScore(tvItem8,tvItem15,s_info.getResult_qcbf());

        tvHomeName.setText(s_info.getVisitor_team_name());
        tvVisitName.setText(s_info.getHome_team_name());

        // Splitting "40-60" gives ss[0]="40", shown on the left, and ss[1]="60", shown on the
        // right; pb1 then gets getProgressBfb(60, 40) = 60, the second number's share. When the
        // string is empty or "-", these views and pb1 are left as they were.
        if (!TextUtils.isEmpty(s_info.getResult_qcbf()) && !"-".equals(s_info.getResult_qcbf())){
            String[] ss = s_info.getResult_qcbf().split("-");
            tvLeftLeft.setText(ss[0]);
            tvLeftRight.setText(ss[1]);

            // A 0-0 score sets the progress to 0 directly instead of dividing by a zero total.
            if (MathUtils.getStringToInt(ss[0])==0&&MathUtils.getStringToInt(ss[1])==0){
                pb1.setProgress(0);
            }else {
                int bfb = getProgressBfb(MathUtils.getStringToInt(ss[1]), MathUtils.getStringToInt(ss[0]));
                pb1.setProgress(bfb);
            }

        }

        // Each statistic block needs both getJstj() and its own pair to be non-null; if the pair
        // is null, the block is skipped and its views stay unchanged. Here the away value goes on
        // the left and the home value on the right, and pb2 gets the home share: home 30 and away
        // 20 give 30/50*100 = 60.
        if (s_info.getJstj()!=null&& s_info.getJstj().getBackboard_num()!=null){
            tvMiddleLeft.setText(s_info.getJstj().getBackboard_num().getAway());
            tvMiddleRight.setText(s_info.getJstj().getBackboard_num().getHome());
            if (s_info.getJstj().getBackboard_num().getHomeInt()==0&&s_info.getJstj().getBackboard_num().getAwayInt()==0){
                pb2.setProgress(0);
            }else {
                int bfb = getProgressBfb(s_info.getJstj().getBackboard_num().getHomeInt(),
                        s_info.getJstj().getBackboard_num().getAwayInt());
                pb2.setProgress(bfb);
            }
        }

        if (s_info.getJstj()!=null&& s_info.getJstj().getAssist_num()!=null){
            tvRightLeft.setText(s_info.getJstj().getAssist_num().getAway());
            tvRightRight.setText(s_info.getJstj().getAssist_num().getHome());

            if (s_info.getJstj().getAssist_num().getHomeInt()==0&&s_info.getJstj().getAssist_num().getAwayInt()==0){
                pb3.setProgress(0);
            }else {
                int bfb = getProgressBfb(s_info.getJstj().getAssist_num().getHomeInt(),
                        s_info.getJstj().getAssist_num().getAwayInt());
                pb3.setProgress(bfb);
            }
        }

        // From here on the argument order is reversed and the away value comes first, so pbSzqm
        // shows the away share: away 8 and home 12 give 40. The two_goal and free_goal blocks
        // below use the same order.
        if (s_info.getJstj()!=null&& s_info.getJstj().getThree_goal()!=null){
            tvHomeSzqm.setText(s_info.getJstj().getThree_goal().getAway()+"");
            tvVisitSzqm.setText(s_info.getJstj().getThree_goal().getHome()+"");

            if (entity.getS_info().getJstj().getThree_goal().getHomeInt()==0&&entity.getS_info().getJstj().getThree_goal().getAwayInt()==0){
                pbSzqm.setProgress(0);
            }else {
                int bfb = getProgressBfb(entity.getS_info().getJstj().getThree_goal().getAwayInt(),
                        (entity.getS_info().getJstj().getThree_goal().getHomeInt()));
                pbSzqm.setProgress(bfb);
            }
        }

        if (s_info.getJstj()!=null&& s_info.getJstj().getTwo_goal()!=null){
            tvHomeSpqm.setText(s_info.getJstj().getTwo_goal().getAway()+"");
            tvVisitSpqm.setText(s_info.getJstj().getTwo_goal().getHome()+"");

            if (entity.getS_info().getJstj().getTwo_goal().getHomeInt()==0&&entity.getS_info().getJstj().getTwo_goal().getAwayInt()==0){
                pbSpqm.setProgress(0);
            }else {
            int bfb = getProgressBfb(entity.getS_info().getJstj().getTwo_goal().getAwayInt(),
                    (entity.getS_info().getJstj().getTwo_goal().getHomeInt()));
            pbSpqm.setProgress(bfb);
            }
        }

        if (s_info.getJstj()!=null&& s_info.getJstj().getFree_goal()!=null){
            tvHomeFqdf.setText(s_info.getJstj().getFree_goal().getAway()+"");
            tvVisitFqdf.setText(s_info.getJstj().getFree_goal().getHome()+"");

            if (entity.getS_info().getJstj().getFree_goal().getHomeInt()==0&&entity.getS_info().getJstj().getFree_goal().getAwayInt()==0){
                pbFqdf.setProgress(0);
            }else {
                int bfb = getProgressBfb(entity.getS_info().getJstj().getFree_goal().getAwayInt(),
                        (entity.getS_info().getJstj().getFree_goal().getHomeInt()));
                pbFqdf.setProgress(bfb);
            }
        }

        // The foul_num and surplus_suspend_num counts are shown as text only, with no progress
        // bar; the away value goes to the host-named view and the home value to the visit-named
        // view.
        if (s_info.getJstj()!=null&& s_info.getJstj().getFoul_num()!=null){
            tvHostFgsNum.setText(s_info.getJstj().getFoul_num().getAway()+"");
            tvVisitFgsNum.setText(s_info.getJstj().getFoul_num().getHome()+"");
        }

        if (s_info.getJstj()!=null&& s_info.getJstj().getSurplus_suspend_num()!=null){
            tvHostZtNum.setText(s_info.getJstj().getSurplus_suspend_num().getAway()+"");
            tvVisitZtNum.setText(s_info.getJstj().getSurplus_suspend_num().getHome()+"");
        }


    }




    /**
     * Public so that callers can hide or show the panel without data; it sets the same visibility
     * on both the top and bottom sections.
     */
    public  void setVisibilityView(int visibilityView) {
        clTop.setVisibility(visibilityView);
        clBottom.setVisibility(visibilityView);

    }

    /**
     * An empty score or "-" writes "-" to both cells and leaves their colours unchanged. Otherwise
     * the higher number is drawn in txt_333333 and the other in txt_aaaaaa; a tie such as "10-10"
     * leaves both in txt_aaaaaa, because isBig is a strict comparison run in each direction.
     */
    private void setScore(TextView tvItem,TextView tvItem1 ,String score){
        if (!TextUtils.isEmpty(score) && !"-".equals(score)){
            String[] ss = score.split("-");
            tvItem.setText(ss[0]);
            tvItem1.setText(ss[1]);
            tvItem.setTextColor(getResources().getColor(isBig(ss[0],ss[1])?R.color.txt_333333:R.color.txt_aaaaaa));
            tvItem1.setTextColor(getResources().getColor(isBig(ss[1],ss[0])?R.color.txt_333333:R.color.txt_aaaaaa));
        }else {
            tvItem.setText("-");
            tvItem1.setText("-");
        }

    }

    /**
     * Compares the two strings as integers through MathUtils.getStringToInt and returns false when
     * they are equal.
     */
    private boolean isBig(String oneStr,String twoStr){
        return MathUtils.getStringToInt(oneStr) > MathUtils.getStringToInt(twoStr);
    }


    /**
     * Returns score's percentage of the pair, truncated toward zero: score 1 and score1 2 give
     * 1/3*100 = 33.33, which becomes 33. The float parameters keep this from being integer
     * division, which would give 0 for any score below the total.
     */
    private int getProgressBfb(float score,float score1){
        return (int) (score/(score1+score)*100);
    }



}
