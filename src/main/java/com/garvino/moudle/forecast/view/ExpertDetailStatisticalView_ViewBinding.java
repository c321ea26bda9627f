/*
 * Wires the views of an ExpertDetailStatisticalView to its fields through Butter Knife and routes
 * clicks back to it. The two-argument constructor finds each view by resource id under a source
 * view, casts it to the field's type and assigns it on the target. Eight of them, the four ll
 * containers and the four day-range text views, also get a debounced listener that calls
 * target.onClick with the clicked view, so that one method must tell them apart by id. Each
 * clickable view is also kept in its own field so unbind can detach its listener, and unbind may
 * be called only once.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundProgressBar;

public class ExpertDetailStatisticalView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which reads it, sets it to null and then treats the null as the
     * already-unbound marker.
     */
    private ExpertDetailStatisticalView target;

    /**
     * Each of these fields keeps one clickable view from the constructor so unbind can remove its
     * listener; nothing else sets them, so unbind relies on the constructor having run to
     * completion.
     */
    private View view2131231518;
    private View view2131231597;
    private View view2131231579;
    private View view2131231435;
    private View view2131232988;
    private View view2131232899;
    private View view2131232976;
    private View view2131232979;

    /**
     * Uses the target itself as the root to search, which requires ExpertDetailStatisticalView to
     * be a View whose own hierarchy already holds every id listed below.
     */
    public ExpertDetailStatisticalView_ViewBinding(ExpertDetailStatisticalView target) {
        this(target, target);
    }

    /**
     * Views are looked up under source in the order written; the first id that is missing, or
     * whose view has another type, makes Butter Knife throw an IllegalStateException naming the
     * field, leaving the later fields unassigned and no binding created.
     */
    public ExpertDetailStatisticalView_ViewBinding(final ExpertDetailStatisticalView target, View source) {
        this.target = target;

        // Reused for each clickable view: it is fetched untyped first so the same instance can be
        // both cast into the target's field and stored for unbind.
        View view;
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        view2131231518 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap is not delivered twice; the listener captures target,
        // which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        view2131231597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        view2131231579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        view2131231435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four day-range text views are bound the same way as the ll containers and share
        // target.onClick, so that method receives eight different ids from this class.
        view = Utils.findRequiredView(source, R.id.tv_three_day, "field 'tvThreeDay' and method 'onClick'");
        target.tvThreeDay = Utils.castView(view, R.id.tv_three_day, "field 'tvThreeDay'", TextView.class);
        view2131232988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onClick'");
        target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
        view2131232899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ten_day, "field 'tvTenDay' and method 'onClick'");
        target.tvTenDay = Utils.castView(view, R.id.tv_ten_day, "field 'tvTenDay'", TextView.class);
        view2131232976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tvThirtyDay' and method 'onClick'");
        target.tvThirtyDay = Utils.castView(view, R.id.tv_thirty_day, "field 'tvThirtyDay'", TextView.class);
        view2131232979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on views are only assigned to fields, with no listener and no copy stored for
        // unbind.
        target.llSelectDay = Utils.findRequiredViewAsType(source, R.id.ll_select_day, "field 'llSelectDay'", LinearLayout.class);
        target.pbHit = Utils.findRequiredViewAsType(source, R.id.pb_hit, "field 'pbHit'", RoundProgressBar.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.viewLineMiddle = Utils.findRequiredView(source, R.id.view_line_middle, "field 'viewLineMiddle'");
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
        target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
        target.clOne = Utils.findRequiredViewAsType(source, R.id.cl_one, "field 'clOne'", ConstraintLayout.class);
        target.rv10 = Utils.findRequiredViewAsType(source, R.id.rv_10, "field 'rv10'", RecyclerView.class);
        target.pbHitTwo = Utils.findRequiredViewAsType(source, R.id.pb_hit_two, "field 'pbHitTwo'", RoundProgressBar.class);
        target.tvAllNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_all_num_two, "field 'tvAllNumTwo'", TextView.class);
        target.tvRedTwo = Utils.findRequiredViewAsType(source, R.id.tv_red_two, "field 'tvRedTwo'", TextView.class);
        target.tvRunTwo = Utils.findRequiredViewAsType(source, R.id.tv_run_two, "field 'tvRunTwo'", TextView.class);
        target.tvBlackTwo = Utils.findRequiredViewAsType(source, R.id.tv_black_two, "field 'tvBlackTwo'", TextView.class);
        target.clTwo = Utils.findRequiredViewAsType(source, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
        target.pbHitThree3006 = Utils.findRequiredViewAsType(source, R.id.pb_hit_three_3006, "field 'pbHitThree3006'", RoundProgressBar.class);
        target.pbHitThree3010 = Utils.findRequiredViewAsType(source, R.id.pb_hit_three_3010, "field 'pbHitThree3010'", RoundProgressBar.class);
        target.pbHitThree3004 = Utils.findRequiredViewAsType(source, R.id.pb_hit_three_3004, "field 'pbHitThree3004'", RoundProgressBar.class);
        target.llWinThree = Utils.findRequiredViewAsType(source, R.id.ll_win_three, "field 'llWinThree'", LinearLayout.class);
        // clThree is cast to LinearLayout while clOne and clTwo are ConstraintLayout; the element
        // under cl_three must be a LinearLayout or a subclass, otherwise the cast fails at bind
        // time.
        target.clThree = Utils.findRequiredViewAsType(source, R.id.cl_three, "field 'clThree'", LinearLayout.class);
        target.rvLeagueFour = Utils.findRequiredViewAsType(source, R.id.rv_league_four, "field 'rvLeagueFour'", RecyclerView.class);
        target.tvOneAll = Utils.findRequiredViewAsType(source, R.id.tv_one_all, "field 'tvOneAll'", TextView.class);
        target.tvThree3006All = Utils.findRequiredViewAsType(source, R.id.tv_three_3006_all, "field 'tvThree3006All'", TextView.class);
        target.tvThree3006Win = Utils.findRequiredViewAsType(source, R.id.tv_three_3006_win, "field 'tvThree3006Win'", TextView.class);
        target.tvThree3010All = Utils.findRequiredViewAsType(source, R.id.tv_three_3010_all, "field 'tvThree3010All'", TextView.class);
        target.tvThree3010Win = Utils.findRequiredViewAsType(source, R.id.tv_three_3010_win, "field 'tvThree3010Win'", TextView.class);
        target.tvThree3004All = Utils.findRequiredViewAsType(source, R.id.tv_three_3004_all, "field 'tvThree3004All'", TextView.class);
        target.tvThree3004Win = Utils.findRequiredViewAsType(source, R.id.tv_three_3004_win, "field 'tvThree3004Win'", TextView.class);
        target.tvSpf = Utils.findRequiredViewAsType(source, R.id.tv_spf, "field 'tvSpf'", TextView.class);
        target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
        target.tvDxq = Utils.findRequiredViewAsType(source, R.id.tv_dxq, "field 'tvDxq'", TextView.class);
        target.llLeagueFour = Utils.findRequiredViewAsType(source, R.id.ll_league_four, "field 'llLeagueFour'", LinearLayout.class);
        target.llEmptyFour = Utils.findRequiredViewAsType(source, R.id.ll_empty_four, "field 'llEmptyFour'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExpertDetailStatisticalView target = this.target;
        // Taking target into a local and nulling this.target first makes a second call fail fast
        // with this exception instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field the constructor set drops the target's references to its views, so
        // it no longer holds them after unbind.
        target.tvOne = null;
        target.ivOne = null;
        target.llOne = null;
        target.tvTwo = null;
        target.ivTwo = null;
        target.llTwo = null;
        target.tvThree = null;
        target.ivThree = null;
        target.llThree = null;
        target.tvFour = null;
        target.ivFour = null;
        target.llFour = null;
        target.tvThreeDay = null;
        target.tvSevenDay = null;
        target.tvTenDay = null;
        target.tvThirtyDay = null;
        target.llSelectDay = null;
        target.pbHit = null;
        target.viewLineMiddle = null;
        target.tvRed = null;
        target.tvRun = null;
        target.tvBlack = null;
        target.clOne = null;
        target.rv10 = null;
        target.pbHitTwo = null;
        target.tvAllNumTwo = null;
        target.tvRedTwo = null;
        target.tvRunTwo = null;
        target.tvBlackTwo = null;
        target.clTwo = null;
        target.pbHitThree3006 = null;
        target.pbHitThree3010 = null;
        target.pbHitThree3004 = null;
        target.llWinThree = null;
        target.clThree = null;
        target.rvLeagueFour = null;
        target.tvOneAll = null;
        target.tvThree3006All = null;
        target.tvThree3006Win = null;
        target.tvThree3010All = null;
        target.tvThree3010Win = null;
        target.tvThree3004All = null;
        target.tvThree3004Win = null;
        target.tvSpf = null;
        target.tvRq = null;
        target.tvDxq = null;
        target.llLeagueFour = null;
        target.llEmptyFour = null;

        // Listeners are removed through the stored views, not the target's fields, which are
        // already null here; each anonymous listener holds the target, so leaving it attached
        // would keep the target reachable from its view.
        view2131231518.setOnClickListener(null);
        view2131231518 = null;
        view2131231597.setOnClickListener(null);
        view2131231597 = null;
        view2131231579.setOnClickListener(null);
        view2131231579 = null;
        view2131231435.setOnClickListener(null);
        view2131231435 = null;
        view2131232988.setOnClickListener(null);
        view2131232988 = null;
        view2131232899.setOnClickListener(null);
        view2131232899 = null;
        view2131232976.setOnClickListener(null);
        view2131232976 = null;
        view2131232979.setOnClickListener(null);
        view2131232979 = null;
    }
}
