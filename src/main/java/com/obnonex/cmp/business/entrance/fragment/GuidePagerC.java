/*
 * Guide page whose start image posts the same transition message as the skip link in GuidePagerA,
 * over the default EventBus; its data and view hooks are empty.
 */
package com.obnonex.cmp.business.entrance.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.AbFragment;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.roewe.R;

import org.greenrobot.eventbus.EventBus;

public class GuidePagerC extends AbFragment {
    /**
     * Bound to the start image; the same binding also wires its click to onViewClicked.
     */
    @BindView(R.id.iv_start)
    ImageView ivStart;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_guidepager_c);
    }


    @OnClick(R.id.iv_start)
    public void onViewClicked() {
        // Subscribers match on dispatch key transition and what 1, so a change to either must be
        // mirrored in GuidePagerA.
        MessageBinder message = new MessageBinder();
        message.setDispatchKey("transition");
        message.setWhat(1);
        EventBus.getDefault().post(message);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
