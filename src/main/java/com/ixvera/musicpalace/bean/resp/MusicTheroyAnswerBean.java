package com.ixvera.musicpalace.bean.resp;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer pages (images) of an exercise book chapter. The document detail carries them either
 * as an array or, like the document list, as one comma-separated text.
 */
public class MusicTheroyAnswerBean {

    private JsonElement images;

    public List<String> getImages() {
        if (images == null || images.isJsonNull()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (images.isJsonArray()) {
            for (JsonElement image : images.getAsJsonArray()) {
                list.add(image.getAsString());
            }
        } else {
            for (String image : images.getAsString().split(",")) {
                if (!image.trim().isEmpty()) {
                    list.add(image.trim());
                }
            }
        }
        return list;
    }
}
