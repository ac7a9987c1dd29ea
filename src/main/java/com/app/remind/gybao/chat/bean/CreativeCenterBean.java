package com.app.remind.gybao.chat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the creative centre: its title and the prompt cards in it.
 */
public class CreativeCenterBean {
    private String title;
    private List<Content> contents;

    public CreativeCenterBean(String title, List<Content> contents) {
        this.title = title;
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }

    public List<Content> getContents() {
        return contents;
    }

    /**
     * One card: its icon (a drawable id), name, usage text, the prompt it opens with, and the
     * further prompts listed on the message screen.
     */
    public static class Content {
        private int id;
        private String name;
        private String description;
        private String url;
        private List<String> tags;

        public Content(int id, String name, String description, String url) {
            this(id, name, description, url, new ArrayList<>());
        }

        public Content(int id, String name, String description, String url, List<String> tags) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.url = url;
            this.tags = tags;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
