/*
 * Declares empty view, presenter and model roles for tyres; View adds nothing to BaseView.
 */
package com.obnonex.roewe.contract;

import com.obnonex.roewe.presenter.BaseView;

public interface TyreContract {

    interface View extends BaseView{

    }

    interface Presenter{

    }

    interface Model{

    }
}
