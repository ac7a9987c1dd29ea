/*
 * Holds the texts and images an overlay shows, plus a nested play rule with a repeat count and an
 * interval. Every field is null or 0 until it is set.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** What a PAG overlay shows (texts, images) and when it plays; sent to the server as JSON. */
public class PagContentConfig implements Serializable {

    /**
     * The lists are stored and returned as the same references, not copies.
     */
    private List<String> text;
    private List<String> image;
    private PlayRuleBean play_rule;

    public List<String> getText() {
        return text;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public PlayRuleBean getPlay_rule() {
        return play_rule;
    }

    public void setPlay_rule(PlayRuleBean play_rule) {
        this.play_rule = play_rule;
    }

    /**
     * Also Serializable, because serializing a PagContentConfig serializes its play_rule field
     * too, and that would throw otherwise.
     */
    public static class PlayRuleBean implements Serializable {
        /**
         * Both values are 0 until they are set.
         */
        private int repeat_count;
        private int interval;

        public int getRepeat_count() {
            return repeat_count;
        }

        public void setRepeat_count(int repeat_count) {
            this.repeat_count = repeat_count;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

    }
}
