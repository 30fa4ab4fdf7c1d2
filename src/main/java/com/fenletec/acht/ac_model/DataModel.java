/*
 * Supplies local card content: a random line from a fixed set of five for text cards, and three
 * drawable ids for album cards.
 */
package com.fenletec.acht.ac_model;

import com.fenletec.acht.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Local content of the cards: the text card's line and the album card's pictures.
 */
public class DataModel {
    private static final String[] TEXTS = {
            "周末想找人一起去看展，有兴趣的来聊聊。",
            "喜欢爬山和拍照，求一个能早起的搭子。",
            "最近在学做饭，欢迎来交流菜谱。",
            "夜跑爱好者，想找附近一起跑步的朋友。",
            "爱听歌爱看电影，来分享你的歌单吧。"
    };
    private static final Random RANDOM = new Random();

    public static String CardText() {
        return TEXTS[RANDOM.nextInt(TEXTS.length)];
    }

    /**
     * Returns a new ArrayList on each call, so a caller may add, remove or reorder entries without
     * changing what the next caller gets.
     */
    public static List<Integer> getImageData() {
        return new ArrayList<>(Arrays.asList(R.drawable.ac_album_1, R.drawable.ac_album_2, R.drawable.ac_album_3));
    }
}
