package com.obnonex.cmp.business.add_travel_plan;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

/**
 * Title: CreateTravelPresenter<br>
 * Description: 创建出行计划MVP Presenter类<br>
 *
 */
public class CreateTravelPresenter extends BasePresenterImpl<CreateTravelContract.View> implements CreateTravelContract.Presenter {
}
