package com.brarefen.basecore.config2;

public class AppSettings {
    private int type = 1;
    private String code = "";
    private String name = "";
    private String tag = "";
    private String title = "";
    private String subtitle = "";
    private String summary = "";
    private String description = "";
    private int status = 1;
    private int timeoutMillis = 5000;

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutMillis = timeoutSeconds * 1000;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
