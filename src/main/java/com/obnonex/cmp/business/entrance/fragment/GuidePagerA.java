/*
 * Guide page whose skip link posts a transition message on the default EventBus; its data and view
 * hooks are empty.
 */
package com.obnonex.cmp.business.entrance.fragment;

import android.os.Bundle;

import butterknife.OnClick;

import com.obnonex.cmp.baseui.AbFragment;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.roewe.R;

import org.greenrobot.eventbus.EventBus;

public class GuidePagerA extends AbFragment {


    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_guidepager_a);
    }


    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // Builds the same message as GuidePagerC's start button (dispatch key transition, what 1),
        // so skip and start are handled alike by whichever subscriber listens for it.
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
