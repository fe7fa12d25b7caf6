package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A test item: text, reference answers and homework pictures.
 */
public class TestSpecialBean {
    private String content;
    private List<String> answer;
    private List<String> work;

    public String getContent() {
        return content;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getWork() {
        return work;
    }

}
