/*
 * Wraps one nested ListBean under list, which holds three URL strings per the notes: a general
 * audio address, a vocal mp3 and an instrumental mp3. getList returns the stored object as is, so
 * it is null until setList is called.
 */
package com.ixvera.musicpalace.bean;

public class ExamVipDetailBean {

    /**
     * list : {"audio_url":"音频地址","vocal_music":"声乐mp3","instrumental":"器乐mp3"}
     */

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * audio_url : 音频地址
         * vocal_music : 声乐mp3
         * instrumental : 器乐mp3
         */

        private String vocal_music;
        private String instrumental;

        public String getVocal_music() {
            return vocal_music;
        }

        public void setVocal_music(String vocal_music) {
            this.vocal_music = vocal_music;
        }

        public String getInstrumental() {
            return instrumental;
        }

        public void setInstrumental(String instrumental) {
            this.instrumental = instrumental;
        }

        /**
         * audio_url is declared after the other accessors, but it is an ordinary ListBean field
         * like the two above.
         */
        private String audio_url;

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }
    }
}
