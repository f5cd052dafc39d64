package com.renlavio.Jamesrodrigues.Model;

/**
 * One row of the main grid: a thumbnail (image is its drawable id), or a header or "more" row of
 * a page.
 */
public class ModelImage {
    /**
     * For header rows, page is the text shown.
     */
    String page;
    String paramater;
    int image;
    /**
     * The adapter reads these public flags directly; getHeader and getMore return the same values.
     */
    public boolean isHeader;
    public boolean isMore;
    int check;

    public ModelImage(String page, String paramater, int image, boolean isHeader, boolean isMore, int check) {
        this.page = page;
        this.paramater = paramater;
        this.image = image;
        this.isHeader = isHeader;
        this.isMore = isMore;
        this.check = check;
    }

    public String getPage() {
        return page;
    }

    public String getParamater() {
        return paramater;
    }

    public int getImage() {
        return image;
    }

    public boolean getHeader() {
        return isHeader;
    }

    public boolean getMore() {
        return isMore;
    }

    public int getCheck() {
        return check;
    }
}
