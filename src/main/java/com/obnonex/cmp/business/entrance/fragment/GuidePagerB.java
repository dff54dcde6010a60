/*
 * Guide page that only inflates its layout; it has no click handling and leaves its data and view
 * hooks empty.
 */
package com.obnonex.cmp.business.entrance.fragment;

import android.os.Bundle;

import com.obnonex.cmp.baseui.AbFragment;
import com.obnonex.roewe.R;

/*
* B 引导图
* **/
public class GuidePagerB extends AbFragment {


    @Override
    public void createContentLayout(Bundle savedInstanceState) {

        setContentLayout(R.layout.frag_guidepager_b);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


}
