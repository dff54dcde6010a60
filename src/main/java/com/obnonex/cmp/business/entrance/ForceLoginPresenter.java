/*
 * Presenter for the force-login dialog with no behaviour beyond the base.
 */
package com.obnonex.cmp.business.entrance;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class ForceLoginPresenter extends BasePresenterImpl<ForceLoginContract.View> implements ForceLoginContract.Presenter {
}
