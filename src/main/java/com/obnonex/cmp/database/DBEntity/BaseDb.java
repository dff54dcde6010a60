package com.obnonex.cmp.database.DBEntity;

import org.litepal.crud.DataSupport;

/**
 * Base of the LitePal entities: save(), update(id), delete() come from DataSupport; id is the
 * row id LitePal assigns on save.
 */
public class BaseDb extends DataSupport {

    private long id;

    public Long getId() {
        return id;
    }
}
