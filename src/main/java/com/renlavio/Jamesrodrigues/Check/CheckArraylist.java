package com.renlavio.Jamesrodrigues.Check;

import com.renlavio.Jamesrodrigues.Model.ModelFileRead;

import java.util.ArrayList;

/**
 * The app's shared state for one run: the saved favourites, the hint flag (clickwall), how often
 * the pager has opened (adshow), the promotion fetch state (cachecheck) and whether the promotion
 * has been shown (promotioncheck).
 */
public class CheckArraylist {
    /**
     * These statics last as long as the process; each new process starts them at 0 with an empty
     * list.
     */
    static ArrayList<ModelFileRead> fileReads = new ArrayList<>();
    static int clickwall;
    static int adshow;
    static int cachecheck;
    static int promotioncheck;

    public static ArrayList<ModelFileRead> getFileReads() {
        return fileReads;
    }

    /**
     * Replaces the reference; lists obtained earlier from getFileReads keep their old contents.
     */
    public static void setFileReads(ArrayList<ModelFileRead> fileReads) {
        CheckArraylist.fileReads = fileReads;
    }

    public static int getClickwall() {
        return clickwall;
    }

    public static void setClickwall(int clickwall) {
        CheckArraylist.clickwall = clickwall;
    }

    public static int getAdshow() {
        return adshow;
    }

    /**
     * Takes no argument: each call adds one, so adshow counts the calls.
     */
    public static void setAdshow() {
        adshow = adshow + 1;
    }

    public static int getCachecheck() {
        return cachecheck;
    }

    public static void setCachecheck(int cachecheck) {
        CheckArraylist.cachecheck = cachecheck;
    }

    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }
}
