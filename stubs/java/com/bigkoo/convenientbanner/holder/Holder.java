// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry): makes
// the view of one banner page and fills it with the page's item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
