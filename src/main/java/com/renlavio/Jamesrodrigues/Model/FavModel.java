package com.renlavio.Jamesrodrigues.Model;

/**
 * One cell of a favourites or category grid: type 0 holds a drawable's entry name, type 1 an
 * image URL.
 */
public class FavModel {
    String url;
    /**
     * 0 or 1; GridViewFav treats any value other than 0 as a URL.
     */
    int type;

    public FavModel(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
