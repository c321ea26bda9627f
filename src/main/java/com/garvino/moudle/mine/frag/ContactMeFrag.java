/*
 * Shows a contact list fetched once from the mine repository, plus links to the service and
 * privacy agreements. init builds the adapter and attaches it to recyclerView before it sends the
 * request, so the response always finds an adapter ready to take the rows. Tapping a row copies
 * its value to the clipboard. The two agreement links open H5Activity with a URL passed in the
 * "jump_url" extra.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.ContactMeEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/***
 * 联系我们
 */
@LayoutRes(resId = R.layout.frag_contact_me)
public class ContactMeFrag extends BaseFragment {


    /**
     * Set by ContactMeFrag_ViewBinding from R.id.recycler_view; it must be bound before init runs,
     * because initView calls methods on it.
     */
    RecyclerView recyclerView;


    /**
     * Created in initView and filled only by the _onNext callback in requestData; each row uses
     * R.layout.item_contact_me.
     */
    private BaseQuickAdapter<ContactMeEntity,BaseViewHolder> mAdapter;


    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        requestData();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<ContactMeEntity,BaseViewHolder>(R.layout.item_contact_me){

            // Binds one row: the icon loads from the item URL and the title joins name and value
            // with a colon, so name A and value B show as "A:B".
            @Override
            protected void convert(BaseViewHolder helper, final ContactMeEntity item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                TextView tvTitle = helper.getView(R.id.tv_title);
                BitmapHelper.bind(ivIcon,item.getUrl());
                tvTitle.setText(item.getName()+":"+item.getValue());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies only the value, without the "name:" prefix shown in the title.
                        StringUtils.copyToClipboard(getContext(),item.getValue());
                    }
                });


            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMineRepo()
                .contactUs()
                .subscribe(new RxSubscribe<ListEntity<ContactMeEntity>> (){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the disposable to addSubscription, so the fragment tracks this
                        // request with its other subscriptions.
                        addSubscription(d);

                    }

                    @Override
                    protected void _onNext(ListEntity<ContactMeEntity> contactMeEntityListEntity) {
                        // A null body leaves the list as it was; otherwise setNewData replaces all
                        // rows instead of appending them.
                        if (contactMeEntityListEntity==null){
                            return;
                        }
                        mAdapter.setNewData(contactMeEntityListEntity.getData());

                    }

                    @Override
                    protected void _onError(String code, String show_text) {
                        // requestData runs only from init, so after an error the list stays empty
                        // and only the server message is shown.
                        CmToast.show(getContext(),show_text);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


    @Override
    protected String getTitle() {
        return "联系我们";
    }

    /**
     * Receives clicks from the two agreement links that ContactMeFrag_ViewBinding wires up; any
     * other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement: //服务协议
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.XY));
                break;
            case R.id.tv_privacy_agreement: //隐私协议
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.YS));
                break;
            default:
                break;
        }
    }



}
