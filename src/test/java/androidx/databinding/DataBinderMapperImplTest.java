/*
 * Inflates each list-row layout under the app theme, binds it with DataBindingUtil and checks that
 * the binding is the generated class expected for that layout. Every assertion goes through the
 * bind helper, so each layout takes the same inflate-then-bind path.
 */
package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindFavoritePlus;
import com.obnonex.roewe.databinding.IBindMapResult2Plus;
import com.obnonex.roewe.databinding.IBindMapResultPlus;
import com.obnonex.roewe.databinding.IBindSearchHint;
import com.obnonex.roewe.databinding.IBindShareKeyList;
import com.obnonex.roewe.databinding.IBindTravelPlanPlus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The list rows the adapters bind (DataBindingUtil.bind on an inflated row) get their binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * Sets AppTheme on the application before inflating so that theme attributes in the rows
     * resolve. Each row is inflated without a parent, as a detached view.
     */
    private static ViewDataBinding bind(int layout) {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        View row = LayoutInflater.from(app).inflate(layout, null, false);
        return DataBindingUtil.bind(row);
    }

    @Test
    public void everyBindingLayoutGetsItsBinding() {
        // instanceof is also false on null, so a layout left without a binding fails here too.
        assertTrue(bind(R.layout.item_share_key) instanceof IBindShareKeyList);
        assertTrue(bind(R.layout.item_travel_plan_plus) instanceof IBindTravelPlanPlus);
        assertTrue(bind(R.layout.item_my_favorite_new_copy) instanceof IBindFavoritePlus);
        assertTrue(bind(R.layout.item_map_result_plus) instanceof IBindMapResultPlus);
        assertTrue(bind(R.layout.item_map_result_charging) instanceof IBindMapResult2Plus);
        assertTrue(bind(R.layout.item_search_hint_layout) instanceof IBindSearchHint);
    }
}
