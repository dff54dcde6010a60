/*
 * Pairs a favourite flag and a favourite id with a position, set together through the only
 * constructor and changeable afterwards through setters. There is no no-argument constructor, so
 * every instance must be built with all three values.
 */
package com.obnonex.cmp.contract_entity;

public class EVMessageBinder extends BaseEntity {
    private boolean isFavorite;
    private long poiFavoriteId;
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }


    public EVMessageBinder(boolean isFavorite, long poiFavoriteId, int pos) {
        this.isFavorite = isFavorite;
        this.poiFavoriteId = poiFavoriteId;
        this.pos = pos;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getPoiFavoriteId() {
        return poiFavoriteId;
    }

    public void setPoiFavoriteId(long poiFavoriteId) {
        this.poiFavoriteId = poiFavoriteId;
    }
}
