// Stand-in for LitePal 1.x (not served by any registry): the callback of DataSupport.findAllAsync.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback {

    <T> void onFinish(List<T> t);
}
