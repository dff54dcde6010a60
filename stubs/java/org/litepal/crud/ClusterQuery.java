// Stand-in for LitePal 1.x (not served by any registry): a query built by DataSupport.where.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of modelClass that match the conditions, in id order. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, "id ASC", null);
    }
}
