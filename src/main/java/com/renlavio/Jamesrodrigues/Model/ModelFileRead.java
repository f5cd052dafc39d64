package com.renlavio.Jamesrodrigues.Model;

/**
 * One saved favourite wallpaper, as the drawable id written in PicFile.txt.
 */
public class ModelFileRead {
    /**
     * A drawable resource id, passed as is to setImageResource.
     */
    int imgid;

    public ModelFileRead(int imgid) {
        this.imgid = imgid;
    }

    public int getImgid() {
        return imgid;
    }
}
