/*
 * Builds ten sample favorite entries in memory and hands them to the view through onHttpResponse,
 * with no network or database call involved.
 */
package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.contract_entity.MyFavoriteItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritePresenter extends BasePresenterImpl<MyFavoriteContract.View> implements MyFavoriteContract.Presenter {

    @Override
    public void requestData() {
        List<MyFavoriteItemEntity> items=new ArrayList<>();
        for (int i=0; i<10; i++){
            MyFavoriteItemEntity myFavoriteItemEntity=new MyFavoriteItemEntity();
            myFavoriteItemEntity.setAddressDetail("shanghai road ,number+"+i);
            myFavoriteItemEntity.setDestinationName("Home"+i);
            myFavoriteItemEntity.setTitle("Parking 0"+i);
            // Even indices are marked used, so entries 0, 2, 4, 6 and 8 come out used and the odd
            // ones do not.
            myFavoriteItemEntity.setUsed(i%2==0);
            items.add(myFavoriteItemEntity);
        }
        // When the view is gone the list is simply dropped.
        if (checkViewIsAlive()) {
            mvpView.onHttpResponse(items);
        }
    }
}
